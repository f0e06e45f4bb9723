/*
 * A grid entry for a captured image, holding its URI and a thumbnail source, and reporting itself
 * as previewable. On long press it first sends the inherited edit_image request, then navigates
 * from the host activity's nav host to the image editor, passing the URI string under "image_uri".
 */
package app.media.grid.actions;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.Navigation;

import app.image.ImageSource;
import app.lifecycle.ActivityHost;
import app.lifecycle.FragmentHost;
import e.a.e.a.b.recycler.LayoutType;

import com.tools.screenshot.R;

import java.util.HashMap;

public class ImageMediaItem extends ContextMenuMediaItem {
    public final Uri uri;
    public final ImageSource thumbnailLoader;

    public ImageMediaItem(Uri uri, ImageSource thumbnailLoader) {
        this.uri                     = uri;
        this.thumbnailLoader = thumbnailLoader;
    }

    public LayoutType getViewType() {
        return MediaViewTypeResolver.IMAGE;
    }

    public Uri getUri() {
        return this.uri;
    }

    public String getTypeName() {
        return "image";
    }

    public boolean isPreviewable() {
        return true;
    }

    public void onContextMenu(ActivityHost activityHost) {
        // The base request runs before navigation, so every long press does both.
        super.onContextMenu(activityHost);

        // 创建导航参数
        String imageUri = uri.toString();
        // The URI string passes through two maps before being copied into the Bundle under the
        // same "image_uri" key.
        HashMap map = new HashMap<>();
        if (imageUri == null) {
            throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
        }
        map.put("image_uri", imageUri);
        HashMap arguments = new HashMap<>();
        arguments.putAll(map);
        // The Bundle goes to the navigate call below, which casts the host to FragmentHost; any
        // other ActivityHost throws ClassCastException there.
        Bundle bundle = new Bundle();
        if (arguments.containsKey("image_uri")) {
            bundle.putString("image_uri", (String) arguments.get("image_uri"));
        }

        // 获取导航控制器并导航到目标页面
        Navigation.findNavController(((FragmentHost) activityHost).getActivity(), // 获取Fragment的Activity
                R.id.nav_host_fragment)
                .navigate(R.id.action_capturedMediaFragment_to_editImageActivity2, bundle);

    }

}
