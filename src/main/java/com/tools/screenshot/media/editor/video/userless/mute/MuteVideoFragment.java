/*
 * Mutes a video by having the shared export flow build a TranscodingAsyncExporter. It adds nothing
 * else to the base fragment.
 */
package com.tools.screenshot.media.editor.video.userless.mute;

import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;

import app.video.edit.export.AsyncVideoExporter;
import app.video.edit.export.transcode.TranscodingAsyncExporter;

public class MuteVideoFragment extends UserLessEditVideoFragment
{
   @Override
   public Class<? extends AsyncVideoExporter> getViewModelClass()
   {
      return TranscodingAsyncExporter.class;
   }
}
