/*
 * Shows an image from the URI string passed as "image_uri" in a crop view and lets the user
 * rotate, flip, switch crop shape, toggle guidelines, save or leave. onCreate validates that
 * argument and gets the CropDependencies view model, createBinding inflates the layout and checks
 * every required view, and onViewCreated starts the asynchronous load and wires each control.
 * onActivityCreated then registers back handling, pushes the source URI onto the host activity's
 * crop result stack and starts observing the view model. A finished crop is published to the view
 * model's stateLiveData as a result consumer or as the failure callback.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.OnBackPressedCallback;
import app.util.CommonHelpers;

import app.menu.item.Item;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.transition.MaterialSharedAxis;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageActivity;

import app.AndroidUtils;
import app.core.lib.android.commons.binding.ViewBinding;
import app.lifecycle.ViewModelFactory;
import app.binding.CropEditorBinding;
import app.editor.crop.listeners.CropRotateClickListener;
import app.editor.crop.listeners.CropShapeClickListener;
import app.editor.crop.listeners.ExitCropClickListener;
import app.editor.crop.listeners.CropImageFragmentArgs;
import app.editor.crop.listeners.CropDependencies;
import app.editor.crop.listeners.FlipImageClickListener;
import app.editor.crop.listeners.GuidelinesClickListener;
import app.editor.crop.listeners.SaveCropClickListener;
import app.editor.crop.listeners.ResultUriConsumer;
import app.editor.crop.listeners.SaveFailedToastConsumer;

public class CropImageFragment extends BaseFragment implements MenuItem.OnMenuItemClickListener, CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    public static final int NO_VALUE = 0;

    public ViewModelFactory viewModelFactory;

    /**
     * Enabled from construction, it replaces the default back action with navigating up;
     * onActivityCreated ties it to the view lifecycle, so it stops receiving back presses once the
     * view is destroyed.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            AndroidUtils.navigateUp(CropImageFragment.this);
        }
    };

    /**
     * Set in onCreate and read in onViewCreated and onActivityCreated, so both depend on onCreate
     * having run first.
     */
    public CropImageFragmentArgs args;
    public CropDependencies viewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonHelpers.logScreenView(this);

        // The load runs asynchronously; success or failure is reported later through
        // onSetImageUriComplete, which is registered on the next line.
        getBinding().cropView.setImageUriAsync(Uri.parse(args.getImageUri()));
        getBinding().cropView.setOnSetImageUriCompleteListener(this);
        getBinding().cropView.setOnCropImageCompleteListener(this);

        // Rotation only needs the crop view, while the flip, shape, save and exit listeners
        // receive the fragment itself.
        getBinding().rotateRight.setOnClickListener(new CropRotateClickListener(getBinding().cropView));
        getBinding().flipImage.setOnClickListener(new FlipImageClickListener(this));
        getBinding().cropShapes.setOnClickListener(new CropShapeClickListener(this));
        getBinding().guidelines.setOnClickListener(new GuidelinesClickListener(this, getBinding().cropView));
        getBinding().fab.setOnClickListener(new SaveCropClickListener(this));
        getBinding().exitCropping.setOnClickListener(new ExitCropClickListener(this));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crop_image, null, false);
        // missingId always names the view checked last, so the exception below reports the first
        // one absent; if crop_shapes is missing, the throw reports R.id.crop_shapes even though
        // crop_image_view was found.
        int missingId = R.id.crop_image_view;
        CropImageView cropImageView = (CropImageView) view.findViewById(R.id.crop_image_view);
        if (cropImageView != null) {
            missingId = R.id.crop_shapes;
            AppCompatImageView cropShapes = (AppCompatImageView) view.findViewById(R.id.crop_shapes);
            if (cropShapes != null) {
                missingId = R.id.divider_crop_image_view;
                View divider = view.findViewById(R.id.divider_crop_image_view);
                if (divider != null) {
                    missingId = R.id.exit_cropping;
                    AppCompatImageView exitCropping = (AppCompatImageView) view.findViewById(R.id.exit_cropping);
                    if (exitCropping != null) {
                        missingId = R.id.fab_crop;
                        ExtendedFloatingActionButton fabCrop = (ExtendedFloatingActionButton) view.findViewById(R.id.fab_crop);
                        if (fabCrop != null) {
                            missingId = R.id.flip_image;
                            AppCompatImageView flipImage = (AppCompatImageView) view.findViewById(R.id.flip_image);
                            if (flipImage != null) {
                                missingId = R.id.guidelines;
                                AppCompatImageView guidelines = (AppCompatImageView) view.findViewById(R.id.guidelines);
                                if (guidelines != null) {
                                    missingId = R.id.rotate_right;
                                    AppCompatImageView rotateRight = (AppCompatImageView) view.findViewById(R.id.rotate_right);
                                    if (rotateRight != null) {
                                        // The layout's root must be a ConstraintLayout, otherwise
                                        // this cast throws ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        CropEditorBinding binding = new CropEditorBinding(root, cropImageView, cropShapes,
                                                divider, exitCropping, fabCrop, flipImage, guidelines, rotateRight);
                                        return new ViewBinding(binding, root);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Class.cast throws ClassCastException if the stored binding is of any type other than
     * CropEditorBinding.
     */
    public CropEditorBinding getBinding() {
        return CropEditorBinding.class.cast(viewBinding.binding);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each matched entry changes the crop view and then sends an Item named after the action
        // to CommonHelpers.executeRequest.
        switch (item.getItemId()) {
            case R.id.crop_circle: {
                getBinding().cropView.setCropShape(CropImageView.CropShape.OVAL);
                Context context = requireContext();
                Item event = Item.create();
                event.name = "crop_shape_oval";
                CommonHelpers.executeRequest(context, event);
                return true;
            }
            case R.id.crop_rectangle: {
                getBinding().cropView.setCropShape(CropImageView.CropShape.RECTANGLE);
                Context context = requireContext();
                Item event = Item.create();
                event.name = "crop_shape_rect";
                CommonHelpers.executeRequest(context, event);
                return true;
            }
            case R.id.crop_image_menu_flip_horizontally: {
                CropImageView cropView = getBinding().cropView;
                cropView.flipImageHorizontally();
                Context context = requireContext();
                Item event = Item.create();
                event.name = "flip_image_horizontal_crop";
                CommonHelpers.executeRequest(context, event);
                return true;
            }
            case R.id.crop_image_menu_flip_vertically: {
                CropImageView cropView = getBinding().cropView;
                cropView.flipImageVertically();
                Context context = requireContext();
                Item event = Item.create();
                event.name = "flip_image_vertical_crop";
                CommonHelpers.executeRequest(context, event);
                return true;
            }
        }
        // Menu ids that match no case are still reported as handled.
        return true;
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        // An image that cannot be shown cannot be cropped either: tell the user and go back.
        if (error != null) {
            // On success nothing is done here, because the crop view already shows the loaded
            // image.
            AndroidUtils.showToast(requireContext(), R.string.loading_media_failed_message);
            AndroidUtils.navigateUp(this);
        }
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // The written crop goes onto the result stack and the editor takes it up; a failed one
        // only tells the user.
        viewModel.stateLiveData.setValue(result.isSuccessful() ? new ResultUriConsumer(result.getUri()) : SaveFailedToastConsumer.FAILURE_CALLBACK);
    }

    /**
     * The host must be an EditImageActivity, or the cast throws ClassCastException. Pushing the
     * source URI makes the crop result stack non-empty, which is what lets CropImageResult run its
     * task when it is destroyed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EditImageActivity editImageActivity = (EditImageActivity) requireActivity();
        editImageActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        editImageActivity.cropResult.uriStack.push(Uri.parse(this.args.getImageUri()));
        // The fragment is passed as both lifecycle owner and observer, so the view model's updates
        // reach it only while it is alive.
        viewModel.observe(this, this);
    }

    /**
     * Fails fast with IllegalArgumentException when "image_uri" is absent or null, so later code
     * can parse args.getImageUri() without checking it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        CropImageFragmentArgs fragmentArgs = new CropImageFragmentArgs();
        arguments.setClassLoader(CropImageFragmentArgs.class.getClassLoader());
        if (!arguments.containsKey("image_uri")) {
            throw new IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue");
        }
        String imageUri = arguments.getString("image_uri");
        if (imageUri == null) {
            throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
        }
        fragmentArgs.arguments.put("image_uri", imageUri);
        this.args = fragmentArgs;
        // viewModelFactory must be assigned before onCreate runs; if it is still null, this line
        // throws NullPointerException.
        viewModel = viewModelFactory.getViewModel(this, CropDependencies.class);

        // Both transitions move along the Z axis: forward when entering and backward when
        // returning.
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
    }
}
