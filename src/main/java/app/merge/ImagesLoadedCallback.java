package app.merge;

import java.util.List;

public final class ImagesLoadedCallback implements c.a.e.b_2 {
	public final MergeImagesModelImpl model;
	public final c.a.e.b_2 callback;

	public ImagesLoadedCallback(MergeImagesModelImpl model, c.a.e.b_2 callback) {
		this.model = model;
		this.callback = callback;
	}

	@Override
	public final void a(Object obj) {
		List mediaIds = (List) obj;
		// Picked media ids become list models in a task, then ImageListAdder adds them to the
		// model and forwards them.
		d.h_2.c(new MergeableImageListBuilder(mediaIds)).d(new ImageListAdder(model, callback));
	}
}
