/*
 * Does the real share work behind the presenter. It parses and caches the fragment's arguments,
 * then uses them either to launch a slider intent or to send a typed share request. A successful
 * parseArgs must come before launchShareIntent or shareMedia, because both read the cached args
 * directly. registerListener passes the result registry on to the sharer.
 */
package app.share.media;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;
import com.zaltaza.library.android.commons.mediastore.MediaType;

import app.media.slider.MediaSliderIntentBuilder;
import app.base.ActivityLauncher;
import e.a.a.a.bridge.ResultRegistry;
import sharing.ShareCallback;
import sharing.ShareRequest;

import java.io.Serializable;

public class ShareMediaDelegateImpl implements ShareMediaFragmentDelegate {

    public final MediaSliderIntentBuilder intentHelper;
    public final IntentMediaSharer sharer;
    /**
     * This field stays null until parseArgs first succeeds. After that, later calls return it and
     * ignore the Bundle they are given.
     */
    public ShareMediaFragmentArgs args;

    public ShareMediaDelegateImpl(MediaSliderIntentBuilder intentHelper, IntentMediaSharer sharer) {
        this.intentHelper = intentHelper;
        this.sharer = sharer;
    }

    @Override
    public void registerListener(ResultRegistry resultRegistry) {
        sharer.registerListener(resultRegistry);
    }

    @Override
    public ShareMediaFragmentArgs parseArgs(Bundle arguments) {
        // Once parsing has succeeded, any later Bundle with different values is never read. A
        // parse that throws leaves args null, so the next call tries again.
        if (args == null) {
            ShareMediaFragmentArgs result = new ShareMediaFragmentArgs();
            // Setting the class loader lets the Bundle unmarshal stored values using this module's
            // classes.
            arguments.setClassLoader(ShareMediaFragmentArgs.class.getClassLoader());
            // Both keys are required. A missing key or a key mapped to null throws
            // IllegalArgumentException, which propagates to the caller.
            if (arguments.containsKey("mediaType")) {
                if (!Parcelable.class.isAssignableFrom(MediaType.class) && !Serializable.class.isAssignableFrom(MediaType.class)) {
                    throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                MediaType mediaType = (MediaType) arguments.get("mediaType");
                if (mediaType == null) {
                    throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
                }
                result.values.put("mediaType", mediaType);
            } else {
                throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
            }
            if (arguments.containsKey("mediaUri")) {
                String mediaUri = arguments.getString("mediaUri");
                if (mediaUri == null) {
                    throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
                }
                result.values.put("mediaUri", mediaUri);
            } else {
                throw new IllegalArgumentException("Required argument \"mediaUri\" is missing and does not have an android:defaultValue");
            }
            args = result;
        }
        return args;
    }

    @Override
    public void launchShareIntent(ActivityLauncher launcher) {
        // This needs a prior successful parseArgs. The builder's mediaUri is set before
        // createIntent, so the intent is built for this media.
        intentHelper.mediaUri = Uri.parse(args.getMediaUri());
        launcher.startActivity(intentHelper.createIntent());
    }

    @Override
    public void shareMedia(ShareCallback callback) {
        Uri mediaUri = Uri.parse(args.getMediaUri());
        // The first media type is shared as an image, the second as an MP4 video, the third as MP4 audio.
        int ordinal = args.getMediaType().ordinal();
        String mediaType;
        // For example, a MediaType with ordinal 1 gives video/mp4. Any ordinal above 2 leaves the
        // type null, so checkNotNull throws before a request is built.
        if (ordinal == 0) {
            mediaType = "image/*";
        } else if (ordinal == 1) {
            mediaType = "video/mp4";
        } else if (ordinal == 2) {
            mediaType = "audio/mp4";
        } else {
            mediaType = null;
        }
        Preconditions.checkNotNull(mediaUri, "Must provide media uri!");
        Preconditions.checkNotNull(mediaType, "Must provide mime type!");
        ShareRequest shareRequest = new ShareRequest(mediaUri, mediaType);
        // The callback is attached to the request and also assigned to the sharer's field before
        // the launcher starts, so both hold it while the share runs.
        shareRequest.listener = callback;
        sharer.sharer = shareRequest.listener;
        sharer.shareLauncher.launch(shareRequest, null);
    }
}
