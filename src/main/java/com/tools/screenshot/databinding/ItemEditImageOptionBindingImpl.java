package com.tools.screenshot.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ScreenDataBindingImpl;

/**
 * Binding of item_edit_image_option, made by DataBinderMapperImpl. An editing tool
 * (variable 1) shows its icon and title as in ScreenDataBindingImpl.
 */
public class ItemEditImageOptionBindingImpl extends ScreenDataBindingImpl {

    public ItemEditImageOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
