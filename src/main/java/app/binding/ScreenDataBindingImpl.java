package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageSource;
import app.image.ImageSources;
import app.media.editor.actions.EditorComponents;
import app.text.TextSource;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

/**
 * Binds model.image to image and model.title to title. Bit 0x1 marks a model change and bit 0x2 is
 * set by invalidateAll(); either bit triggers a bind.
 */
public class ScreenDataBindingImpl extends ScreenDataBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll() call then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public ScreenDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views from root. Index 0 is the root layout, 1 the image and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ScreenDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            /* bindingComponent= */ bindingComponent,
            /* root= */ root,
            /* localFieldCount= */ 0,
            /* image= */ (AppCompatImageView) bindings[1],
            /* title= */ (MaterialTextView) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);

        // Stores this binding under R.id.dataBinding on the root, so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        /**
         * Holds the computed value of image source. Set from this.model.image.
         */
        ImageSource imageSrc = null;
        long dirtyFlags;
        /**
         * Holds the computed value of title source. Set from this.model.title.
         */
        TextSource titleText = null;

        // Flags are read and cleared under the lock. A change flagged after this point stays set
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EditorComponents model = this.model;

        // Example: after invalidateAll() the flags are 0x2, and 0x2 & 0x3 is non-zero. The views therefore
        // bind even without a model, and the image gets null.
        if (((dirtyFlags & 0x3L) != 0) && (model != null)) {
            imageSrc = model.imageSource;
            titleText = model.textSource;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Set image source.
            ImageSources.applyToView(image, imageSrc);
            // Bind title.
            if (titleText == null) {
                titleText = TextSource.EMPTY;
            }
            titleText.bindView(title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only variable id 1 is accepted. Any other id returns false and changes nothing.
     */
    /**
     * No observable field is bound, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            this.model = (EditorComponents)variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }
}
