package app.open.ad;

import e.f.b.b.a.l_2;

import java.util.function.Supplier;

public final class AdRequestSupplier implements Supplier {
    public static final AdRequestSupplier INSTANCE = new AdRequestSupplier();

    @Override
    public final Object get() {
        // A new l_2 on every call.
        return new l_2();
    }
}
