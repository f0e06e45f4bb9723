package com.tools.screenshot.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.SelectedVideoBinding;

/**
 * Binding of item_video, made by DataBinderMapperImpl. The tile binds a VideoMediaItem (variable 6)
 * as SelectedVideoBinding does.
 */
public class ItemVideoBindingImpl extends SelectedVideoBinding {

    public ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
