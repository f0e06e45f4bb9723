/*
 * Builds one MergableImageModel per Uri, each backed by a UriImageSource.
 */
package app.merge;

import android.net.Uri;

import app.list.AdapterItem;
import app.merge.image.UriImageSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MergeableImageListBuilder implements Callable<List<AdapterItem>> {
    public final List<Uri> uris;

    public MergeableImageListBuilder(List<Uri> uris) {
        this.uris = uris;
    }

    @Override
    public List<AdapterItem> call() {
        List<Uri> uris = this.uris;
        ArrayList<AdapterItem> result = new ArrayList<>();
        // The index loop keeps the output in the same order as uris. For example, 3 Uris give 3
        // items in matching positions, and an empty list gives an empty result.
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            result.add(new MergableImageModel(new UriImageSource(uri)));
        }
        return result;
    }
}
