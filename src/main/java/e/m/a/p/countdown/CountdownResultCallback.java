package e.m.a.p.countdown;

import app.lib.android.common.base.AndroidUtils;
import app.lifecycle.ResultViewModel;

public final class CountdownResultCallback implements d.d_2 {
    public final CountdownPresenter presenter;

    public CountdownResultCallback(CountdownPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a(d.h_2 task) {
        ResultViewModel resultViewModel = this.presenter;
        Object result = AndroidUtils.getTaskResult(task);
        // A null task result is posted as an empty string, so showMessage never receives null.
        resultViewModel.eventLiveData.post(new CountdownTextAction((String) (result == null ? "" : result)));
        return null;
    }
}
