package image.preview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.binding.ImagePreviewBinding;

import java.util.function.Consumer;

/**
 * Dialog that shows an inflated image preview. layoutBinder must be set before create() runs.
 */
public class PreviewDialog extends MaterialAlertDialogBuilder {

    public Consumer<AppCompatImageView> layoutBinder;

    public PreviewDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        ImagePreviewBinding binding = ImagePreviewBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // A null layoutBinder throws here. The binder fills the image view before the root view is
        // passed to setView.
        layoutBinder.accept(binding.imageView);
        setView(binding.rootView);
        return super.create();
    }
}
