/*
 * Maps a SelectionAdapter to an Optional holding the item for the first selected key, in the
 * selection's iteration order.
 */
package app.media.grid.actions;

import app.selection.SelectionAdapter;
import app.selection.SelectionKeyLookup;

import java.util.Optional;
import java.util.function.Function;

import java.util.Iterator;

public final class FirstItemFunction implements Function {
  public static final FirstItemFunction INSTANCE = new FirstItemFunction();

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object o) {
    SelectionAdapter selectionAdapter = (SelectionAdapter) o;
    // With nothing selected the Optional is empty and SelectionKeyLookup is never called.
    // Otherwise the lookup turns the key into an item, and a null item also gives an empty
    // Optional.
    Iterator iterator = selectionAdapter.tracker.getSelection().iterator();
    return Optional.ofNullable(iterator.hasNext() ? iterator.next() : null)
        .map(new SelectionKeyLookup(selectionAdapter));
  }

  @Override
  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
