/*
 * Implemented by list items whose selected flag SelectionAdapter sets before each bind.
 */
package app.selection;

public interface Selectable {

    void setSelected(boolean newSelected);
}
