package app.editor.trim;

import app.lifecycle.StateConsumer;
import timber.log.Timber;

public final class TrimResultContinuation implements d.d_2 {

    public static final TrimResultContinuation instance = new TrimResultContinuation();

    /**
     * When task.e() is non-null, it is passed to Timber.e and UnknownErrorState replaces the
     * value cast from task.f().
     */
    @Override
    public final Object a(d.h_2 task) {
        StateConsumer state = (StateConsumer) task.f();
        if (task.e() != null) {
            Exception error = task.e();
            Timber.e(error);
            state = UnknownErrorState.instance;
        }
        return state;
    }
}
