/*
 * Opens the new-folder dialog from the toolbar's add_folder item. The dialog's text field gets the
 * folder string as its hint, reports each change to a TextValueWatcher and accepts only what
 * AlphanumericInputFilter allows. Its OK button passes that watcher and the fragment's presenter
 * to AddFolderClickListener, which creates the folder.
 */
package scopedstorage.folder.picker.list;

import android.text.InputType;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.input.TextValueWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

public final class AddFolderMenuListener implements Toolbar.OnMenuItemClickListener {
    public final SelectRelativeFolderPathFragment fragment;

    public AddFolderMenuListener(SelectRelativeFolderPathFragment selectRelativeFolderPathFragment) {
        this.fragment = selectRelativeFolderPathFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SelectRelativeFolderPathFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Returning false reports any other menu item as not handled.
        if (menuItem.getItemId() != R.id.add_folder) {
            return false;
        }
        FolderNameFilters filters = fragment.folderFactory;
        Context context = fragment.requireContext();
        FolderListPresenter folderListPresenter = fragment.viewModel;
        Objects.requireNonNull(filters);
        // The same watcher instance goes to the text field and to the click listener, so the
        // listener reads whatever was typed when OK is pressed.
        TextValueWatcher nameWatcher = new TextValueWatcher();
        // Each set holds a single entry here; both are copied into lists below before being
        // applied to the text field.
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        String string = context.getString(R.string.folder);
        hashSet.add(nameWatcher);
        hashSet2.add(new FolderNameFilters.AlphanumericInputFilter());
        String string2 = context.getString(android.R.string.ok);
        AddFolderClickListener addFolderClickListener = new AddFolderClickListener(nameWatcher, folderListPresenter);
        ArrayList<TextWatcher> arrayList = new ArrayList<>();
        ArrayList<InputFilter> arrayList2 = new ArrayList<>();
        arrayList.addAll(hashSet);
        arrayList2.addAll(hashSet2);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle((CharSequence) null);
        // Inflated without a parent because the dialog receives the view through setView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, null, false);
        TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(R.id.dialog_edit_text);
        // A layout without dialog_edit_text fails here, with the resource name in the message.
        if (textInputEditText == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.dialog_edit_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root view to be a FrameLayout.
        FrameLayout frameLayout = (FrameLayout) inflate;
        textInputEditText.setHint(string);
        for (TextWatcher textWatcher : arrayList) {
            textInputEditText.addTextChangedListener(textWatcher);
        }
        // setFilters replaces any filters the layout declared, so only the alphanumeric filter
        // remains.
        textInputEditText.setFilters((InputFilter[]) arrayList2.toArray(new InputFilter[0]));
        // Plain text input.
        textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(frameLayout);
        // Only a positive button is set; closing the dialog any other way adds no folder.
        builder.setPositiveButton(string2, addFolderClickListener);
        builder.create().show();
        return true;
    }
}
