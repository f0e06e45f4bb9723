/*
 * Carries out slider item actions on top of AdDelegate. resolveIntent turns the launch intent into
 * a SliderItems value once and caches it in resolved: a supported EDIT or VIEW intent gives a
 * single UriMediaItem, and an intent with a mediaUri extra gives the list loaded from the data
 * source. prepareEdit later writes into that cached value. Per-item methods first pass the item
 * through toMediaItem. They then build intents from it, a print preview from a bitmap loaded with
 * Glide, or a delete request.
 */
package app.media.slider;

import com.bumptech.glide.request.target.Target;
import androidx.print.PrintHelper;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.AndroidUtils;
import app.broadcast.DataPresentPredicate;
import app.broadcast.ExtrasKeyPredicate;
import app.broadcast.IntentActionPredicate;
import app.broadcast.MimeTypePrefixPredicate;
import e.a.a.a.flag.preview.BitmapPreview;
import app.list.AdapterItem;
import media.delete.ui.DeleteMediaPresenter;
import app.media.items.MediaItemsLoader;
import app.media.items.MediaItemsSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Optional;
import java.util.function.Predicate;

import java.util.Collections;
import java.util.List;
import timber.log.Timber;

public class MediaActionsImpl extends AdDelegate {

    /**
     * Used to load bitmaps with Glide and to build print previews and editor intents.
     */
    public final Context context;

    /**
     * Holds the result of the first successful resolveIntent call and is null until then;
     * prepareEdit dereferences it, so resolveIntent must have succeeded first.
     */
    public SliderItems resolved;

    // EDIT or VIEW intents carrying image or video data
    public static final Predicate<Intent> SUPPORTED_INTENTS;
    static {
        // Four branches, one per action and MIME prefix pair, each also requiring the intent to
        // carry data; they are OR-ed below. For example, a VIEW intent of type video/mp4 with a
        // data uri matches only the last branch.
        IntentActionPredicate action1 = new IntentActionPredicate("android.intent.action.EDIT");
        MimeTypePrefixPredicate mimeType1 = new MimeTypePrefixPredicate("video/");
        Predicate action1Video = action1.and(mimeType1);
        DataPresentPredicate dataPresentPredicate = DataPresentPredicate.INSTANCE;
        Predicate action1VideoModel = action1Video.and(dataPresentPredicate);

        IntentActionPredicate action2 = new IntentActionPredicate("android.intent.action.EDIT");
        MimeTypePrefixPredicate mimeType2 = new MimeTypePrefixPredicate("image/");
        Predicate action2Image = action2.and(mimeType2);
        Predicate action2ImageModel = action2Image.and(dataPresentPredicate);

        Predicate actionOrImage = action1VideoModel.or(action2ImageModel);

        IntentActionPredicate action3 = new IntentActionPredicate("android.intent.action.VIEW");
        MimeTypePrefixPredicate mimeType3 = new MimeTypePrefixPredicate("image/");
        Predicate action3Image = action3.and(mimeType3);
        Predicate action3ImageModel = action3Image.and(dataPresentPredicate);

        Predicate otherImageModel = actionOrImage.or(action3ImageModel);

        IntentActionPredicate action4 = new IntentActionPredicate("android.intent.action.VIEW");
        MimeTypePrefixPredicate mimeType4 = new MimeTypePrefixPredicate("video/");
        Predicate action4Video = action4.and(mimeType4);
        Predicate action4VideoModel = action4Video.and(dataPresentPredicate);

        SUPPORTED_INTENTS = otherImageModel.or(action4VideoModel);
    }

    public final MediaItemsSource dataSource;

    public MediaActionsImpl(SliderMediaLoader mediaLoader, Context context, DeleteMediaPresenter deletePresenter) {
        super(deletePresenter);
        dataSource = mediaLoader;
        this.context = context;
    }

    /**
     * Casts the item, then checks isMediaItem. A failed check throws IllegalArgumentException with
     * "Not media item", which removeItem catches. An item that is not a SliderAdModel throws
     * ClassCastException instead.
     */
    public final SliderAdModel toMediaItem(AdapterItem item) {
        SliderAdModel mediaItem = (SliderAdModel) item;

        Preconditions.checkArgument(mediaItem.isMediaItem(), "Not media item");

        return mediaItem;
    }

    @Override
    public Intent getViewIntent(AdapterItem item) {
        return toMediaItem(item).getViewRequest().createIntent();
    }

