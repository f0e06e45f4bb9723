/*
 * Extracts a video's audio by choosing FallbackAudioExporter as the view model class. If audio is
 * reported missing, it shows a message and finishes the activity.
 */
package com.tools.screenshot.media.editor.video.userless.audioextractor;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;

import app.AndroidUtils;
import app.video.edit.export.AsyncVideoExporter;
import app.video.edit.export.extract.ExtractDoneListener;
import app.video.edit.export.extract.FallbackAudioExporter;

public class ExtractVideoAudioFragment extends UserLessEditVideoFragment implements
   ExtractDoneListener
{
   /**
    * Like onFailure, this ends the screen, but with an audio-not-found message instead of the
    * generic error.
    */
   @Override
   public void onAudioUnavailable()
   {
      AndroidUtils.showMessage(requireContext().getApplicationContext(), R.string.audio_not_found_message);
      AndroidUtils.finishActivity(this);
   }

   @Override
   public Class<? extends AsyncVideoExporter> getViewModelClass()
   {
      return FallbackAudioExporter.class;
   }
}
