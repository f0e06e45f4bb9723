package app.open.ad;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.function.Supplier;

public final class AdRequestSupplier implements Supplier {
    public static final AdRequestSupplier INSTANCE = new AdRequestSupplier();

    @Override
    public final Object get() {
        // A new FullScreenContentCallback on every call.
        return new FullScreenContentCallback() { };
    }
}
