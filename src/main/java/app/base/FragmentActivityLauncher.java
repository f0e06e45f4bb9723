package app.base;

import android.content.Intent;

/**
 * Routes both launches through the given fragment and passes request codes on instead of rejecting
 * them.
 */
public final class FragmentActivityLauncher implements ActivityLauncher {

    public final c.n.c.l_2 fragment;

    public FragmentActivityLauncher(c.n.c.l_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        fragment.k2(intent, requestCode);
    }

    @Override
    public void startActivity(Intent intent) {
        fragment.startActivity(intent);
    }
}
