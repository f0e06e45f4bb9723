/*
 * A selection item source keyed by Uri, adding no behaviour of its own.
 */
package app.media.grid.actions;

import android.net.Uri;

import app.selection.SelectionItemSource;

public class UriItemBase extends SelectionItemSource<Uri> {}
