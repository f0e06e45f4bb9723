package e.m.a.p.recorder;

import android.content.Intent;

import java.util.function.Supplier;

/**
 * Returns a new empty Intent on each call; the notification uses it when no player or editor
 * intent can be built.
 */
public final class IntentSupplier implements Supplier<Intent> {

    public static final IntentSupplier INSTANCE = new IntentSupplier();

    @Override
    public Intent get() {
        return new Intent();
    }
}
