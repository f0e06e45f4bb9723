/*
 * Carries the bitmap, display name and scoped flag for one image export.
 */
package image.export;

import android.graphics.Bitmap;

public class ExportRequest {
    public Bitmap bitmap;
    public String displayName;
    public boolean scoped = false;

    public ExportRequest(Object builder) {
    }
}
