package com.tools.screenshot.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmojiDialogBinding;

/**
 * Binding of dialog_fragment_emoji under the name EmojiDialog uses; the views are kept by
 * EmojiDialogBinding, the type EmojiClickListener takes.
 */
public final class DialogEmojiBinding extends EmojiDialogBinding {

  public DialogEmojiBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    super(rootView, recyclerView);
  }

}
