/*
 * Represents a video in the media grid and reports its URI, the video layout type and the type
 * name "video". Its context menu action runs the superclass handling first, then navigates to the
 * video editor with the URI string as the "video_uri" argument.
 */
package app.media.grid.actions;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.Navigation;

import com.tools.screenshot.R;

import app.image.ImageSource;
import app.lifecycle.ActivityHost;
import app.lifecycle.FragmentHost;
import e.a.e.a.b.recycler.LayoutType;

import java.util.HashMap;

public class VideoMediaItem extends ContextMenuMediaItem {
    public final Uri uri;
    public final ImageSource previewSource;

    public VideoMediaItem(Uri uri, ImageSource previewSource) {
        this.uri = uri;
        this.previewSource = previewSource;
    }

    @Override
    public void onContextMenu(ActivityHost activityHost) {
        super.onContextMenu(activityHost);
        // Build the navigation arguments for the video editor
        String videoUri = uri.toString();
        HashMap<String, Object> arguments = new HashMap<>();
        if (videoUri == null) {
            throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
        }
        arguments.put("video_uri", videoUri);
        // The arguments are copied into a second map and then into a Bundle; only the "video_uri"
        // key is carried over, as a String.
        HashMap<String, Object> argumentsCopy = new HashMap<>();
        argumentsCopy.putAll(arguments);
        Bundle bundle = new Bundle();
        if (argumentsCopy.containsKey("video_uri")) {
            bundle.putString("video_uri", (String) argumentsCopy.get("video_uri"));
        }
        // The host must be a FragmentHost or the cast throws ClassCastException. The nav
        // controller is found through that host's activity and the nav host fragment id.
        Navigation.findNavController(((FragmentHost) activityHost).getActivity(), R.id.nav_host_fragment)
                .navigate(R.id.action_capturedMediaFragment_to_editVideoActivity3, bundle);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public LayoutType getViewType() {
        return MediaViewTypeResolver.VIDEO;
    }

    @Override
    public String getTypeName() {
        return "video";
    }
}
