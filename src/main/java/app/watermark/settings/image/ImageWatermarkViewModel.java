/*
 * Builds and manages the floating image watermark window. createImageWatermark reads the stored
 * image URI and the transparency and size preferences, then checks that the URI can be opened. It
 * reads only the image bounds, scales them to fit MAX_SIZE_PX and inflates an ImageView into a
 * movable, touchable WindowView. With no readable image it shows a placeholder icon instead.
 * saveImageUri inserts a picked image into the media store and saves the inserted media's URI in
 * preferences, where the next window creation reads it.
 */
package app.watermark.settings.image;

import android.view.Gravity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Size;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.core.util.Consumer;

import com.tools.screenshot.R;

import app.intent.PickImageRequest;
import app.media.query.MediaFileOptionsFactory;
import app.mediastore.InsertMediaRequest;
import app.mediastore.Media;
import media.insert.MediaInsertParams;
import media.insert.MediaInsertTask;
import media.insert.RetryInsertTask;
import e.a.e.a.b.preference.PreferenceStorage;
import app.time.TimeFormat;
import app.util.DimensionUnit;
import app.watermark.settings.WatermarkViewModel;
import app.window.WindowView;

import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import timber.log.Timber;

public class ImageWatermarkViewModel extends WatermarkViewModel {
  /**
   * Upper bound in pixels for either side of the window before the percentage scaling in
   * buildImageWatermark. It is computed once, when the class is initialized.
   */
  public static final int MAX_SIZE_PX = DimensionUnit.DP.toPx(200);
  @SuppressLint("StaticFieldLeak") public final Context context;
  public final PreferenceStorage settings;
  public final PickImageRequest permissionHelper;
  public final MediaInsertParams storage;
  public final MediaFileOptionsFactory optionsFactory;

  public ImageWatermarkViewModel(Context context, PreferenceStorage settings, PickImageRequest permissionHelper, MediaInsertParams storage, MediaFileOptionsFactory optionsFactory) {
    super();
    this.context = context;
    this.settings = settings;
    this.permissionHelper = permissionHelper;
    this.storage = storage;
    this.optionsFactory = optionsFactory;
  }

  // Shrinks the size, keeping its aspect ratio, until neither side exceeds MAX_SIZE_PX.
  public static Size scaleToMaxSize(Size size) {
    // Example with a limit of 500: a 1000x500 size has ratio 2.0, so its height becomes 250,
    // giving 500x250. The int cast truncates fractions.
    if (size.getWidth() > MAX_SIZE_PX) {
      int scaledHeight = (int) (MAX_SIZE_PX / ((float) size.getWidth() / size.getHeight()));
      // If a tall image is also wider than the limit, the new height can still exceed it. The
      // recursive call then takes the height branch.
      Size scaledMaxSize = scaleToMaxSize(new Size(MAX_SIZE_PX, scaledHeight));
      return scaledMaxSize;
    } else if (size.getHeight() > MAX_SIZE_PX) {
      // Example with a limit of 500: 300x1000 has ratio 0.3, so its width becomes 150, giving
      // 150x500.
      int scaledWidth = (int) (MAX_SIZE_PX * ((float) size.getWidth() / size.getHeight()));
      Size scaledMaxSize = scaleToMaxSize(new Size(scaledWidth, MAX_SIZE_PX));
      return scaledMaxSize;
    }
    return size;
  }

  public static WindowView buildImageWatermark(Context context, PreferenceStorage settings, Consumer<ImageView> consumer, Size size, float alpha, boolean clickEnabled) {
    // The size preference is a percentage with a default of 50. A 400x200 size at 50 becomes
    // 200x100, and Math.round rounds each side to the nearest pixel.
    int scalePercent = settings.getInt(context.getString(R.string.pref_key_watermark_image_size), 50);
    float scale = scalePercent / 100.0F;
    int scaledWidth = Math.round(size.getWidth() * scale);
    int scaledHeight = Math.round(scale * size.getHeight());
    Size windowSize = new Size(scaledWidth, scaledHeight);

    // Inflated with no parent, so the window's dimensions come from builder.size below.
    ImageView watermarkView = (ImageView) LayoutInflater.from(context).inflate(R.layout.watermark_image, null);
    watermarkView.setAlpha(alpha);
    // Both consumers used in this file post their work to the UI thread. One loads the picked
    // image, the other the placeholder.
    consumer.accept(watermarkView);
    WindowView.Builder builder = new WindowView.Builder(context);
    builder.view = watermarkView;
    builder.size = new Point(windowSize.getWidth(), windowSize.getHeight());
    // Gravity.CENTER
    builder.gravity = Gravity.CENTER;
    // Every image watermark window built here uses this same position key.
    builder.positionKey = "pref_image_watermark_pos";
    // Both callers in this file pass true, so these windows are always movable and touchable, with
    // null move and click listeners.
    if (clickEnabled) {
      builder.movable = true;
      builder.touchable = true;
      builder.moveListener = null;
      builder.clickListener = null;
    }
    return builder.build();
  }

