package app.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
  public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @Override
  public RequestBuilder asBitmap() {
    return (GlideRequestBuilder) super.asBitmap();
  }

  @NonNull
  @Override
  public RequestBuilder asDrawable() {
    return (GlideRequestBuilder) super.asDrawable();
  }

  /**
   * Every builder made here is a GlideRequestBuilder, built from the superclass fields glide and context.
   */
  @NonNull
  @Override
  @CheckResult
  public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  /**
   * load(Uri) and load(String) take a fresh builder from asDrawable() and set the model on it. A null uri or string is passed
   * on unchanged.
   */
  @NonNull
  @Override
  @CheckResult
  public RequestBuilder load(@Nullable Uri uri) {
    RequestBuilder request = asDrawable();
    request.load(uri);
    return (GlideRequestBuilder) request;
  }

  @NonNull
  @Override
  @CheckResult
  public RequestBuilder load(@Nullable String string) {
    RequestBuilder request = asDrawable();
    request.load(string);
    return (GlideRequestBuilder) request;
  }

  /**
   * super.setRequestOptions only ever receives a GlideRequestOptions. Other options are first copied into a new
   * one.
   */
  @Override
  protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
    if (requestOptions instanceof GlideRequestOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new GlideRequestOptions().applyOptions(requestOptions));
    }
  }
}
