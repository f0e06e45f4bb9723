package com.tools.screenshot.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageSource;
import app.image.ImageSources;
import app.media.editor.actions.FilterData;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

/**
 * Binding of item_filter, made by DataBinderMapperImpl. Shows the preview image and the name of a
 * FilterData (variable 3).
 */
public class ItemFilterBindingImpl extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView image;
    public final MaterialTextView name;
    public FilterData filter;
    // bit 0: filter changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root layout, 1 the image and 2 the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.image = (AppCompatImageView) bindings[1];
        this.name = (MaterialTextView) bindings[2];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 3 is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            this.filter = (FilterData) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterData filter = this.filter;
        ImageSource config = null;
        String filterName = null;
        if (((dirtyFlags & 0x3L) != 0) && (filter != null)) {
            config = filter.config;
            filterName = filter.name;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a filter the image gets null and the name is cleared.
            ImageSources.applyToView(image, config);
            name.setText(filterName);
        }
    }
}
