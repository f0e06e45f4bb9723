/*
 * An abstract fragment that runs a video export with no user choices. onCreate gets a view model
 * whose class each subclass picks. onCreateView binds the progress bar, toolbar and frame image.
 * setUpContent shows a frame, observes the view model and starts the export on a background task.
 * Success publishes the edited URI as a fragment result and failure shows an error; both then
 * finish the activity.
 */
package com.tools.screenshot.media.editor.video.userless;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoFragment;

import app.AndroidUtils;
import app.lifecycle.ViewModelFactory;
import app.binding.ToolbarBinding;
import app.video.edit.export.AsyncVideoExporter;
import app.video.edit.export.ExitEditorClickListener;
import app.video.edit.export.ExportListener;
import app.video.edit.export.ExtractAudioCallable;
import app.video.edit.export.ExtractResultCallback;
import app.video.edit.export.extract.ExtractingExporter;
import app.video.edit.export.transcode.TranscodingExporter;
import app.util.CommonHelpers;
import bolts.Task;

public abstract class UserLessEditVideoFragment extends EditVideoFragment implements
   ExportListener
{
   /**
    * Must be assigned before onCreate, which dereferences it to build the view model.
    */
   public ViewModelFactory viewModelFactory;

   public ExtractingExporter extractingExporter;

   public TranscodingExporter transcodingExporter;

   public ToolbarBinding binding;

   public AsyncVideoExporter viewModel;

   public AsyncVideoExporter getViewModel()
   {
      return this.viewModel;
   }

   /**
    * Subclasses choose the exporter type here, and onCreate passes it to the factory, so the class
    * returned decides which export this screen performs.
    */
   public abstract Class<? extends AsyncVideoExporter> getViewModelClass();

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      this.viewModel = this.viewModelFactory.getViewModel(this, getViewModelClass());
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      View localView = inflater.inflate(R.layout.fragment_mute_video, container, false);
      // i holds the ID of the view being looked up, so a null lookup makes the exception name that
      // view; for example, a missing toolbar leaves i at R.id.toolbar and the message ends with
      // the toolbar's resource name.
      int i = R.id.mute_video_progress;
      ProgressBar localProgressBar = (ProgressBar)localView.findViewById(R.id.mute_video_progress);
      if (localProgressBar != null)
      {
         i = R.id.toolbar;
         Toolbar localToolbar = (Toolbar)localView.findViewById(R.id.toolbar);
         if (localToolbar != null)
         {
            i = R.id.video_frame;
            AppCompatImageView localAppCompatImageView = (AppCompatImageView)localView.findViewById(R.id.video_frame);
            if (localAppCompatImageView != null)
            {
               // The inflated root is cast directly, so the fragment_mute_video layout root must
               // be a ConstraintLayout.
               ConstraintLayout localConstraintLayout = (ConstraintLayout)localView;
               this.binding = new ToolbarBinding(localConstraintLayout, localProgressBar, localToolbar, localAppCompatImageView);
               return localConstraintLayout;
            }
         }
      }
      String str = localView.getResources().getResourceName(i);
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("Missing required view with ID: ");
      localStringBuilder.append(str);
      throw new NullPointerException(localStringBuilder.toString());
   }

   @Override
   public void onDestroyView()
   {
      // binding is cleared once the view is gone, so onViewCreated and setUpContent only work
      // between onCreateView and onDestroyView.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState)
   {
      CommonHelpers.logScreenView(this);
      this.binding.toolbar.setNavigationOnClickListener(new ExitEditorClickListener(this));
   }

   @Override
   public void finishActivity()
   {
      AndroidUtils.finishActivity(this);
   }

   @Override
   public void navigateBack()
   {
   }

   @Override
   public void onFailure()
   {
      AndroidUtils.showMessage(requireContext().getApplicationContext(), R.string.unknown_error_message);
      AndroidUtils.finishActivity(this);
   }

   @Override
   public void onSuccess(Uri editedVideoUri)
   {
      Bundle localBundle = new Bundle();
      localBundle.putParcelable("editedVideoUri", editedVideoUri);
      // The parent fragment manager hands this bundle to the listener registered for the
      // "editVideoResult" key, which must read the URI under "editedVideoUri".
      getParentFragmentManager().setFragmentResult("editVideoResult", localBundle);
      AndroidUtils.finishActivity(this);
   }

   @Override
   public void setUpContent()
   {
      loadFrameInto(this.binding.videoFrame);
      // Observation is registered before the background task is launched, so it is in place ahead
      // of any result the task hands back to the view model.
      getViewModel().observe(this, this);
      AsyncVideoExporter localAsyncVideoExporter = getViewModel();
      Uri localUri = getMediaUri();
      // Export runs as a task; the result is handed back to the view model
      Task.callInBackground(new ExtractAudioCallable(localAsyncVideoExporter, localUri)).continueWith(new ExtractResultCallback(localAsyncVideoExporter));
   }
}
