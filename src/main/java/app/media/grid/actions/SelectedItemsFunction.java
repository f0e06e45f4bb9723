/*
 * Maps a SelectionAdapter to a new list of the items that are currently selected.
 */
package app.media.grid.actions;

import app.selection.SelectionAdapter;

import java.util.function.Function;

import java.util.ArrayList;

public final class SelectedItemsFunction implements Function {
  public static final SelectedItemsFunction INSTANCE = new SelectedItemsFunction();

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object o) {
    SelectionAdapter selectionAdapter = (SelectionAdapter) o;
    ArrayList list = new ArrayList<>();
    for (Object key : selectionAdapter.tracker.getSelection()) {
      // Each key becomes an adapter position and then an item, in selection iteration order; an
      // empty selection gives an empty list.
      list.add(selectionAdapter.getItem(selectionAdapter.keyProvider.getPosition(key)));
    }
    return list;
  }

  @Override
  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
