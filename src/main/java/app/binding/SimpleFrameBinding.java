/*
 * Data binding for a layout whose only bound view is a FrameLayout; with no variables or
 * expressions, a binding pass only clears the dirty flags. It is a BaseLayoutBinding, the type the
 * selected-media bindings keep for their included layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.screenshot.R;

public class SimpleFrameBinding extends BaseLayoutBinding  {

    public long mDirtyFlags = -1L;
    public final FrameLayout frame;

    public SimpleFrameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, which holds the FrameLayout; no included layouts are
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);

        root.setTag(R.id.dataBinding,this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings report true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable field is bound, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and the method reports true for every id it is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view here depends on data.
            mDirtyFlags = 0;
        }
    }
}
