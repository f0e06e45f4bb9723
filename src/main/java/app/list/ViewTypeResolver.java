/*
 * Maps a view type int back to the factory that creates its holders.
 */
package app.list;

public interface ViewTypeResolver {

    ViewTypeFactory resolve(int viewType);
}
