/*
 * Builds an explicit Intent that launches VideoPlayerActivity, carrying the accepted Bundle as
 * extras, such as one made by VideoUriBundler.
 */
package videoplayer.bindings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tools.screenshot.media.player.VideoPlayerActivity;

import java.util.function.Function;

/**
 * Activity intent function
 * 
 */
public final class VideoPlayerIntentFunction implements Function<Bundle, Intent> {

  public final Context context;

  public VideoPlayerIntentFunction(final Context context) {
    this.context = context;
  }

  @Override
  public Intent apply(Bundle t) {
    // putExtras copies the bundle's entries into the intent, and the Context only resolves the
    // target component.
    return new Intent(context, VideoPlayerActivity.class).putExtras(t);
  }
}
