/*
 * Subclasses Glide's RequestOptions so that option chains keep the GlideRequestOptions type. Most
 * overrides call the superclass and cast its return. lock instead returns this directly.
 * GlideRequestManager.setRequestOptions copies any other RequestOptions into a new
 * GlideRequestOptions through applyOptions, so the manager's stored options always have this type.
 */
package app.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

  /**
   * Same as apply. GlideRequestManager.setRequestOptions uses it to copy other options into a new GlideRequestOptions.
   */
  public GlideRequestOptions applyOptions(@Nullable BaseRequestOptions<?> other) {
    return (GlideRequestOptions) super.apply(other);
  }

  @Override
  public GlideRequestOptions apply(@Nullable BaseRequestOptions<?> other) {
    return (GlideRequestOptions) super.apply(other);
  }

  @CheckResult
  @Override
  public GlideRequestOptions autoClone() {
    // Locks these options, and later option calls then work on a clone instead of throwing. The
    // cast relies on that clone keeping this class.
    return (GlideRequestOptions) super.autoClone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions clone() {
    // The copy can be changed even when this instance is locked.
    return (GlideRequestOptions) super.clone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.downsample(downsampleStrategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions error(@DrawableRes int resourceId) {
    // @DrawableRes limits the argument to a drawable resource id, which Glide shows when the load
    // fails.
    return (GlideRequestOptions) super.error(resourceId);
  }

  /**
   * Unlike the other overrides, this locks this instance through super.lock() and returns it,
   * with no copy.
   */
  @NonNull
  @Override
  public GlideRequestOptions lock() {
    super.lock();
    // Once locked, changing this instance makes Glide throw, so callers call clone first to get a
    // copy they can change.
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions override(int width, int height) {
    // Sets a fixed pixel size for the load, used instead of the target's measured size.
    return (GlideRequestOptions) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @NonNull
  @Override
  @CheckResult
  public <T> GlideRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
    // T ties the value's type to the option, so a mismatched value fails to compile.
    return (GlideRequestOptions) super.set(option, value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions signature(@NonNull Key signature) {
    return (GlideRequestOptions) super.signature(signature);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    // With true, loads using these options skip the memory cache.
    return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  /**
   * A required transformation, the same as GlideRequestBuilder.transform.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  /** @see RequestOptions#useAnimationPool(boolean) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
    return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
  }
}
