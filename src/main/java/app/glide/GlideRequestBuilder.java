/*
 * Subclasses Glide's RequestBuilder so that chained option calls keep the GlideRequestBuilder
 * type. Most overrides call the superclass method and cast what it returns. addListener and the
 * load overloads ignore the superclass return and hand back this. All request state lives in the
 * superclass, and GlideRequestManager.as is where these builders are created.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Each cast throws ClassCastException if the superclass ever returns an object that is not a
 * GlideRequestBuilder.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * All four arguments go to the superclass unchanged. transcodeClass fixes the resource type that
   * this builder's requests produce.
   */
  public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
  }

  /**
   * Returns this whatever super.addListener returns, so the chain keeps this builder's type.
   */
  @Override
  public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
    super.addListener(requestListener);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
    // Merges the given options into this builder's options, and the result is cast back to this
    // type.
    return (GlideRequestBuilder<TranscodeType>) super.apply(options);
  }

  /**
   * The three load overrides hand the model to super.load and return this instance. A null
   * model is stored as is.
   */
  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> load(@Nullable String model) {
    super.load(model);
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> load(@Nullable Object model) {
    // The Object overload accepts any model type, and the superclass decides how to load it.
    super.load(model);
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> load(@Nullable Uri model) {
    super.load(model);
    return this;
  }

  /** @see RequestBuilder#clone() */
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // The copy keeps this runtime class, so the cast holds. Option changes made on the copy leave
    // this builder unchanged.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> centerCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
  }

  /**
   * The object that super.centerInside() returns is cast and returned.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> centerInside() {
    BaseRequestOptions<?> options = super.centerInside();
    return (GlideRequestBuilder<TranscodeType>) options;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> error(int resourceId) {
    // The resource id names the drawable that Glide shows when the load fails.
    return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> fitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    // The width and height are the target size in pixels, used in place of the target view's
    // measured size.
    return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
    // Y ties the value's type to the option's type, so a mismatched pair fails to compile.
    return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
    // The key becomes part of the cache key, so a different signature makes a different cache
    // entry.
    return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    // Passing true makes this request bypass Glide's memory cache.
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  /**
   * A required transformation, matching GlideRequestOptions.transform.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }
}
