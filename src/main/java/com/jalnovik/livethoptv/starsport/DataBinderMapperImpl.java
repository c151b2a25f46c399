/*
 * Data-binding mapper that turns a layout resource id into the matching generated binding class
 * for four layouts. LAYOUT_IDS maps each layout to a local number from 1 to 4. getDataBinder
 * checks the root view's tag against "layout/<name>_0" before building the binding.
 * collectDependencies adds the library's base-adapters mapper alongside this one.
 */
package com.jalnovik.livethoptv.starsport;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.live.stream.core.databinding.GameListBindingImpl;
import app.live.stream.core.databinding.GamePlayBindingImpl;
import app.live.stream.core.databinding.PointTableBindingImpl;
import app.live.stream.core.databinding.TrendingListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The capacity of 4 matches the four layouts put below. Values start at 1 because
     * SparseIntArray.get returns 0 for a missing key.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

    static {
        LAYOUT_IDS.put(R.layout.activity_game_list,1);
        LAYOUT_IDS.put(R.layout.activity_game_play,2);
        LAYOUT_IDS.put(R.layout.activity_point_table,3);
        LAYOUT_IDS.put(R.layout.row_game_trending_list,4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout not in the table maps to 0 and falls through to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag cannot be matched and fails with RuntimeException. A tag naming
            // another layout or variant throws IllegalArgumentException in its case.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_game_list_0".equals(tag)) {
                        return new GameListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_game_play_0".equals(tag)) {
                        return new GamePlayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_play is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_point_table_0".equals(tag)) {
                        return new PointTableBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_point_table is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/row_game_trending_list_0".equals(tag)) {
                        return new TrendingListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_game_trending_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
