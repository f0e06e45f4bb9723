package app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * A binding shown as content inside another screen, such as the banner of the gallery screen.
 */
public interface ContentBinding extends ViewBinding {
}
