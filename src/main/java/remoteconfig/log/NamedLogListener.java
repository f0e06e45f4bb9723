package remoteconfig.log;

import app.util.CommonHelpers;

import e.f.b.b.g.d_2;
import e.f.b.b.g.i_2;

/**
 * Passes each task it receives to logTaskResult, labelled with eventName such as
 * "setDefaultsAsync".
 */
public final class NamedLogListener implements d_2 {
    public final String eventName;

    public NamedLogListener(final String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final void a(i_2 task) {
        CommonHelpers.logTaskResult(task, eventName);
    }
}
