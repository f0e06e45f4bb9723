package app.intent;

import android.content.Intent;

/**
 * Used by startForResult: passes each accepted Intent, with the fixed requestCode, to the
 * fragment.
 */
public final class IntentStarter implements c.i.j.a {
    public final c.n.c.l_2 fragment;
    public final int requestCode;

    public IntentStarter(c.n.c.l_2 fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void accept(Object o) {
        c.n.c.l_2 fragment = this.fragment;
        int requestCode = this.requestCode;
        Intent intent = (Intent) o;
        fragment.k2(intent, requestCode);
    }
}
