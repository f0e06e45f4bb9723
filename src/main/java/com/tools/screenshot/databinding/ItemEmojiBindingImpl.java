package com.tools.screenshot.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.editor.actions.ImageUriHolder;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

/**
 * Binding of item_emoji, made by DataBinderMapperImpl. Shows the emoji string of an ImageUriHolder
 * (variable 2) in the root text view.
 */
public class ItemEmojiBindingImpl extends ViewDataBinding {

    public final MaterialTextView text;
    public ImageUriHolder emoji;
    // bit 0: emoji changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemEmojiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only the root is mapped, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
     * Only variable id 2 is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.emoji = (ImageUriHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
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
        ImageUriHolder emoji = this.emoji;
        if ((dirtyFlags & 0x3L) != 0) {
            // Without an emoji the text is cleared.
            text.setText(emoji != null ? emoji.imageUri : null);
        }
    }
}