    @Override
    public BitmapPreview createPrintJob(AdapterItem item) {
        SliderAdModel mediaItem = toMediaItem(item);
        Bitmap resource;
        // The Glide future is awaited in place, so this blocks the calling thread. Any load
        // failure, interruption included, is rethrown as a MediaItemException with the original as
        // its cause.
        try {
            RequestBuilder request = Glide.with(context).asBitmap().load(mediaItem.getUri());

            // blocks until the bitmap is loaded in its original size
            FutureTarget futureTarget = request.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

            resource = (Bitmap) futureTarget.get();
        } catch (Throwable error) {
            throw new MediaItemException(error);
        }
        Context context = this.context;

        StringBuilder builder = new StringBuilder("Print_Image_");

        // The nanoTime suffix gives each job name a changing tail, for example "Print_Image_"
        // followed by a value such as 5120044, to tell successive jobs apart.
        long nanoTime = System.nanoTime();

        String p = builder.append(nanoTime).toString();

        Preconditions.checkNotNull(context, "must provide context");
        Preconditions.checkNotNull(resource, "must provide bitmap");

        return new BitmapPreview(context, PrintHelper.SCALE_MODE_FIT, p, 2, resource, PrintHelper.COLOR_MODE_COLOR);
    }

    @Override
    public void prepareEdit(AdapterItem item) {
        // Stores the item's uri as the initial selection in the cached SliderItems and clears the
        // stored position; resolved must already be set by resolveIntent.
        SliderAdModel mediaItem = toMediaItem(item);

        resolved.initialSelectedUri = mediaItem.getUri();
        Integer num = null;
        resolved.initialSelectedItemPos = num;
    }

    @Override
    public void removeItem(AdapterItem item) {
        SliderAdModel mediaItem;

        try {
            // An IllegalArgumentException goes to Timber.e and the removal is skipped; a
            // ClassCastException from the cast still propagates.
            mediaItem = toMediaItem(item);
        } catch (IllegalArgumentException iae) {
            Timber.e(iae);
            mediaItem = null;
        }

        // When the item was rejected above, the Optional is empty, so DeleteRequestConsumer runs
        // only for a valid media item.
        DeleteRequestConsumer consumer = new DeleteRequestConsumer(this);

        Optional.ofNullable(mediaItem).ifPresent(consumer);
    }

    @Override
    public Intent getSetAsIntent(AdapterItem item) {
        return toMediaItem(item).getSetAsRequest().createIntent();
    }

    @Override
    public Intent getShareIntent(AdapterItem item) {
        return toMediaItem(item).getShareRequest().createIntent();
    }

    @Override
    public SliderItems resolveIntent(Intent intent) {
        // Only the first successful call does any work; later calls return the cached value
        // whatever intent they receive.
        if (resolved == null) {

            Uri uri = intent.getData();

            // An intent with no data cannot match SUPPORTED_INTENTS, which requires data, so the
            // predicate test is skipped and the mediaUri extra check decides.
            boolean viewOrEdit = uri != null;

            if (viewOrEdit) {
                Predicate predicate = SUPPORTED_INTENTS;

                viewOrEdit = predicate.test(intent);
            }

            if (viewOrEdit) {
                MediaType type;

                // Any type not starting with "image/", null included, is treated as video;
                // SUPPORTED_INTENTS has already limited the type to image or video prefixes.
                int imageFlag = (intent.getType() == null || !intent.getType().startsWith("image/")) ? 0 : 1;

                boolean image = imageFlag == 1;

                if (image) {
                    type = MediaType.IMAGE;
                } else {
                    type = MediaType.VIDEO;
                }

                Uri uri2 = intent.getData();

                UriMediaItem uriItem = new UriMediaItem(uri2, type);

                // Guava's newArrayList gives a mutable one-item list. The selected uri is the
                // item's own, and the third argument is false here but true in the loader branch.
                resolved = new SliderItems(Lists.newArrayList(new AdapterItem[]{uriItem}), uriItem.uri, false);
            } else {
                Predicate predicate = new ExtrasKeyPredicate(Collections.singletonList("mediaUri"));

                boolean mediaStoreIntent = predicate.test(intent);

                if (mediaStoreIntent) {
                    List<AdapterItem> list = ((MediaItemsLoader) dataSource).loadMediaItems();

                    Uri selectedUri = intent.getParcelableExtra("mediaUri");

                    resolved = new SliderItems(list, selectedUri, true);
                } else {
                    // Neither form matched. The message carries a description of the intent, and
                    // nothing is cached, so a later call tries again; IntentCallable logs this
                    // exception and returns StopCallback.
                    String description = AndroidUtils.describe(intent);

                    String message = new StringBuilder("Unknown intent=").append(description).toString();

                    throw new MediaItemException(message);

                }
            }
        }

        return resolved;
    }

    @Override
    public Intent getEditorIntent(AdapterItem item) {
        return toMediaItem(item).createSendIntent(context);
    }
}
