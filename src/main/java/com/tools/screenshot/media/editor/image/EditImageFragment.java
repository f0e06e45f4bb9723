/*
 * Shows the image editor screen: a photo editor canvas, a horizontal list of editing tools and a
 * toolbar. The steps depend on lifecycle order. onCreate fetches the CopiedImageManager view
 * model. createBinding inflates the layout and checks that every required view is present.
 * onViewCreated builds the PhotoEditor and fills the tool list. onActivityCreated wires the
 * toolbar and back press, observes the view model, and loads the image from the host
 * EditImageActivity. The three helper objects keep a reference back to this fragment and read its
 * binding, so they only work after createBinding has run. onImageUri moves to the crop screen with
 * the chosen image's URI.
 */
package com.tools.screenshot.media.editor.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import app.util.CommonHelpers;
import com.bumptech.glide.Glide;
import com.zaltaza.library.android.commons.app.BaseFragment;
import app.core.lib.android.commons.binding.ViewBinding;
import app.intent.PickImageRequest;
import app.lifecycle.ViewModelFactory;
import navigation.SafeNavController;
import e.a.e.a.b.recycler.BaseBindingAdapter;
import e.a.e.a.b.recycler.ItemSourceList;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;
import app.binding.PhotoEditorBinding;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.HashMap;
import app.media.editor.actions.BackPressCallback;
import app.media.editor.actions.CopiedImageManager;
import app.media.editor.actions.EditImageController;
import app.media.editor.actions.EditOptionsHolder;
import app.media.editor.actions.FilterPanel;
import app.media.editor.actions.ImageUriCallback;
import app.media.editor.actions.OptionClickListener;
import app.media.editor.actions.SaveButtonClickListener;
import app.media.editor.actions.ToolbarMenuListener;

