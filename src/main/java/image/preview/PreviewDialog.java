package image.preview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import c.b.c.i_2;

import e.f.b.c.m.b_2;

import app.binding.ImagePreviewBinding;

import java.util.function.Consumer;

/**
 * Dialog that shows an inflated image preview. layoutBinder must be set before a() runs.
 */
public class PreviewDialog extends b_2 {

    public Consumer<AppCompatImageView> layoutBinder;

    public PreviewDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public i_2 a() {
        ImagePreviewBinding binding = ImagePreviewBinding.inflate(LayoutInflater.from(a_4.a), null, false);
        // A null layoutBinder throws here. The binder fills the image view before the root view is
        // passed to o.
        layoutBinder.accept(binding.imageView);
        o(binding.rootView);
        return super.a();
    }
}
