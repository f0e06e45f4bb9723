/*
 * Marker interface with no members, implemented by MediaItemsLoader.
 */
package app.media.items;

public interface MediaItemsSource {
}
