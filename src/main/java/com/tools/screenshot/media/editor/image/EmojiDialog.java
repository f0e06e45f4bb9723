/*
 * Shows a grid of emoji in an alert dialog. onCreateDialog inflates the layout, requires the emoji
 * list view, and sets the grid's span count from an integer resource. It then converts the
 * resource string array into characters, maps them to list items and attaches a click listener
 * that receives this dialog and its binding. emojis() turns each array entry into its character by
 * skipping two leading characters and reading the rest as a hexadecimal code point.
 */
package com.tools.screenshot.media.editor.image;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import e.a.e.a.b.recycler.BindingAdapter;
import com.tools.screenshot.R;
import com.tools.screenshot.binding.DialogEmojiBinding;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import app.media.editor.actions.EmojiClickListener;
import app.media.editor.actions.StringToEmojiMapper;

public class EmojiDialog extends DialogFragment {

    public final BindingAdapter emojiAdapter;
    public EmojiSelectionListener listener;

    public EmojiDialog() {
        // Built in the constructor, so the adapter belongs to the dialog instance rather than to
        // one dialog view.
        emojiAdapter = BindingAdapter.create(R.layout.item_emoji, 2);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_emoji, null, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.emoji_list);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.emoji_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        DialogEmojiBinding binding = new DialogEmojiBinding((ConstraintLayout) view, recyclerView);

        int emojiRowCount = requireContext().getResources().getInteger(R.integer.emoji_row_count);
        // The value becomes the span count of a vertical grid, which is the number of columns in
        // each row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), emojiRowCount));

        // The raw List cast lets the mapped items go into setItems whatever their element type.
        emojiAdapter.setItems((List) emojis(requireContext()).stream()
                .map(StringToEmojiMapper.INSTANCE)
                .collect(Collectors.toList()));
        emojiAdapter.clickListener = new EmojiClickListener(this, binding);
        binding.recyclerView.setAdapter(emojiAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(binding.rootView);
        return builder.create();
    }

    private List<String> emojis(Context context) {
        List<String> emojiUnicodes = Arrays.asList(context.getResources().getStringArray(R.array.photo_editor_emoji));
        return emojiUnicodes.stream()
                .map(unicode -> {
                    String emoji = "";
                    try {
                        // substring(2) drops the two leading characters; for example, "0x41"
                        // becomes "41", which parses to 65, and Character.toChars(65) gives "A".
                        emoji = new String(Character.toChars(Integer.parseInt(unicode.substring(2), 16)));
                    } catch (NumberFormatException ignored) {
                        // not a hex code point, keep it empty
                    }
                    return emoji;
                }).collect(Collectors.toList());
    }

    public interface EmojiSelectionListener {
    }

}
