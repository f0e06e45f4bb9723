package com.tools.screenshot.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.SelectedImageBinding;

/**
 * Binding of item_image, made by DataBinderMapperImpl. The tile binds an ImageMediaItem (variable 5)
 * as SelectedImageBinding does.
 */
public class ItemImageBindingImpl extends SelectedImageBinding {

    public ItemImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