  public static WindowView createImageWatermark(PreferenceStorage preferences, Context context) {
    Size maxSizeImage = new Size(MAX_SIZE_PX, MAX_SIZE_PX);

    // Transparency is stored on a 0 to 255 scale with a default of 150. It is divided by 255
    // below, so 150 gives an alpha of about 0.59.
    int alphaInt = preferences.getInt(context.getString(R.string.pref_key_watermark_image_transparency), 150);

    // An empty string, the default, means no image has been saved yet.
    String mediaUriString = preferences.getString(preferences.context.getString(R.string.pref_key_watermark_image), "");

    Uri mediaUri;
    if (!mediaUriString.isEmpty()) {
      mediaUri = Uri.parse(mediaUriString);
      boolean readable = false;
      try {
        // Opening a read descriptor and closing it at once only tests access. An IOException, such
        // as FileNotFoundException, drops the URI so the placeholder is used.
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(mediaUri, "r");
        if (descriptor != null) {
          descriptor.close();
        }
        readable = true;
      } catch (IOException ex) {
        // an unreadable image falls back to the placeholder below
      }
      if (!readable) {
        mediaUri = null;
      }
    } else {
      mediaUri = null;
    }

    Optional optional = Optional.ofNullable(mediaUri);
    WindowView windowView;
    if (optional.isPresent()) {
      Uri imageUri = (Uri) optional.get();
      BitmapFactory.Options options = new BitmapFactory.Options();
      // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and allocates
      // no bitmap.
      options.inJustDecodeBounds = true;
      Size imageSize = null;
      try (InputStream stream = context.getContentResolver().openInputStream(imageUri)) {
        BitmapFactory.decodeStream(stream, null, options);
        imageSize = new Size(options.outWidth, options.outHeight);
      } catch (IOException e) {
        Timber.e(e);
      }

      Optional optionalSize = Optional.ofNullable(imageSize);
      // If opening the stream threw, imageSize stays null and the window falls back to a
      // MAX_SIZE_PX square.
      Size windowSize = optionalSize.isPresent() ? scaleToMaxSize((Size) optionalSize.get()) : new Size(MAX_SIZE_PX, MAX_SIZE_PX);
      // The Optional holding the URI is passed on so ImageViewUriConsumer can load it with Glide.
      windowView = buildImageWatermark(context, preferences, new ImageViewUriConsumer(optional), windowSize, alphaInt / 255.0F, true);
    } else {
      windowView = buildImageWatermark(context, preferences, PlaceholderImageConsumer.INSTANCE, maxSizeImage, alphaInt / 255.0F, true);
    }

    return windowView;
  }

  @Override public WindowView createWindowView() {
    return createImageWatermark(settings, context);
  }

  public final void saveImageUri(Uri mediaUri) {
    // Base insert options built from the current timestamp, with the true flag passed to the
    // factory.
    InsertMediaRequest baseOptions = this.optionsFactory.createImageOptions(TimeFormat.timestamp(), true);
    ImageWatermarkSupplier folderOptions = new ImageWatermarkSupplier(this, baseOptions);

    // The retry task gets the base options, the store and a supplier that yields the
    // directory-free variant only when asked.
    RetryInsertTask task = new RetryInsertTask(baseOptions, storage.store, folderOptions);
    MediaInsertTask insert = new MediaInsertTask(storage.store, storage.context, baseOptions, mediaUri, task);
    // execute returns the saved Media directly. Exceptions propagate to ImageLoadCallable, which
    // turns them into an error toast.
    Media savedMedia = insert.execute();

    String key = this.context.getString(R.string.pref_key_watermark_image);
    String value = savedMedia.uri.toString();

    // Stores the inserted media's URI rather than the picked one, so the next createImageWatermark
    // reads the inserted media.
    this.settings.putString(key, value);
  }
}
