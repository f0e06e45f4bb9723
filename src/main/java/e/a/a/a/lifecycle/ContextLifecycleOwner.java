package e.a.a.a.lifecycle;

import android.content.Context;

import c.q.j_2;

/**
 * Adds access to a Context on top of j_2.
 */
public interface ContextLifecycleOwner extends j_2 {

    public Context getContext();
}
