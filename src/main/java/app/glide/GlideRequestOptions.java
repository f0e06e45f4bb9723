package app.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.c.a.m.m_2;
import e.c.a.m.n_2;
import e.c.a.m.s;
import e.c.a.m.u.k_2;
import e.c.a.m.w.c.l_2;
import e.c.a.q.f_2;

/**
 * Overrides narrow return types to GlideRequestOptions so chained calls keep this type. Each cast
 * throws ClassCastException unless the superclass returns an instance of this class.
 */
public final class GlideRequestOptions extends f_2 implements Cloneable {

  /**
   * Same as b. GlideRequestManager.q uses it to copy other options into a new GlideRequestOptions.
   */
  public GlideRequestOptions applyOptions(@Nullable e.c.a.q.a<?> other) {
    return (GlideRequestOptions) super.b(other);
  }

  @Override
  public GlideRequestOptions b(@Nullable e.c.a.q.a<?> other) {
    return (GlideRequestOptions) super.b(other);
  }

  @CheckResult
  @Override
  public GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
  }

  /**
   * clone() goes through g_4 and returns the same kind of copy.
   */
  @Override
  public Object clone() {
    return (GlideRequestOptions) super.g_4();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions g_4() {
    return (GlideRequestOptions) super.g_4();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions h(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.h(resourceClass);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestOptions i(@NonNull k_2 diskCacheStrategy) {
    return (GlideRequestOptions) super.i(diskCacheStrategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions j(@NonNull l_2 downsampleStrategy) {
    return (GlideRequestOptions) super.j(downsampleStrategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions k(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.k(resourceId);
  }

  /**
   * Unlike the other overrides, this sets y on this instance and returns it, with no superclass
   * call and no copy.
   */
  @NonNull
  @Override
  public GlideRequestOptions n() {
    y = true;
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions o() {
    return (GlideRequestOptions) super.o();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions p() {
    return (GlideRequestOptions) super.p();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions q() {
    return (GlideRequestOptions) super.q();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions s(int width, int height) {
    return (GlideRequestOptions) super.s(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions t(@NonNull e.c.a.f_2 priority) {
    return (GlideRequestOptions) super.t(priority);
  }

  @NonNull
  @Override
  @CheckResult
  public <T> GlideRequestOptions v(@NonNull n_2<T> option, @NonNull T value) {
    return (GlideRequestOptions) super.v(option, value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions w(@NonNull m_2 signature) {
    return (GlideRequestOptions) super.w(signature);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions x(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.x(skipMemoryCache);
  }

  /**
   * Passes true as the second argument of z, the same as GlideRequestBuilder.y.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions y(@NonNull s transformation) {
    return (GlideRequestOptions) z(transformation, true);
  }

  /** @see f_2#C(boolean) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions C(boolean isTransformationRequired) {
    return (GlideRequestOptions) super.C(isTransformationRequired);
  }
}
