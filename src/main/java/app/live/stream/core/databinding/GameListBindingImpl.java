/*
 * Concrete GameListBinding; it passes 0 as localFieldCount, so the binding tracks no observable
 * fields.
 */
package app.live.stream.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.live.score.core.databinding.GameListBinding;

/**
 * The binding DataBinderMapperImpl builds for activity_game_list.
 */
public class GameListBindingImpl extends GameListBinding {

    public GameListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
