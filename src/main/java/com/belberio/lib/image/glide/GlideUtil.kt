package com.belberio.lib.image.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import callbacks.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.belberio.lib.image.oss.OssService
import config.ImageDensity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GlideUtil {

  /**
   * 创建默认的 Glide 请求选项：以 [ImageDensity.headerDrawableRes] 作为默认图，并应用 [CircleTransform]。
   *
   * @param context Context
   * @return 配置好的 RequestOptions
   */
  fun createRequestOptions(context: Context?) = RequestOptions()
    .placeholder(ImageDensity.headerDrawableRes)
    .transform(CircleTransform(context))
    .dontAnimate()
    .error(ImageDensity.headerDrawableRes)

  /**
   * 判断 Activity 是否处于可用状态。
   *
   * @param activity Activity 实例
   * @return true: 可用；false: finishing/destroyed
   */
  fun isActivityAlive(activity: Activity?): Boolean {
    // isDestroyed exists only on API 17 and above, so callers rely on minSdk meeting that level.
    return activity != null && !activity.isFinishing && !activity.isDestroyed
  }

  /**
   * 按最大宽高加载位图，通过回调返回 Bitmap。
   *
   * - 若 [urlOrOssKey] 为 http/https：直接使用该 URL 加载。
   * - 否则视为 OSS key：先根据 key 获取签名 URL，再加载。
   *
   * @param context Android Context
   * @param urlOrOssKey 图片 URL 或 OSS key
   * @param maxWith 最大宽度
   * @param maxHeight 最大高度
   * @param call 结果回调
   */
  fun loadBitmapFully(
    context: Context,
    urlOrOssKey: String,
    maxWith: Int,
    maxHeight: Int,
    call: ResultCallback<Bitmap>
  ) {
    if (urlOrOssKey.startsWith("http://") || urlOrOssKey.startsWith("https://")) {
      GlideImageLoader.getInstance().loadBitmapSized(context, urlOrOssKey, maxWith, maxHeight, call)
    } else {
      // 视为 OSS key：在 IO 线程获取签名 URL，完成后回到主线程加载。
      GlobalScope.launch(Dispatchers.IO) {
        // The signed URL is passed on unchecked. A null or empty result still goes to
        // loadBitmapSized, unlike loadImageFully, which falls back to the key.
        val ossUrl = OssService.getInstance().getSignedUrl(urlOrOssKey)
        withContext(Dispatchers.Main) {
          GlideImageLoader.getInstance().loadBitmapSized(context, ossUrl, maxWith, maxHeight, call)
        }
      }
    }
  }

  /**
   * 加载位图（完整尺寸），通过回调返回 Bitmap。
   *
   * - 若 [urlOrOssKey] 为 http/https：直接使用该 URL 加载。
   * - 否则视为 OSS key：先根据 key 获取签名 URL，再加载。
   *
   * @param context Android Context
   * @param urlOrOssKey 图片 URL 或 OSS key
   * @param call 结果回调
   */
  fun loadBitmapFully(
    context: Context,
    urlOrOssKey: String,
    call: ResultCallback<Bitmap>
  ) {
    if (urlOrOssKey.startsWith("http://") || urlOrOssKey.startsWith("https://")) {
      // 如果是 URL，直接加载并返回 Bitmap
      GlideImageLoader.getInstance().loadBitmap(context, urlOrOssKey, call)
    } else {
      // 视为 OSS key。为了避免阻塞主线程，先在后台线程获取签名 URL，再加载为 Bitmap。
      // 这里使用协程在 IO 线程中调用同步的 getSignedUrl(key)，完成后回到主线程执行 Glide 的下载/加载。
      GlobalScope.launch(Dispatchers.IO) {
        // As above, the signed URL is not checked for null or empty before loading.
        val ossUrl = OssService.getInstance().getSignedUrl(urlOrOssKey)
        // 回到主线程执行加载
        withContext(Dispatchers.Main) {
          GlideImageLoader.getInstance().loadBitmap(context, ossUrl, call)
        }
      }
    }
  }

  /**
   * 加载图片，自动处理 URL 和 OSS key。
   *
   * @param context Context（Activity 或 Application）
   * @param imageView ImageView
   * @param urlOrOssKey 图片 URL 或 OSS key
   */
  fun loadImage(context: Context?, imageView: ImageView?, urlOrOssKey: String) {
    // A null context skips the load without clearing the view. Here errorIcon and the options' own
    // error image are both set to the same headerDrawableRes.
    context?.let { ctx ->
      dispatchLoad(ctx, imageView, urlOrOssKey, createRequestOptions(ctx), errorIcon = ImageDensity.headerDrawableRes)
    }
  }

  /**
   * 加载图片，根据 URL 或 OSS key 分发。
   *
   * @param context Context（Activity 或 Application）
   * @param view ImageView
   * @param url 图片 URL 或 OSS key
   */
  fun loadImageByUrl(context: Context?, view: ImageView?, url: String?) {
    // Loads into a finishing or destroyed Activity are dropped early. A non-Activity context, or a
    // null one, passes through; loadImageFully then rejects null.
    if (context is Activity && !isActivityAlive(context)) {
      return
    }

    // A null url does nothing, so the view keeps whatever it showed before.
    url?.let { urlValue ->
      if (!urlValue.startsWith("http://") && !urlValue.startsWith("https://")) {
        loadImageFully(context = context, imageView = view, ossKey = urlValue)
      } else {
        loadImageFully(context = context, imageView = view, imageUrl = urlValue)
      }
    }
  }

  /**
   * 根据图片来源自动分发到最终加载入口。
   *
   * 分发规则：
   * - 若 [urlOrOssKey] 以 http/https 开头：视为直链 URL
   * - 否则：视为 OSS key
   *
   * @param context Android Context
   * @param view 目标 ImageView
   * @param urlOrOssKey 图片 URL 或 OSS key
   * @param applyOptions 可选 RequestOptions（用于覆盖默认策略/尺寸/缓存等）
   */
  fun dispatchLoad(
    context: Context?,
    view: ImageView?,
    urlOrOssKey: String,
    applyOptions: RequestOptions? = null,
    transformation: Transformation<Bitmap>? = null,
    thumbnailSize: Float? = null,
    errorIcon: Int? = null
  ) {
    if (urlOrOssKey.startsWith("http://") || urlOrOssKey.startsWith("https://")) {
      loadImageFully(
        context = context, imageView = view, imageUrl = urlOrOssKey, ossKey = null,
        applyOptions = applyOptions, transformation = transformation,
        thumbnailSize = thumbnailSize, errorIcon = errorIcon
      )
    } else {
      loadImageFully(
        context = context, imageView = view, imageUrl = null, ossKey = urlOrOssKey,
        applyOptions = applyOptions, transformation = transformation,
        thumbnailSize = thumbnailSize, errorIcon = errorIcon
      )
    }
  }

  /**
   * 完整图片加载入口：集中处理 URL 直连与 OSS key 换链后的加载链路。
   *
   * 行为约定：
   * - 若提供 [imageUrl]：直接用该 URL 创建 Glide request，并按需套用 options/thumbnailSize/transformation
   * - 若仅提供 [ossKey]：在后台协程获取签名 URL（获取失败时直接按 ossKey 加载），随后回主线程执行 into(imageView)
   * - [transformation] 通过 transform 应用到请求上
   *
   * @param context 当前 Context（用于 Glide 构造 request）
   * @param imageView 目标 ImageView
   * @param imageUrl 直接可用的图片 URL（优先生效）
   * @param ossKey OSS key（仅当 imageUrl 为 null 时使用）
   * @param applyOptions Glide RequestOptions（用于设置缓存、裁剪、占位/错误图等）
   * @param transformation 位图变换（可为空）
   * @param thumbnailSize 缩略图倍率
   * @param errorIcon 错误图资源 ID（null 表示不设置）
   */
  fun loadImageFully(
    context: Context?,
    imageView: ImageView?,
    imageUrl: String? = null,
    ossKey: String? = null,
    applyOptions: RequestOptions? = null,
    transformation: Transformation<Bitmap>? = null,
    thumbnailSize: Float? = null,
    errorIcon: Int? = null,
  ) {
    // A null context or view returns silently, with no error image and no callback.
    if (context == null || imageView == null) return

    // When both imageUrl and ossKey are given, imageUrl wins and ossKey is ignored. If both are
    // null, nothing is loaded.
    if (imageUrl != null) {
      val requestManager = Glide.with(context)
      val req: RequestBuilder<Drawable> = requestManager.load(imageUrl)

      // 应用错误处理
      errorIcon?.let { req.placeholder(it).error(it) }

      // 应用加载选项
      applyOptions?.let { req.apply(it) }

      // 应用变换
      transformation?.let { req.transform(it) }

      // 设置缩略图
      thumbnailSize?.let { req.thumbnail(it) }

      // 对 WebpDrawable 类型资源附加 CenterCrop 变换
      req.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))

      req.into(imageView)
    } else if (ossKey != null) {
      // Launched with no dispatcher, so it runs on the default pool. The builder is set up off the
      // main thread and only into() is moved to Main. No Activity liveness check is made before
      // into().
      GlobalScope.launch {
        // Built from the raw key before signing, so if the signed URL comes back null or empty the
        // request still goes out, with the key itself as the model.
        var build: RequestBuilder<Drawable> = Glide.with(context).load(ossKey)
        val ossUrl = OssService.getInstance().getSignedUrl(ossKey)
        if (!ossUrl.isNullOrEmpty()) {
          val requestManager = Glide.with(context)
          // The signed URL is wrapped in GlideImageModel instead of being loaded as a plain string.
          // Whatever cache key that type produces decides whether repeated loads of the same key
          // hit the cache.
          val model = GlideImageModel(ossUrl)
          build = requestManager.load(model)
        }

        // 应用错误处理
        errorIcon?.let { build.placeholder(it).error(it) }

        // 应用加载选项
        applyOptions?.let { build.apply(it) }

        // 应用变换
        transformation?.let { build.transform(it) }

        // 设置缩略图
        thumbnailSize?.let { build.thumbnail(it) }

        // 对 WebpDrawable 类型资源附加 CenterCrop 变换
        build.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))

        // into() must run on the main thread, so only the final binding switches context. All
        // options are already applied to the builder at this point.
        withContext(Dispatchers.Main) {
          build.into(imageView)
        }
      }
    }
  }

  /**
   * 加载图片（支持缓存）。
   *
   * @param context Context（Activity 或 Application）
   * @param imageView ImageView
   * @param imageUrl 图片 URL
   */
  fun loadImageWithCache(context: Context?, imageView: ImageView?, imageUrl: String?) {
    if (context is Activity && !isActivityAlive(context)) {
      return
    }
    // The !! operators throw on a null context or view. Only the dead-Activity case returns
    // quietly.
    val requestBuilder = Glide.with(context!!)
      .load(imageUrl)
      .apply(RequestOptions().dontAnimate().placeholder(ImageDensity.headerDrawableRes).error(ImageDensity.headerDrawableRes).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
    requestBuilder.into(imageView!!)
  }

  /**
   * 加载图片（支持占位图）。
   *
   * @param context Context（Activity 或 Application）
   * @param imageView ImageView
   * @param url 图片 URL 或 OSS key
   * @param radius 半径（仅在没有任何 RequestOptions 时用于构造 RoundedCorners 变换）
   * @param errorResId 错误图资源 ID（可选）
   * @param placeholderRes 占位图资源 ID（可选，提供时忽略 options）
   * @param options 请求配置（可选）
   */
  fun loadImageWithPlaceholder(
    context: Context?,
    imageView: ImageView,
    url: String,
    radius: Int = 4,
    errorResId: Int? = null,
    placeholderRes: Int? = null,
    options: RequestOptions? = null
  ) {
    if (context == null) return
    if (context is Activity && !isActivityAlive(context)) {
      return
    }

    // placeholderRes takes priority, and the caller's options are then discarded entirely, not
    // merged. For example, passing placeholderRes=R.x together with options=O applies only the
    // placeholder request.
    val requestOptions = placeholderRes?.let { res ->
      RequestOptions().placeholder(res).centerCrop()
    } ?: options

    // The RoundedCorners(radius) transformation applies only when no options exist at all. Passing either
    // options or placeholderRes therefore drops the radius, so radius=4 has no effect in that
    // case.
    val transformation = if (requestOptions == null) RoundedCorners(radius) else null
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
      // Both branches request a thumbnail at 0.1 of the full size. For example, a 1000×800 target
      // gets a 100×80 thumbnail first.
      loadImageFully(
        context = context,
        imageView = imageView,
        ossKey = url,
        applyOptions = requestOptions,
        transformation = transformation,
        thumbnailSize = 0.1f,
        errorIcon = errorResId,
      )
    } else {
      loadImageFully(
        context = context,
        imageView = imageView,
        imageUrl = url,
        applyOptions = requestOptions,
        transformation = transformation,
        thumbnailSize = 0.1f,
        errorIcon = errorResId
      )
    }
  }
}
