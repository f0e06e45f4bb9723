package app.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.c.a.i_2;
import e.c.a.n.h_2;
import e.c.a.n.m_2;
import e.c.a.q.f_2;

public class GlideRequestManager extends i_2 {
  public GlideRequestManager(@NonNull e.c.a.c_2 glide, @NonNull h_2 lifecycle,
      @NonNull m_2 treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @Override
  public e.c.a.h_2 g() {
    return (GlideRequestBuilder) super.g();
  }

  @NonNull
  @Override
  public e.c.a.h_2 k() {
    return (GlideRequestBuilder) super.k();
  }

  /**
   * Every builder made here is a GlideRequestBuilder, built from the superclass fields f and g.
   */
  @NonNull
  @Override
  @CheckResult
  public <ResourceType> GlideRequestBuilder<ResourceType> d(@NonNull Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(f, this, resourceClass, g);
  }

  /**
   * m and n take a fresh builder from k() and set the model on it. A null uri or string is passed
   * on unchanged.
   */
  @NonNull
  @Override
  @CheckResult
  public e.c.a.h_2 m(@Nullable Uri uri) {
    e.c.a.h_2 request = k();
    request.K(uri);
    return (GlideRequestBuilder) request;
  }

  @NonNull
  @Override
  @CheckResult
  public e.c.a.h_2 n(@Nullable String string) {
    e.c.a.h_2 request = k();
    request.M(string);
    return (GlideRequestBuilder) request;
  }

  /**
   * super.q only ever receives a GlideRequestOptions. Other options are first copied into a new
   * one.
   */
  @Override
  public void q(@NonNull f_2 requestOptions) {
    if (requestOptions instanceof GlideRequestOptions) {
      super.q(requestOptions);
    } else {
      super.q(new GlideRequestOptions().applyOptions(requestOptions));
    }
  }
}
