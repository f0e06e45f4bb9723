/*
 * Holds the current list of image items and does the merge screen's work synchronously: building
 * items from path strings, swapping and removing them, merging their sources with a MergeStrategy
 * and exporting a bitmap through ImageExporter. Picked results come back through
 * ImagesLoadedCallback. The images list is shared state: createImages fills it once, and the other
 * list methods read it directly.
 */
package app.merge;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import image.export.ExportRequest;
import image.export.ImageExporter;
import app.merge.model.MergeOrientation;
import app.merge.image.MergeRequest;
import app.merge.image.MergeStrategy;
import app.merge.image.MergedBitmap;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;

import com.zaltaza.android.wheelie.media.picker.IntentMediaPicker;

import app.list.AdapterItem;

import e.a.a.a.bridge.ResultRegistry;

import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.AndroidUtils;
import app.time.TimeFormat;

public class MergeImagesModelImpl implements MergeImagesModel {

    /**
     * Null until createImages runs; moveImage, removeImage and mergeImages dereference it and
     * throw NullPointerException before then.
     */
    public List<AdapterItem> images;
    public final IntentMediaPicker picker;
    public final MergeStrategy imageFactory;
    public final ImageExporter exporter;
    public final LifecyclePermissionRequester eventBus;

    public MergeImagesModelImpl(IntentMediaPicker picker, MergeStrategy imageFactory, ImageExporter exporter, LifecyclePermissionRequester eventBus) {
        this.picker = picker;
        this.imageFactory = imageFactory;
        this.exporter = exporter;
        this.eventBus = eventBus;
    }

    @Override
    public Uri exportImage(MergedBitmap image) {
        ExportRequest request = new ExportRequest(null);
        // displayName is a generated time string; it and the bitmap are both checked non-null, so
        // a missing one throws NullPointerException here before export.
        request.displayName = TimeFormat.generate();
        Objects.requireNonNull(request.bitmap = image.bitmap);
        Objects.requireNonNull(request.displayName);
        return exporter.export(request);
    }

    @Override
    public ImageSelection moveImage(int fromPosition, int toPosition) {
        Collections.swap(images, fromPosition, toPosition);
        // Collections.swap exchanges just the two items without shifting those between; for five
        // items, swapping 1 and 3 gives min 1 and size minus min 4.
        return new ImageSelection(images, Math.min(fromPosition, toPosition), images.size() - Math.min(fromPosition, toPosition));
    }

    @Override
    public void registerListener(ResultRegistry registry) {
        picker.registerListener(registry);
    }

    @Override
    public void pickImages(ActivityResultCallback<List<AdapterItem>> callback) {
        ImagesLoadedCallback loadedCallback = new ImagesLoadedCallback(this, callback);
        // The callback is stored on the picker before the launch, replacing any earlier pending
        // one.
        picker.pendingMediaCallback = loadedCallback;
        // Asks for any image MIME type.
        picker.pickMediaLauncher.launch("image/*", null);
    }

    @Override
    public MergedBitmap mergeImages(MergeOrientation orientation) {
        // Each item is cast to MergableImageModel and reduced to its image source, keeping list
        // order for the merge.
        List imageList = (List) images.stream().map(ItemToModel.INSTANCE).map(ModelToImage.INSTANCE).collect(Collectors.toList());
        // This check runs after the list is built, so a null images list fails before a null
        // orientation is reported.
        AndroidUtils.checkNotNull(orientation, "Must provide orientation");
        return imageFactory.merge(new MergeRequest(imageList, orientation));
    }

    @Override
    public List<AdapterItem> createImages(List<String> imagePaths) {
        // Only the first call builds items; later calls return the existing list and ignore
        // imagePaths. Each path is parsed to a Uri, wrapped in a UriImageSource, then in a
        // MergableImageModel.
        if (images == null) {
            images = (List) imagePaths.stream().map(StringToUri.INSTANCE).map(UriToImage.INSTANCE).map(ModelFromImage.INSTANCE).collect(Collectors.toList());
        }
        return images;
    }

    @Override
    public List<AdapterItem> removeImage(int position) {
        // Removes by index, so a position outside the list throws IndexOutOfBoundsException; the
        // same mutated list is returned.
        images.remove(position);
        return images;
    }
}
