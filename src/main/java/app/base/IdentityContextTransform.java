/*
 * Returns its input Context unchanged; the shared INSTANCE serves as a no-op step in a transform
 * chain.
 */
package app.base;

import android.content.Context;

public final class IdentityContextTransform implements ContextTransform {

    public static final IdentityContextTransform INSTANCE = new IdentityContextTransform();

    @Override
    public final Context transform(Context context) {
        return context;
    }
}
