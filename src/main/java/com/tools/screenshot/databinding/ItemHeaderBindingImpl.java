package com.tools.screenshot.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.grid.actions.HeaderMediaItem;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

/**
 * Binding of item_header, made by DataBinderMapperImpl. Shows the name of an HeaderMediaItem
 * (variable 4) in the root text view.
 */
public class ItemHeaderBindingImpl extends ViewDataBinding {

    public final MaterialTextView text;
    public HeaderMediaItem header;
    // bit 0: header changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only the root is mapped, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.text = (MaterialTextView) bindings[0];
        this.text.setTag(null);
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
     * Only variable id 4 is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            this.header = (HeaderMediaItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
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
        HeaderMediaItem header = this.header;
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a header the text is cleared.
            text.setText(header != null ? header.name : null);
        }
    }
}
