package app.media.editor.actions;

import android.graphics.Bitmap;
import android.view.View;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class BitmapSaver {
    /**
     * Shared by every save, built once when the class loads.
     */
    public static final h.a.a.v SAVE_OPTIONS;
    public final h.a.a.o_2 editor;

    static {
        h.a.a.v.b_2 builder = new h.a.a.v.b_2();
        builder.b = true;
        builder.a = true;
        // JPEG at quality 100, the top of the 0 to 100 range Bitmap.compress accepts.
        builder.c = Bitmap.CompressFormat.JPEG;
        builder.d = 100;
        SAVE_OPTIONS = new h.a.a.v(builder, null);
    }

    public BitmapSaver(h.a.a.o_2 editor) {
        this.editor = editor;
    }

    public void save(final h.a.a.k_2 callback) {
        h.a.a.o_2 photoEditor = editor;
        h.a.a.v options = SAVE_OPTIONS;

        //Wrap given save callback
        h.a.a.k_2 wrapper = new h.a.a.k_2() {
            @Override
            public void a(Bitmap img) {
                callback.a(img);
            }

            @Override
            public void b(Exception exception) {
                callback.b(exception);
            }
        };
        PhotoEditorView photoEditorView = photoEditor.c;
        h.a.a.p save = new h.a.a.p(photoEditor, options, wrapper);

        // Capture through the GL view while it is shown, otherwise capture directly
        if (photoEditorView.h_4.getVisibility() == View.VISIBLE) {
            h.a.a.g_2 glView = photoEditorView.h_4;
            glView.o = new h.a.a.s(photoEditorView, save);
            glView.p = true;
            glView.requestRender();
        } else {
            Bitmap bitmap = photoEditorView.f.c();
            save.a(bitmap);
        }
    }
}
