/*
 * Maps each grid position to the layout of its MediaItem, after registering the video, image and
 * header layouts with the base resolver.
 */
package app.media.grid.actions;

import com.tools.screenshot.R;

import e.a.e.a.b.recycler.BaseBindingAdapter;
import e.a.e.a.b.recycler.ItemSourceList;
import e.a.e.a.b.recycler.ItemTypeResolver;
import e.a.e.a.b.recycler.LayoutItem;
import e.a.e.a.b.recycler.LayoutType;

import java.util.Arrays;

public class MediaViewTypeResolver extends ItemTypeResolver {

  /**
   * The first argument of each LayoutItem, the ids 0, 1 and 2, keeps the three view types
   * distinct.
   */
  public static final LayoutType VIDEO = new LayoutItem(0, R.layout.item_video, 6);

  public static final LayoutType IMAGE = new LayoutItem(1, R.layout.item_image, 5);

  public static final LayoutType HEADER = new LayoutItem(2, R.layout.item_header, 4);

  public MediaViewTypeResolver() {
    super(Arrays.asList(VIDEO, IMAGE, HEADER));
  }

  @Override
  public LayoutType getItemType(BaseBindingAdapter<?> adapter, int position) {
    // Expects the adapter's items to be an ItemSourceList of MediaItem; each item decides its own
    // view type.
    return ((MediaItem) ((ItemSourceList) adapter.getItems()).items.get(position)).getViewType();
  }
}
