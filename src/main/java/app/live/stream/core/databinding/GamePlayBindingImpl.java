/*
 * Concrete GamePlayBinding; it passes 0 as localFieldCount, so the binding tracks no observable
 * fields.
 */
package app.live.stream.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for activity_game_play.
 */
public class GamePlayBindingImpl extends GamePlayBinding {

    public GamePlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
