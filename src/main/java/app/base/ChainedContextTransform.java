/*
 * Applies several context transforms in argument order, each receiving the previous one's result.
 * With no transforms, the input Context comes back unchanged.
 */
package app.base;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class ChainedContextTransform implements ContextTransform {

    public final List<ContextTransform> transforms;

    public ChainedContextTransform(ContextTransform... transforms) {
        this.transforms = Arrays.asList(transforms);
    }

    @Override
    public Context transform(Context context) {
        for (ContextTransform transform : transforms) {
            context = transform.transform(context);
        }
        return context;
    }
}
