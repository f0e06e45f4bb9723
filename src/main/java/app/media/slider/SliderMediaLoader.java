/*
 * A MediaItemsLoader subclass for the slider that adds no behaviour and passes its three arguments
 * to the parent constructor.
 */
package app.media.slider;

import android.content.Context;

import app.media.items.MediaItemsLoader;
import app.media.migration.MediaDirectories;
import e.a.e.a.b.preference.PreferenceStorage;

public class SliderMediaLoader extends MediaItemsLoader {


    public SliderMediaLoader(Context context, PreferenceStorage settings, MediaDirectories folderPaths) {
        super(context, settings, folderPaths);
    }

}
