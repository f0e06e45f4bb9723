package app.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.c.a.f_2;
import e.c.a.h_2;
import e.c.a.i_2;
import e.c.a.m.m_2;
import e.c.a.m.n_2;
import e.c.a.m.s;
import e.c.a.m.u.k_2;
import e.c.a.m.w.c.j_2;
import e.c.a.m.w.c.l_2;
import e.c.a.q.e_2;

/**
 * Narrows return types to GlideRequestBuilder so chained calls keep this type. The unchecked casts
 * hold only while the superclass returns an instance of this class.
 */
public class GlideRequestBuilder<TranscodeType> extends h_2<TranscodeType> implements Cloneable {
  public GlideRequestBuilder(@NonNull e.c.a.c_2 glide, @NonNull i_2 requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> C(boolean isTransformationRequired) {
    return (GlideRequestBuilder<TranscodeType>) super.C(isTransformationRequired);
  }

  /**
   * Returns this whatever super.D returns, so the chain keeps this builder's type.
   */
  @Override
  public h_2 D(e_2 requestListener) {
    super.D(requestListener);
    return this;
  }

  @Override
  public h_2 E_2(e.c.a.q.a<?> options) {
    return (GlideRequestBuilder<TranscodeType>) super.E_2(options);
  }

  /**
   * M, L and K skip the superclass. Each stores the model in K and sets N to true on this
   * instance, without copying. A null model is stored as is.
   */
  @NonNull
  @CheckResult
  @Override
  public h_2 M(@Nullable String model) {
    K = model;
    N = true;
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public h_2 L(@Nullable Object model) {
    K = model;
    N = true;
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public h_2 K(@Nullable Uri model) {
    K = model;
    N = true;
    return this;
  }

  /**
   * Routes through E_2, so b and E_2 behave alike.
   */
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequestBuilder<TranscodeType> b(e.c.a.q.a<?> options) {
    return (GlideRequestBuilder<TranscodeType>) super.E_2(options);
  }

  /** @see h_2#clone() */
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> d() {
    return (GlideRequestBuilder<TranscodeType>) super.d();
  }

  /**
   * Sets D to true on the object that A returns, which is then cast and returned.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> f() {
    e.c.a.q.a<?> options = super.A(l_2.b, new j_2());
    options.D = true;
    return (GlideRequestBuilder<TranscodeType>) options;
  }

  /**
   * Same as clone().
   */
  @Override
  public GlideRequestBuilder<TranscodeType> g_4() {
    return clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> h(@NonNull Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.h(resourceClass);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> i(@NonNull k_2 diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.i(diskCacheStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> j(@NonNull l_2 downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.j(downsampleStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> k(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.k(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> l() {
    return (GlideRequestBuilder<TranscodeType>) super.l();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> o() {
    return (GlideRequestBuilder<TranscodeType>) super.o();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> p() {
    return (GlideRequestBuilder<TranscodeType>) super.p();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> q() {
    return (GlideRequestBuilder<TranscodeType>) super.q();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> s(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.s(width, height);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> t(@NonNull f_2 priority) {
    return (GlideRequestBuilder<TranscodeType>) super.t(priority);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> v(@NonNull n_2<Y> option, @NonNull Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.v(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> w(@NonNull m_2 signature) {
    return (GlideRequestBuilder<TranscodeType>) super.w(signature);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> x(boolean skipMemoryCache) {
    return (GlideRequestBuilder<TranscodeType>) super.x(skipMemoryCache);
  }

  /**
   * Uses z with true, matching GlideRequestOptions.y.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> y(@NonNull s transformation) {
    return (GlideRequestBuilder<TranscodeType>) z(transformation, true);
  }
}
