/*
 * Handler for a click on a whole row.
 */
package app.list;

import android.view.View;

public interface ItemClickHandler {

    void onClick(View view, int position, AdapterItem item);
}
