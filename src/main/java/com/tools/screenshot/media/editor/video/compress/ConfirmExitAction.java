package com.tools.screenshot.media.editor.video.compress;

import app.lifecycle.StateConsumer;
import app.time.TimeFormat;
import editor.video.compress.CancelDialogClickListener;

/**
 * Asks before the compress screen is left while a compression runs; confirming leaves it.
 */
public class ConfirmExitAction implements StateConsumer {

    @Override
    public void accept(Object view) {
        CompressVideoFragmentPresenter fragment = (CompressVideoFragmentPresenter) view;
        TimeFormat.createConfirmDialog(fragment.requireContext(), new CancelDialogClickListener(fragment)).create().show();
    }
}
