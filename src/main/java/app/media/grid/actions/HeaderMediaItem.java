/*
 * A grid section header that holds only a display name. It has no URI and ignores open and
 * long-press actions, so it serves purely as a row label.
 */
package app.media.grid.actions;

import android.net.Uri;

import app.lifecycle.ActivityHost;
import e.a.e.a.b.recycler.LayoutType;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public class HeaderMediaItem extends MediaItem {

    public final String name;

    public HeaderMediaItem(String str) {
        this.name = str;
    }

    public LayoutType getViewType() {
        // Points to the header layout registered in MediaViewTypeResolver.
        return MediaViewTypeResolver.HEADER;
    }

    // Spans the full row
    public int getSpanSize(int size) {
        return size;
    }

    public Uri getUri() {
        // Null, because a header refers to no media; callers of getUri must allow for this.
        return null;
    }

    public void onOpen(CapturedMediaFragment capturedMediaFragment) {
    }

    public void onContextMenu(ActivityHost activityHost) {
    }
}
