/*
 * Callback contract for a host that receives the Uri of the image to edit.
 */
package app.media.editor.actions;

import android.net.Uri;

import app.lifecycle.ActivityHost;

public interface ImageUriCallback extends ActivityHost.HostProvider {

    void onImageUri(Uri imageUri);
}
