package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.media.grid.actions.ImageMediaItem;

/**
 * Base for selected-image tiles. It holds the bound ImageMediaItem, which subclasses set through
 * setVariable, and the thumbnail image view.
 */
public abstract class BaseSelectedImageBinding extends ViewDataBinding  {

    public ImageMediaItem media;

    public final AppCompatImageView imageView;

    public BaseSelectedImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
