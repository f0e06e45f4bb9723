package app.media.editor.actions;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.lifecycle.StateConsumer;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

/**
 * Applied to the edit fragment once the source bitmap has loaded; shows it in a new image view
 * inside the photo editor.
 */
public class BitmapLoadedCallback implements StateConsumer {

    public final Bitmap bitmap;

    public BitmapLoadedCallback(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void accept(Object state) {
        final h.a.a.o_2 photoEditor = ((EditImageFragment) state).photoEditor;
        h.a.a.a0 viewType = h.a.a.a0.IMAGE;
        final View rootView = photoEditor.d(viewType);
        final ImageView imageView = rootView.findViewById(R.id.imgPhotoEditorImage);
        final FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);
        final ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        imageView.setImageBitmap(bitmap);
        final h.a.a.i_2 multiTouchListener = photoEditor.e();
        // Bitmap, touch listener and its frame and close views are all set before the view is
        // added in the last step.
        multiTouchListener.o = new h.a.a.l_2(photoEditor, frmBorder, imgClose);
        rootView.setOnTouchListener(multiTouchListener);
        photoEditor.c(rootView, viewType);
    }
}
