/*
 * Maps one Context to another, in the form that ChainedContextTransform composes.
 */
package app.base;

import android.content.Context;

public interface ContextTransform {

    Context transform(Context context);
}
