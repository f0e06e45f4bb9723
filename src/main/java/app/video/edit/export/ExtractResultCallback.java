package app.video.edit.export;

import app.AndroidUtils;
import app.lifecycle.ResultViewModel;
import app.lifecycle.StateConsumer;

import java.util.Objects;
import bolts.Continuation;
import bolts.Task;

public final class ExtractResultCallback implements Continuation {

	public final AsyncVideoExporter exporter;

	public ExtractResultCallback(AsyncVideoExporter exporter) {
		this.exporter = exporter;
	}

	/**
	 * Posts exactly one StateConsumer per finished task: either the task's own result or
	 * ExportFailureAction, which calls onFailure on the listener.
	 */
	@Override
	public final Object then(Task task) {
		ResultViewModel viewModel = this.exporter;
		Objects.requireNonNull(viewModel);
		StateConsumer swap = (StateConsumer) AndroidUtils.getResultOrNull(task);
		// A task without a result is reported as a failure
		StateConsumer consumer = swap == null ? new ExportFailureAction() : swap;
		viewModel.stateLiveData.postValue(consumer);
		return null;
	}

}
