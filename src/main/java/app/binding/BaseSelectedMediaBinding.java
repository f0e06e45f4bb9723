/*
 * Abstract data-binding base for a selected video tile: it holds the VideoMediaItem in media and
 * the thumbnail image view, which SelectedVideoBinding passes in and updates.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.media.grid.actions.VideoMediaItem;

public abstract class BaseSelectedMediaBinding extends ViewDataBinding  {

    public VideoMediaItem media;

    public final AppCompatImageView imageView;

    public BaseSelectedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