public class EditImageFragment extends BaseFragment
        implements ImageUriCallback {

    /**
     * Built in the constructor with this fragment, so the helpers exist before any view does and
     * reach the views through the fragment's binding later.
     */
    public final EditOptionsHolder optionsController;
    public final EditImageController toolbarController;
    public final FilterPanel filterPanel;
    public PickImageRequest pickImageRequest;
    public ViewModelFactory viewModelFactory;
    /**
     * Null until onViewCreated builds it.
     */
    public PhotoEditor photoEditor;
    public CopiedImageManager editViewModel;

    public EditImageFragment() {
        optionsController = new EditOptionsHolder(this);
        toolbarController = new EditImageController(this);
        filterPanel = new FilterPanel(this);
    }

    @Override
    public void onViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
        CommonHelpers.logScreenView(this);
        Context context = contentView.getContext();
        PhotoEditorView editorView = getBinding().editor;
        PhotoEditor.Builder builder = new PhotoEditor.Builder(context, editorView);
        // Lets a pinch gesture resize added text as well as other elements.
        builder.setPinchTextScalable(true);
        photoEditor = builder.build();

        // requires the fragment to be attached before the options list is set up
        Context optionsContext = optionsController.fragment.requireContext();
        // The manager is created vertical and switched to horizontal on the next line, so the tool
        // list scrolls sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(optionsContext, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        optionsController.fragment.getBinding().recyclerView.setLayoutManager(layoutManager);
        BaseBindingAdapter adapter = optionsController.adapter;
        // The order of these adds is the order of the tools on screen: crop first, image last.
        ArrayList<ToolItem> toolItems = new ArrayList<>();
        toolItems.add(new ToolItem(R.drawable.ic_crop_black_24dp, R.string.crop, EditOption.CROP));
        toolItems.add(new ToolItem(R.drawable.ic_baseline_merge_type_24, R.string.merge, EditOption.MERGE));
        toolItems.add(new ToolItem(R.drawable.ic_brush_black_24dp, R.string.draw, EditOption.DRAW));
        toolItems.add(new ToolItem(R.drawable.ic_eraser_black_24dp, R.string.erase, EditOption.ERASE));
        toolItems.add(new ToolItem(R.drawable.ic_text_fields_black_24dp, R.string.text, EditOption.TEXT));
        toolItems.add(new ToolItem(R.drawable.ic_insert_emoticon_black_24dp, R.string.stickers, EditOption.EMOTICON));
        toolItems.add(new ToolItem(R.drawable.ic_photo_filter_black_24dp, R.string.filters, EditOption.FILTERS));
        toolItems.add(new ToolItem(R.drawable.ic_image_black_24dp, R.string.image, EditOption.IMAGE));
        ((ItemSourceList) adapter.items).replaceItems(toolItems, adapter);
        // The click listener is set before the adapter is attached, so the first bound items
        // already respond to taps.
        optionsController.adapter.clickListener = new OptionClickListener(optionsController);
        optionsController.fragment.getBinding().recyclerView.setAdapter(optionsController.adapter);

        // Toolbar menu taps go to the toolbar controller, which reaches the views through this
        // fragment's binding.
        toolbarController.editImageFragment.getBinding().toolbar
                .setOnMenuItemClickListener(new ToolbarMenuListener(toolbarController));
    }

    @Override
    public void onImageUri(@NonNull Uri imageUri) {
        // builds the arguments of the crop destination
        String imageUriString = imageUri.toString();
        HashMap<String, Object> arguments = new HashMap<>();
        // Throws IllegalArgumentException when the URI's string form is null, so the crop
        // destination never receives a null "image_uri".
        if (imageUriString == null) {
            throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
        }
        arguments.put("image_uri", imageUriString);
        HashMap<String, Object> actionArguments = new HashMap<>();
        actionArguments.putAll(arguments);
        Bundle bundle = new Bundle();
        if (actionArguments.containsKey("image_uri")) {
            bundle.putString("image_uri", (String) actionArguments.get("image_uri"));
        }
        // The crop destination reads its image from the "image_uri" string in this bundle.
        new SafeNavController(requireContext(), NavHostFragment.findNavController(this))
                .navigate(R.id.action_editImageFragment2_to_cropImageFragment, bundle);
    }

    @Override
    public ViewBinding createBinding(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the layout's root becomes the binding's
        // root.
        View view = inflater.inflate(R.layout.fragment_edit_image, null, false);
        // missingId always holds the ID of the next view to check, so the exception names the
        // first view that is absent; for example, with the app bar and options list present but no
        // card, it reports edit_options_card.
        int missingId = R.id.app_bar_edit_image;
        AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.app_bar_edit_image);
        if (appBar != null) {
            missingId = R.id.edit_options;
            RecyclerView editOptions = (RecyclerView) view.findViewById(R.id.edit_options);
            if (editOptions != null) {
                missingId = R.id.edit_options_card;
                MaterialCardView editOptionsCard = (MaterialCardView) view.findViewById(R.id.edit_options_card);
                if (editOptionsCard != null) {
                    missingId = R.id.photo_editor_view;
                    PhotoEditorView editorView = (PhotoEditorView) view.findViewById(R.id.photo_editor_view);
                    if (editorView != null) {
                        // The layout's root must be a ConstraintLayout; otherwise this cast throws
                        // ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar_edit_image);
                        if (toolbar != null) {
                            PhotoEditorBinding binding = new PhotoEditorBinding(
                                    root, appBar, editOptions, editOptionsCard, editorView, root, toolbar);
                            return new ViewBinding(binding, root);
                        }
                        missingId = R.id.toolbar_edit_image;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Valid only after createBinding has produced a PhotoEditorBinding; the cast throws if the
     * stored binding is of another type.
     */
    public PhotoEditorBinding getBinding() {
        return PhotoEditorBinding.class.cast(viewBinding.binding);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar's navigation icon is wired to the save listener, not to plain back
        // navigation.
        toolbarController.editImageFragment.getBinding().toolbar
                .setNavigationOnClickListener(new SaveButtonClickListener(toolbarController));
        // The back callback starts enabled and is tied to this fragment's lifecycle, so the
        // dispatcher drops it when the fragment is destroyed.
        toolbarController.editImageFragment.requireActivity().getOnBackPressedDispatcher().addCallback(toolbarController.editImageFragment, new BackPressCallback(toolbarController, true));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observation ends with the view, not with the fragment; the state actions receive this
        // fragment.
        getEditViewModel().observe(viewLifecycleOwner, this);
        // The host must be an EditImageActivity. The image is either the latest crop or the
        // original, scaled to fit inside the editor's source view.
        Glide.with(this)
                .load(((EditImageActivity) requireActivity()).getCropResultUri())
                .fitCenter()
                .into(getBinding().editor.getSource());
    }

    public CopiedImageManager getEditViewModel() {
        return editViewModel;
    }

    /**
     * The IMAGE option consumes the results it recognises; any other result goes to the default
     * handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (!EditOption.IMAGE.handleActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory must be assigned before onCreate; the view model fetched here is the
        // one observed in onActivityCreated.
        editViewModel = viewModelFactory.getViewModel(this, CopiedImageManager.class);
        // Both transitions move along the Z axis: forward when this screen is left, backward when
        // it is returned to.
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
    }
}
