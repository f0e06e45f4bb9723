/*
 * Shows a non-cancelable progress dialog that deletes the media URIs passed in the "media_uris"
 * argument. onCreate reads that argument and gets the view model. onViewCreated sizes the progress
 * bar to the URI count and starts the deletion. The view model then reports progress through
 * setPosition and the finished set through onUrisDeleted. onUrisDeleted returns that set to the
 * parent fragment manager under "deletion_result" and closes the dialog. navigateToDeleteMedia
 * builds the matching argument bundle on the caller's side.
 */
package com.tools.screenshot.media.delete;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;

import com.zaltaza.library.android.commons.app.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.binding.LoadingDialogBinding;
import media.delete.ui.CancelableDialogConsumer;
import media.delete.ui.DeleteClickListener;
import media.delete.ui.DeleteMediaFragmentArgs;
import media.delete.ui.DeleteMediaView;
import media.delete.ui.DeleteMediaViewUtils;
import media.delete.ui.StringArrayGenerator;
import media.delete.ui.StringToUriFunction;
import media.delete.ui.UriToStringFunction;
import app.AndroidUtils;
import app.lifecycle.ViewModelFactory;
import navigation.SafeNavController;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import timber.log.Timber;

public class DeleteMediaFragment extends BaseDialogFragment
        implements DeleteMediaView {

    public LoadingDialogBinding binding;

    public ViewModelFactory viewModelFactory;

    public DeleteMediaViewModel viewModel;

    public DeleteMediaFragmentArgs args;

    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent, and the root is cast to ConstraintLayout further
        // down.
        View view = inflater.inflate(R.layout.fragment_delete_media, null, false);
        // missingId is moved forward before each lookup. If the progress bar is absent, for
        // example, the exception names progress_bar_delete_media, always the first missing view in
        // check order.
        int missingId = R.id.cancel_deletion;
        MaterialButton cancelButton = (MaterialButton) view.findViewById(R.id.cancel_deletion);
        if (cancelButton != null) {
            missingId = R.id.progress_bar_delete_media;
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_delete_media);
            if (progressBar != null) {
                missingId = R.id.text_delete;
                MaterialTextView deleteText = (MaterialTextView) view.findViewById(R.id.text_delete);
                if (deleteText != null) {
                    missingId = R.id.text_max;
                    MaterialTextView maxText = (MaterialTextView) view.findViewById(R.id.text_max);
                    if (maxText != null) {
                        missingId = R.id.text_min;
                        MaterialTextView minText = (MaterialTextView) view.findViewById(R.id.text_min);
                        if (minText != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            binding = new LoadingDialogBinding(layout, cancelButton, progressBar, deleteText, maxText, minText);
                            return layout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        DeleteMediaFragmentArgs fragmentArgs = new DeleteMediaFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        arguments.setClassLoader(DeleteMediaFragmentArgs.class.getClassLoader());
        // A missing key and a null array are both rejected here, so args.getMediaUris() is
        // non-null everywhere after onCreate.
        if (!arguments.containsKey("media_uris")) {
            throw new IllegalArgumentException("Required argument \"media_uris\" is missing and does not have an android:defaultValue");
        }
        String[] mediaUris = arguments.getStringArray("media_uris");
        if (mediaUris == null) {
            throw new IllegalArgumentException("Argument \"media_uris\" is marked as non-null but was passed a null value.");
        }
        fragmentArgs.args.put("media_uris", mediaUris);
        args = fragmentArgs;
        Timber.d("uris to delete: %d", fragmentArgs.getMediaUris().length);
        viewModel = viewModelFactory.getViewModel(this, DeleteMediaViewModel.class);
        // This binds the fragment to the view model through DeleteMediaViewUtils. It runs only
        // once viewModel is set on the line above.
        hideProgress();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With 4 URIs, the bar maximum becomes 4 and the title shows "4". setPosition(2) later
        // moves the bar to 2 and shows "2".
        binding.progress.setMax(args.getMediaUris().length);
        binding.titleText.setText(String.valueOf(args.getMediaUris().length));
        binding.button.setOnClickListener(new DeleteClickListener(this));
        // This runs on every view creation. The view model skips the call while a deletion is
        // already pending.
        viewModel.performDeletion(
                (List<Uri>) Arrays.stream(args.getMediaUris())
                        .map(StringToUriFunction.INSTANCE)
                        .collect(Collectors.toList())
        );
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back presses and outside touches do not close the dialog. Only the cancel button's
        // listener and the view-model callbacks end it.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void setPosition(int position) {
        binding.progress.setProgress(position);
        binding.messageText.setText(String.valueOf(position));
    }

    @Override
    public void dismissDialog() {
        // The dialog, if any, passes through CancelableDialogConsumer before the fragment is
        // dismissed.
        Optional.ofNullable(getDialog())
                .ifPresent(CancelableDialogConsumer.INSTANCE);
        AndroidUtils.dismissSafely(this);
    }

    @Override
    public void onUrisDeleted(Collection<Uri> uris) {
        Bundle bundle = new Bundle();
        // Bundles only accept an ArrayList of parcelables, so the collection is copied into one.
        bundle.putParcelableArrayList(
                "deletedUris",
                new ArrayList<>(uris)
        );
        // The key must match the one the parent listens on, or the deleted set is lost.
        getParentFragmentManager().setFragmentResult("deletion_result", bundle);
        AndroidUtils.dismissSafely(this);
    }

    @Override
    public void hideProgress() {
        DeleteMediaViewUtils.bindViewModel(this);
    }

    @Override
    public DeleteMediaViewModel getViewModel() {
        return viewModel;
    }

    public static void navigateToDeleteMedia(Fragment fragment, int deleteActionId, List<Uri> uris) {
        // URIs travel as strings because the bundle holds a String array. onCreate reads them back
        // with the same key.
        String[] mediaUris = (String[]) uris.stream()
                .map(UriToStringFunction.INSTANCE)
                .toArray(StringArrayGenerator.INSTANCE);
        HashMap<String, Object> builderArguments = new HashMap<>();
        if (mediaUris == null) {
            throw new IllegalArgumentException("Argument \"media_uris\" is marked as non-null but was passed a null value.");
        }
        builderArguments.put("media_uris", mediaUris);
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.putAll(builderArguments);
        Bundle bundle = new Bundle();
        if (arguments.containsKey("media_uris")) {
            bundle.putStringArray("media_uris", (String[]) arguments.get("media_uris"));
        }
        // deleteActionId must be a navigation action or destination that reaches this dialog.
        new SafeNavController(
                fragment.requireContext(),
                NavHostFragment.findNavController(fragment)
        ).navigate(deleteActionId, bundle);
    }
}
