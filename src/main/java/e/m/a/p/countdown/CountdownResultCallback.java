/*
 * Task continuation that posts a CountdownTextAction holding the task's String result to the
 * presenter's event stream, and uses an empty string when the result is null.
 */
package e.m.a.p.countdown;

import app.AndroidUtils;
import app.lifecycle.ResultViewModel;
import bolts.Continuation;
import bolts.Task;

public final class CountdownResultCallback implements Continuation {
    public final CountdownPresenter presenter;

    public CountdownResultCallback(CountdownPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object then(Task task) {
        ResultViewModel resultViewModel = this.presenter;
        Object result = AndroidUtils.getTaskResult(task);
        // A non-null result that is not a String fails this cast with a ClassCastException.
        resultViewModel.eventLiveData.postValue(new CountdownTextAction((String) (result == null ? "" : result)));
        return null;
    }
}
