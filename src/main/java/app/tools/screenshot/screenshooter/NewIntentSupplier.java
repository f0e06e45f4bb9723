/*
 * Hands out a new, empty Intent on each get(); ScreenshotNotifier uses it as the edit action's
 * Intent when no edit Intent can be built from the Uri.
 */
package app.tools.screenshot.screenshooter;

import android.content.Intent;

import java.util.function.Supplier;

public final class NewIntentSupplier implements Supplier {
    public static final NewIntentSupplier INSTANCE = new NewIntentSupplier();

    @Override
    public final Object get() {
        return new Intent();
    }
}
