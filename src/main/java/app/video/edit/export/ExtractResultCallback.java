package app.video.edit.export;

import medialib.core.AndroidUtils;
import app.lifecycle.ResultViewModel;
import app.lifecycle.StateConsumer;

import java.util.Objects;

public final class ExtractResultCallback implements d.d_2 {

	public final AsyncVideoExporter exporter;

	public ExtractResultCallback(AsyncVideoExporter exporter) {
		this.exporter = exporter;
	}

	/**
	 * Posts exactly one StateConsumer per finished task: either the task's own result or
	 * ExportFinishAction, which calls onFailure on the listener.
	 */
	@Override
	public final Object a(d.h_2 task) {
		ResultViewModel viewModel = this.exporter;
		Objects.requireNonNull(viewModel);
		StateConsumer swap = (StateConsumer) AndroidUtils.getResultOrNull(task);
		// A task without a result is reported as a failure
		StateConsumer consumer = swap == null ? new ExportFinishAction() : swap;
		viewModel.stateLiveData.postValue(consumer);
		return null;
	}

}
