package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.media.editor.actions.EditorComponents;

import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding for a header that shows an image and a title.
 */
public abstract class ScreenDataBinding extends ViewDataBinding {
    /**
     * May be null. Assigning it directly does not mark the binding dirty; ScreenDataBindingImpl.setVariable
     * sets it and raises the flag.
     */
    public EditorComponents model;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView title;

    /**
     * image and title are stored as given and never replaced.
     */
    public ScreenDataBinding(Object bindingComponent, View root, int localFieldCount,
                             @NonNull AppCompatImageView image,
                             @NonNull MaterialTextView title) {
        super(/* bindingComponent= */ bindingComponent, /* root= */ root, /* localFieldCount= */ localFieldCount);
        this.image = image;
        this.title = title;
    }

}
