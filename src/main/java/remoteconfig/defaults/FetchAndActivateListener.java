package remoteconfig.defaults;

import app.util.CommonHelpers;

import e.f.b.b.g.d_2;
import e.f.b.b.g.i_2;

/**
 * Stateless, so one shared INSTANCE serves every caller; the label is always "fetchAndActivate".
 */
public final class FetchAndActivateListener implements d_2 {
    public static final FetchAndActivateListener INSTANCE = new FetchAndActivateListener();

    @Override public final void a(i_2 task) {
        CommonHelpers.logTaskResult(task, "fetchAndActivate");
    }
}
