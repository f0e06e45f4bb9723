package com.tools.screenshot.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.SimpleFrameBinding;

/**
 * Binding of selected_captured_media, made by DataBinderMapperImpl. The frame has no
 * variables, as in SimpleFrameBinding.
 */
public class SelectedCapturedMediaBindingImpl extends SimpleFrameBinding {

    public SelectedCapturedMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
