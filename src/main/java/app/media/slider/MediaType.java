package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.intent.AttachDataRequest;
import app.intent.IntentRequest;
import app.intent.SendFileRequest;
import app.intent.ViewRequest;
import app.media.editor.actions.ArgsToIntentFunction;
import app.media.editor.actions.UriToArgsFunction;
import editor.video.edit.EditVideoIntentFunction;
import editor.video.edit.VideoUriBundleFunction;

import java.util.Optional;

/**
 * The kind of a slider item; it decides the intents offered for the item's uri.
 */
public enum MediaType {
    IMAGE("image/*", "image"),
    VIDEO("video/*", "video");

    /**
     * Mime type used to view or attach the item.
     */
    public final String mimeType;
    /**
     * Content type logged with analytics events.
     */
    public final String contentType;

    MediaType(String mimeType, String contentType) {
        this.mimeType = mimeType;
        this.contentType = contentType;
    }

    /**
     * Opens the item in another app ("open with").
     */
    public IntentRequest<Object> viewRequest(Uri uri) {
        return new ViewRequest(uri, mimeType);
    }

    /**
     * Shares the item.
     */
    public IntentRequest<Object> shareRequest(Uri uri) {
        return this == IMAGE ? SendFileRequest.forImage(uri) : SendFileRequest.forVideo(uri);
    }

    /**
     * Uses the item as something else, such as a wallpaper or contact photo ("set as").
     */
    public IntentRequest<Object> setAsRequest(Uri uri) {
        return new AttachDataRequest(uri, mimeType);
    }

    public String shareText() {
        return contentType;
    }

    /**
     * Videos show a play icon over their preview.
     */
    public boolean showsIcon() {
        return this == VIDEO;
    }

    /**
     * The intent that opens the item in the app's own image or video editor; null for a null uri.
     */
    public Intent createSendIntent(Context context, Uri uri) {
        if (this == IMAGE) {
            return (Intent) Optional.ofNullable(uri)
                    .map(new UriToArgsFunction(uri))
                    .map(new ArgsToIntentFunction(context))
                    .orElse(null);
        }
        return (Intent) Optional.ofNullable(uri)
                .map(new VideoUriBundleFunction(uri))
                .map(new EditVideoIntentFunction(context))
                .orElse(null);
    }
}
