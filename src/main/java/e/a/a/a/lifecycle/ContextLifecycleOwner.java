package e.a.a.a.lifecycle;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds access to a Context on top of LifecycleOwner.
 */
public interface ContextLifecycleOwner extends LifecycleOwner {

    public Context getContext();
}
