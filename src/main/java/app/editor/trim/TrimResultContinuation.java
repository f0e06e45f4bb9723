package app.editor.trim;

import app.lifecycle.StateConsumer;
import timber.log.Timber;
import bolts.Continuation;
import bolts.Task;

public final class TrimResultContinuation implements Continuation {

    public static final TrimResultContinuation instance = new TrimResultContinuation();

    /**
     * When task.getError() is non-null, it is passed to Timber.e and UnknownErrorState replaces the
     * value cast from task.getResult().
     */
    @Override
    public final Object then(Task task) {
        StateConsumer state = (StateConsumer) task.getResult();
        if (task.getError() != null) {
            Exception error = task.getError();
            Timber.e(error);
            state = UnknownErrorState.instance;
        }
        return state;
    }
}
