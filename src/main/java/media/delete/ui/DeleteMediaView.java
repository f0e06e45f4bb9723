/*
 * View contract for the delete screen: it exposes its view model and host, and receives deleted
 * URIs, dialog dismissal, progress hiding and position changes.
 */
package media.delete.ui;

import android.net.Uri;

import app.lifecycle.ActivityHost;
import e.a.a.a.bridge.ResultRegistry;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.Collection;

public interface DeleteMediaView extends ActivityHost.HostProvider, ResultRegistry {


  void dismissDialog();

  DeleteMediaViewModel getViewModel();

  void hideProgress();

  void onUrisDeleted(Collection<Uri> collection);

  void setPosition(int position);
}
