/*
 * Callback for a click on a registered view inside a row.
 */
package app.list;

import android.view.View;

public interface ItemClickCallback {

  void onClick(View view, int position, AdapterItem item);
}
