/*
 * Concrete GameTrendingBinding for a game card; it passes 0 as localFieldCount, so the binding
 * tracks no observable fields.
 */
package app.live.stream.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cricket.databinding.GameTrendingBinding;

/**
 * The binding DataBinderMapperImpl builds for row_game_trending_list.
 */
public class TrendingListBindingImpl extends GameTrendingBinding {

    public TrendingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
