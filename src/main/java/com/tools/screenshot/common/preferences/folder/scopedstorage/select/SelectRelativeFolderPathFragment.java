/*
 * Base screen for choosing a relative folder. onCreateView inflates the layout and binds its views
 * by hand, and onViewCreated sets up the list and listeners. onActivityCreated then fetches a
 * FolderListPresenter, seeds its model with the subclass's folder name, key and saved path, and
 * observes it. Finally it loads the initial folders on a background thread and hands the result to
 * ReloadResultCallback. The binding exists only between onCreateView and onDestroyView.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import app.list.ItemList;
import app.list.SingleViewTypeResolver;
import app.list.ItemAdapter;
import app.lifecycle.ViewModelFactory;
import com.tools.screenshot.R;
import com.tools.screenshot.databinding.FragmentSelectFolderBinding;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

import java.util.Collections;
import timber.log.Timber;
import scopedstorage.folder.picker.list.AddFolderMenuListener;
import scopedstorage.folder.picker.list.FolderItem;
import scopedstorage.folder.picker.list.FolderListPresenter;
import scopedstorage.folder.picker.list.FolderModel;
import scopedstorage.folder.picker.list.FolderNameFilters;
import scopedstorage.folder.picker.list.FolderSelectListener;
import scopedstorage.folder.picker.list.InitialFoldersCallable;
import scopedstorage.folder.picker.list.PathConfirmListener;
import scopedstorage.folder.picker.list.NavigateUpAction;
import scopedstorage.folder.picker.list.ReloadResultCallback;

public abstract class SelectRelativeFolderPathFragment extends BaseFragment {

    public ItemAdapter adapter;
    public FragmentSelectFolderBinding binding;
    public FolderListPresenter viewModel;
    public FolderNameFilters folderFactory;
    public ViewModelFactory viewModelProvider;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The settings presenter is titled with the folder string and tied to the view lifecycle,
        // not the fragment's, so it stops observing when the view is destroyed.
        SettingsFragmentPresenter presenter = SettingsFragmentPresenter.create(getString(R.string.folder));
        presenter.lifecycleOwner = this;
        getViewLifecycleOwner().getLifecycle().addObserver(presenter);
        viewModel = viewModelProvider.getViewModel(this, FolderListPresenter.class);
        String folderName = getFolderName();
        String folderKey = getFolderKey();
        String defaultFolderPath = getDefaultFolderPath();
        // Seeding failures of any Throwable are logged and a NavigateUpAction is posted. Execution
        // still continues to observe and the background load below.
        try {
            FolderModel selection = viewModel.model;
            selection.selectedName = folderName;
            selection.rootName = folderKey;
            // The root path is the value saved under folderKey, or getDefaultFolderPath when none
            // is saved.
            selection.rootPath = selection.repository.getString(folderKey, defaultFolderPath);
        } catch (Throwable e) {
            Timber.e(e);
            viewModel.stateLiveData.postValue(NavigateUpAction.INSTANCE);
        }
        viewModel.observe(this, this);
        // InitialFoldersCallable runs off the main thread. Its finished Task, including any
        // failure, is passed to ReloadResultCallback.
        Task.callInBackground(new InitialFoldersCallable(viewModel)).continueWith(new ReloadResultCallback(viewModel));
        Collections.emptyList();
    }

    public abstract int getDestinationId();

    public abstract String getDefaultFolderPath();

    public abstract String getFolderKey();

    public abstract String getFolderName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_folder, container, false);
        // Pre-set to the first required view, so a missing bottom bar needs no extra assignment.
        int missingId = R.id.bottom_app_bar;
        BottomAppBar bottomAppBar = view.findViewById(R.id.bottom_app_bar);
        if (bottomAppBar != null) {
            // The inflated root must be a CoordinatorLayout. It is passed twice because it serves
            // as both the binding's root and its coordinator field.
            CoordinatorLayout root = (CoordinatorLayout) view;
            RecyclerView folders = view.findViewById(R.id.folders);
            if (folders != null) {
                ExtendedFloatingActionButton fab = view.findViewById(R.id.select_folder_fab);
                if (fab != null) {
                    binding = new FragmentSelectFolderBinding(root, bottomAppBar, root, folders, fab);
                    return root;
                }
                missingId = R.id.select_folder_fab;
            } else {
                missingId = R.id.folders;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Depends on onCreateView having set binding, which it always does before returning a
        // view.
        RecyclerView recyclerView = binding.folders;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

        // The adapter starts with an empty list and one view type, so every row is rendered as a
        // FolderItem.
        adapter = new ItemAdapter(
                ItemList.create(),
                new SingleViewTypeResolver(FolderItem.VIEW_TYPE));
        adapter.clickListener = new FolderSelectListener(this);

        binding.folders.setAdapter(adapter);
        binding.selectFolderFab.setOnClickListener(new PathConfirmListener(this));
        binding.bottomAppBar.setOnMenuItemClickListener(new AddFolderMenuListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are gone after this point, so any binding access after onDestroyView fails
        // with NullPointerException.
        binding = null;
    }
}
