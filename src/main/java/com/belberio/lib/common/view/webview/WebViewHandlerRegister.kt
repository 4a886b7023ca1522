/*
 * Connects JavaScript calls from a NestedScrollWebView to native actions. registerHandler binds
 * each handler name to a companion function. That function parses the page's JSON string with
 * JsonUtils or Gson, does the work and, in most cases, answers through the JsCallback with
 * JsCallbackBean or JsResponder. Media picking runs through showPictureSelectDialog, openGallery
 * or openCamera, which reply with a list of JsImageBean holding each path and a base64 image;
 * uploads and previews run in the activity's lifecycleScope. The hosting Activity must be a
 * LifecycleOwner, and for calls an IPermissionGuard, because the code casts it to both.
 */
package com.belberio.lib.common.view.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.f_2
import com.blankj.utilcode.util.q_2
import com.blankj.utilcode.util.y_2
import com.belberio.lib.base.permission.IPermissionGuard
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.base.router.buildRouter
import com.belberio.lib.base.view.webview.NestedScrollWebView
import com.belberio.lib.common.media.BitmapUtils
import com.belberio.lib.common.media.LocalMediaUtils
import com.belberio.lib.common.media.OssUploadHelper
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.WaterMarkInfo
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.view.imagePicker.SingleSelectBottomDialog
import com.belberio.lib.common.view.webview.bean.CreateWorkOrderBeanFromH5
import com.belberio.lib.image.oss.OssHelper
import com.belberio.lib.image.oss.OssService
import com.belberio.lib.utils.Logger
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import events.EventTracker
import jsbridge.JsCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import res.Strings
import tips.TipHelper
import java.net.URLEncoder

/**
 * Keeps the web view to register on and the activity used for navigation, pickers, permissions and
 * coroutines; the companion functions receive an instance as registry so they can reach these
 * private members.
 */
class WebViewHandlerRegister(private val webView: NestedScrollWebView, private val activity: Activity) {
    companion object {
        private const val TAG = "WebViewHandlerRegister"

        /**
         * 选择图片
         */
        fun chooseImage(registry: WebViewHandlerRegister, data: String?, callback: JsCallback) {
            Logger.info(TAG, "chooseImage $data")
            // Missing keys fall back to defaults: at most 6 items, an empty watermark community,
            // and the UNKNOWN ordinal, which shows the chooser dialog.
            val maxLength = JsonUtils.getInt(data, "maxLength", 6)
            val community = JsonUtils.getString(data, "community", "")
            val selectType = JsonUtils.getInt(data, "type", SelectType.UNKNOWN.ordinal)
            // The page sends SelectType ordinals, so reordering that enum changes what each number
            // means; a number matching none of these branches leads to no action and no callback.
            if (selectType == SelectType.FROM_ALBUM.ordinal) {
                // No selectMode is passed here, so the gallery uses the IMAGE default; chooseMedia
                // is the variant that forwards a mode.
                registry.openGallery(maxLength, callback = callback)
            } else if (selectType == SelectType.FROM_CAMERA.ordinal) {
                registry.openCamera(community, callback = callback)
            } else if (selectType == SelectType.UNKNOWN.ordinal || selectType == SelectType.OTHER.ordinal) {
                registry.showPictureSelectDialog(maxLength, community = community, callback = callback)
            }
        }

        /**
         * 上传图片到oss
         */
        fun uploadImage(registry: WebViewHandlerRegister, data: String?, callback: JsCallback) {
            Logger.info(TAG, "uploadImage $data")
            val filePath = JsonUtils.getString(data, "filePath")

            // Input is rejected when filePath is empty or q_2.s(filePath) returns false; fileError
            // is answered before any coroutine is started.
            if (filePath.isNullOrEmpty() || !q_2.s(filePath)) {
                Logger.error(TAG, "upload param error")
                callback.onCallBack(JsCallbackBean.fileError("文件参数为空或文件不存在"))
                return
            }
            (registry.activity as LifecycleOwner).lifecycleScope.launch {
                try {
                    //上传oss
                    val ossKey: String? = OssHelper().upload(filePath, null)
                    Logger.debug(TAG, "OssHelper().upload $ossKey")
                    if (ossKey.isNullOrEmpty()) {
                        Logger.error(TAG, "upload data error")
                        callback.onCallBack(JsCallbackBean.fail())
                    } else {
                        //返回oss链接
                        val ossUrl = withContext(Dispatchers.IO) {
                            URLEncoder.encode(OssService.getInstance().getUrl(ossKey), "utf-8")
                        }
                        JsResponder.respondData(callback, JsImageUploadBean(ossKey, ossUrl))
                    }
                } catch (e: Exception) {
                    Logger.error(TAG, "upload e:" + e.message)
                    callback.onCallBack(JsCallbackBean.uploadError("上传失败，请重新拍摄上传"))
                }
            }
        }

        /**
         * 选择照片或视频
         */
        fun chooseMedia(registry: WebViewHandlerRegister, data: String?, callback: JsCallback) {
            //最大选择文件数量
            Logger.info(TAG, "chooseMedia $data")
            val maxLength = JsonUtils.getInt(data, "maxLength", 6)
            //选择来源：相册、拍照或弹框选择
            val selectType = JsonUtils.getInt(data, "type", SelectType.UNKNOWN.ordinal)
            //选择模式，默认图片
            val selectMode = JsonUtils.getInt(data, "mode", SelectMode.IMAGE.ordinal)
            //拍照水印参数
            val community = JsonUtils.getString(data, "community", "")
            // Dispatches the same way as chooseImage; any type outside the four handled ordinals
            // gets no reply.
            if (selectType == SelectType.FROM_ALBUM.ordinal) {
                registry.openGallery(maxLength, selectMode, callback)
            } else if (selectType == SelectType.FROM_CAMERA.ordinal) {
                registry.openCamera(community, selectMode, callback)
            } else if (selectType == SelectType.UNKNOWN.ordinal || selectType == SelectType.OTHER.ordinal) {
                registry.showPictureSelectDialog(maxLength, selectMode, community, callback)
            }
        }

        /**
         * 预览文件列表
         */
        fun previewMedia(registry: WebViewHandlerRegister, data: String?, callback: JsCallback) {
            Logger.info(TAG, "previewMedia $data")
            //文件列表
            val jsonArray: JSONArray = JsonUtils.getJSONArray(data, "fileList", JSONArray())
            // JSONArray.getString returns a nested object as its JSON text, so an entry may be an
            // object or a JSON string, and each is parsed as JsMediaPreviewBean below.
            val filePathList = registry.toStringList(jsonArray)
            //初始预览位置
            val position = JsonUtils.getInt(data, "position", 0)
            // Only an empty list is rejected here; position is not checked against the list size.
            if (filePathList.isEmpty()) {
                callback.onCallBack(JsCallbackBean.fileError("文件列表参数为空"))
                return
            }

            (registry.activity as LifecycleOwner).lifecycleScope.launch {
                PictureSelectorHelper().preview(registry.activity, filePathList.map {
                    // A fresh Gson parses each entry into a JsMediaPreviewBean, which builds the
                    // LocalMedia given to the previewer.
                    val previewBean = Gson().fromJson(it, JsMediaPreviewBean::class.java)
                    val localMedia = previewBean.resolveLocalMedia()
                    localMedia
                }, position)
            }
            // Success is answered at once, without waiting for the launched coroutine, so errors
            // in parsing or preview do not reach this callback.
            JsResponder.respondSuccess(callback)
        }

        /**
         * 上传文件到oss
         */
        fun uploadMedia(registry: WebViewHandlerRegister, data: String?, callback: JsCallback) {
            Logger.info(TAG, "uploadMedia $data")
            val filePath = JsonUtils.getString(data, "filePath", "")

            // ossPath defaults to an empty string and is handed to OssUploadHelper as the
            // destination path.
            val ossPath = JsonUtils.getString(data, "ossPath", "")

            if (filePath.isNullOrEmpty() || !q_2.s(filePath)) {
                Logger.error(TAG, "upload param error")
                callback.onCallBack(JsCallbackBean.fileError("文件参数为空或文件不存在"))
                return
            }
            (registry.activity as LifecycleOwner).lifecycleScope.launch {
                try {
                    // The file is wrapped as LocalMedia first because OssUploadHelper uploads
                    // media objects rather than raw paths.
                    val localMedia: LocalMedia = LocalMediaUtils.fromPath(filePath)
                    //上传oss
                    val ossKey: String? =
                        OssUploadHelper().upload(localMedia, ossPath, "planjob", true)
                    Logger.debug(TAG, "OssHelper().upload $ossKey")
                    if (ossKey.isNullOrEmpty()) {
                        Logger.error(TAG, "upload data error")
                        // Unlike uploadImage, an empty key here is answered with uploadError
                        // instead of fail.
                        callback.onCallBack(JsCallbackBean.uploadError("上传失败，请重新拍摄上传"))
                    } else {
                        //返回oss链接
                        val ossUrl = withContext(Dispatchers.IO) {
                            // The public URL comes from LocalMediaUtils.toOssUrl rather than
                            // OssService, and is URL-encoded the same way as in uploadImage.
                            URLEncoder.encode(LocalMediaUtils.toOssUrl(ossKey), "utf-8")
                        }
                        JsResponder.respondData(callback, JsImageUploadBean(ossKey, ossUrl))
                    }
                } catch (e: Exception) {
                    Logger.error(TAG, "upload e:" + e.message)
                    callback.onCallBack(JsCallbackBean.uploadError("上传失败，请重新拍摄上传"))
                }
            }
        }

        /**
         * 获取本地缓存信息
         * {"module": "PlanJob", "key": "planjob_temp_data_xxx"}
         */
        fun getCache(registry: WebViewHandlerRegister, data: String?, callback: JsCallback) {
            Logger.info(TAG, "getCache $data")
            val module = JsonUtils.getString(data, "module")
            val key = JsonUtils.getString(data, "key")

            // Only the "PlanJob" module with a non-empty key is served; anything else gets
            // invalidParam.
            if (module == "PlanJob" && key.isNotEmpty()) {
                // Keys containing "_temp_" are read as they are, so "planjob_temp_data_7" reads
                // that exact entry; other keys go through readPlanJobCache, so "42" reads
                // "42_data". A missing entry yields "".
                val cache = if (key.contains("_temp_")) f_2.d("PlanJob").i(key, "")
                else registry.readPlanJobCache(key)
                // An empty cache value is still answered as data, not as an error.
                JsResponder.respondData(callback, cache)
                Logger.debug(TAG, "getCache get cache $key to $cache")
            } else {
                Logger.error(TAG, "upload param error")
                callback.onCallBack(JsCallbackBean.invalidParam())
            }
        }

        /**
         * 保存信息到本地缓存
         *
         * */
        fun setCache(data: String?, callback: JsCallback) {
            Logger.info(TAG, "setCache $data")
            val module = JsonUtils.getString(data, "module")
            val key = JsonUtils.getString(data, "key")
            val value = JsonUtils.getString(data, "value")

            // Only keys containing "_temp_" may be written, so the page cannot write the
            // "<id>_data" entries that readPlanJobCache reads; for example, "planjob_temp_x" is
            // accepted and "42" is rejected.
            if (module == "PlanJob" && key.isNotEmpty() && key.contains("_temp_")) {
                // The value is stored under the same "PlanJob" store and key that getCache reads
                // for temp keys.
                f_2.d("PlanJob").l(key, value)
                callback.onCallBack(JsCallbackBean.success())
            } else
                callback.onCallBack(JsCallbackBean.invalidParam())

        }

        /**
         * 通知页面刷新
         * {"type": "PlanJob"}
         */
        fun needFresh(data: String?, callback: JsCallback) {
            Log.i(TAG, "needFresh $data")
            val type = JsonUtils.getString(data, "type")
            // A missing or empty type is answered with invalidParam before any event is posted.
            if (type.isNullOrEmpty()) {
                callback.onCallBack(JsCallbackBean.invalidParam())
                return
            }
            // Only "PlanJob" posts the "plan_job_operation" event for listeners to refresh; any
            // other non-empty type is answered with fail.
            if (type == "PlanJob") {
                EventTracker.post("plan_job_operation")
                callback.onCallBack(JsCallbackBean.success())
            } else {
                callback.onCallBack(JsCallbackBean.fail())
            }
        }

        fun goRouter(data: String?, callback: JsCallback) {
            Log.i(TAG, "goRouter $data")
            val url = JsonUtils.getString(data, "url")
            if (url.isNullOrEmpty()) {
                callback.onCallBack(JsCallbackBean.invalidParam())
                return
            } else {
                // The route is started and success is answered right after start returns; the
                // result of the navigation is not reported to the page.
                buildRouter(url).start()
                JsResponder.respondSuccess(callback)
            }
        }

        /**
         * 下载文件
         * */
        fun downloadFile(registry: WebViewHandlerRegister, data: String?, callback: JsCallback) {
            Log.i(TAG, "download $data")
            val url = JsonUtils.getString(data, "url")
            if (url.isNullOrEmpty()) {
                callback.onCallBack(JsCallbackBean.invalidParam())
                return
            }
            try {
                Logger.debug(TAG, "download:$url")
                // The URL is handed to any app that handles ACTION_VIEW for it; if no activity
                // resolves it, startActivity throws and the catch answers with error.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                registry.activity.startActivity(intent)
                callback.onCallBack(JsCallbackBean.success())
                return
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onCallBack(JsCallbackBean.error())
            }
        }

        /**
         * 拨号
         * */
        fun callPhone(registry: WebViewHandlerRegister, data: String?, callback: JsCallback) {
            Log.i(TAG, "call $data")
            val phone = JsonUtils.getString(data, "phone")
            if (phone.isNullOrEmpty())
                callback.onCallBack(JsCallbackBean.invalidParam())
            else {
                // The activity must implement IPermissionGuard or this cast throws before any
                // permission is requested.
                PermissionGuard.Builder().permission(
                    Manifest.permission.CALL_PHONE
                )
                    .attach(registry.activity as IPermissionGuard)
                    .request { denied, _ ->
                        if (denied.isEmpty()) {
                            // The grant is checked again through ContextCompat even when no
                            // permission was denied; only a confirmed grant dials and answers
                            // success.
                            if (ContextCompat.checkSelfPermission(registry.activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                y_2.a(phone)
                                JsResponder.respondSuccess(callback)
                            } else
                                callback.onCallBack(JsCallbackBean.noAuth(4, "没有权限"))
                        } else {
                            callback.onCallBack(JsCallbackBean.noAuth(4, "没有权限"))
                            TipHelper.show(
                                registry.activity,
                                Strings.callPermissionTip
                            )
                        }
                    }
            }
        }

        fun closePage(registry: WebViewHandlerRegister, data: String?, callback: JsCallback) {
            Logger.info(TAG, "close page")
            // The page is closed without calling the callback, so the JavaScript side receives no
            // answer.
            registry.activity.finish()
        }

        fun createWorkOrder(
            registry: WebViewHandlerRegister, listener: ((ResultListener) -> Unit)?,
            data: String?, callback: JsCallback
        ) {
            Logger.info(TAG, "createWorkOrder $data")
            // Gson returns null for null or empty data, which the check below treats as a
            // parameter error.
            val input: CreateWorkOrderBeanFromH5? =
                Gson().fromJson(data, CreateWorkOrderBeanFromH5::class.java)
            // clientType, communityId, orderType and orderSource are required for every client
            // type.
            if (input == null
                || input.clientType.isNullOrEmpty()
                || input.communityId.isNullOrEmpty()
                || input.orderType.isNullOrEmpty()
                || input.orderSource.isNullOrEmpty()
            ) {
                callback.onCallBack(JsCallbackBean.paramError("参数错误"))
                return
            }
            // When the page wants a result, serviceCategories must be present, and agent clients
            // must also send a non-empty customers list.
            if (input.needResult == true) {
                val appService = input.serviceCategories
                if (appService.isNullOrEmpty()) {
                    callback.onCallBack(JsCallbackBean.paramError("参数错误：服务分类"))
                    return
                }

                //只有是agent客户端才需要客户
                val ct = input.clientType
                if (ct == "agent") {
                    val customers = input.customers
                    if (customers.isNullOrEmpty()) {
                        callback.onCallBack(JsCallbackBean.paramError("参数错误：客户列表"))
                        return
                    }
                }
            }

            // The bean is built before clientType is switched on, so an unknown clientType still
            // builds it but then only answers invalidParam.
            val bean = input.toCreateWorkOrderBean()
            when (input.clientType) {
                "agent" -> {
                    // Agent orders always need both houseId and houseName.
                    if (input.houseId.isNullOrEmpty() || input.houseName
                            .isNullOrEmpty()
                    ) {//房屋信息必须要
                        callback.onCallBack(JsCallbackBean.paramError("房屋信息有误"))
                        return
                    }
                    // Only an explicit false counts as single-service and requires customerId and
                    // customerName; a null multiService falls into the else branch.
                    if (input.multiService == false) {//单服务下需要
                        if (input.customerId.isNullOrEmpty()) {
                            callback.onCallBack(JsCallbackBean.paramError("客户信息有误"))
                            return
                        }
                        if (input.customerName.isNullOrEmpty()) {
                            callback.onCallBack(JsCallbackBean.paramError("客户信息有误"))
                            return
                        }
                    } else {//多服务下需要
                        if (input.needResult == true) {
                            if (input.customers.isNullOrEmpty()) {
                                callback.onCallBack(JsCallbackBean.paramError("客户列表有误"))
                                return
                            }
                        }
                    }

                    // Multi-service opens customer selection first, while false or null opens the
                    // agent create screen directly; both use request code 110, which the result
                    // listener matches.
                    if (input.multiService == true) { //多个服务
                        ARouter.getInstance().build("/task/work_order/go/customer/select")
                            .withSerializable("create_work_order", bean)
                            .navigation(registry.activity, 110)
                    } else { //单个服务
                        ARouter.getInstance().build("/task/work_order/go/create/agent")
                            .withSerializable("create_work_order", bean)
                            .navigation(registry.activity, 110)
                    }

                    // With needResult true, the page is answered only when the caller routes
                    // onActivityResult to this listener: RESULT_OK returns the "WorkOrderRequest"
                    // extra, and any other result returns plain success. A null listener means no
                    // answer is sent.
                    if (input.needResult == true) {//需要返回添加成功的数据
                        listener?.invoke(object : ResultListener {
                            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                                if (requestCode == 110) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        JsResponder.respondData(
                                            callback,
                                            data?.getSerializableExtra("WorkOrderRequest")
                                        )
                                    } else JsResponder.respondSuccess(callback)
                                }
                            }
                        })
                    } else JsResponder.respondSuccess(callback)
                }
                "employee" -> {
                    // Employee orders skip the house and customer checks applied to agents.
                    ARouter.getInstance().build("/task/work_order/go/create/employee")
                        .withSerializable("create_work_order", bean)
                        .navigation(registry.activity, 110)
                    if (input.needResult == true) {//需要返回添加成功的数据
                        listener?.invoke(object : ResultListener {
                            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                                if (requestCode == 110) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        JsResponder.respondData(
                                            callback,
                                            data?.getSerializableExtra("WorkOrderRequest")
                                        )
                                    } else JsResponder.respondSuccess(callback)
                                }
                            }
                        })
                    } else JsResponder.respondSuccess(callback)
                }
                else -> {
                    // Any clientType other than "agent" or "employee" is answered with
                    // invalidParam.
                    callback.onCallBack(JsCallbackBean.invalidParam())
                }
            }
        }

        fun openWebShare(data: String?, callback: JsCallback) {
            Logger.info(TAG, "openWebShare $data")
            val input: JsOpenWebShare? = Gson().fromJson(data, JsOpenWebShare::class.java)
            // url, params and params.wecom are all required; Gson may return null for the whole
            // input, hence the safe calls.
            if (input?.url.isNullOrEmpty() || input?.params == null || input?.params?.wecom == null) {
                callback.onCallBack(JsCallbackBean.paramError("参数错误"))
                return
            }

            // Opens the shared web view with the current access token fetched from ILoginService
            // through ARouter, plus the share bean, and answers success without waiting.
            ARouter.getInstance().build("/common/go/webView")
                .withString("web_url", input?.url)
                .withString(
                    "access_token",
                    ARouter.getInstance().navigation(ILoginService::class.java).getAccessToken()
                )
                .withSerializable("JsShareWecomBean", input?.params?.wecom?.shareBean)
                .navigation()

            JsResponder.respondSuccess(callback)
        }
    }

    /**
     * Registers every bridge name the page can call, and should run before the page calls any of
     * them; "download" and "call" map to downloadFile and callPhone, and listener is used only by
     * createWorkOrder.
     */
    fun registerHandler(listener: ((ResultListener) -> Unit)?) {
        //选择图片
        webView.registerHandler(
            "chooseImage"
        ) { data, callback -> chooseImage(this, data, callback) }

        //上传图片
        webView.registerHandler(
            "uploadImage"
        ) { data, callback -> uploadImage(this, data, callback) }

        //选择照片或视频
        webView.registerHandler(
            "chooseMedia"
        ) { data, callback -> chooseMedia(this, data, callback) }
        //预览文件列表
        webView.registerHandler(
            "previewMedia"
        ) { data, callback -> previewMedia(this, data, callback) }
        //上传文件
        webView.registerHandler(
            "uploadMedia"
        ) { data, callback -> uploadMedia(this, data, callback) }
        //获取本地缓存信息
        //{"module": "PlanJob", "key": "planjob_temp_data_xxx"}
        webView.registerHandler(
            "getCache"
        ) { data, callback -> getCache(this, data, callback) }
        //保存信息到本地缓存
        webView.registerHandler(
            "setCache"
        ) { data, callback -> setCache(data, callback) }
        //通知页面刷新
        //{"type": "PlanJob"}
        webView.registerHandler(
            "needFresh"
        ) { data, callback -> needFresh(data, callback) }
        //路由
        webView.registerHandler(
            "goRouter"
        ) { data, callback -> goRouter(data, callback) }
        //下载文件
        webView.registerHandler(
            "download"
        ) { data, callback -> downloadFile(this, data, callback) }
        //拨号
        webView.registerHandler(
            "call"
        ) { data, callback -> callPhone(this, data, callback) }
        //关闭当前页面
        webView.registerHandler(
            "closePage"
        ) { data, callback -> closePage(this, data, callback) }
        //生成工单
        webView.registerHandler(
            "createWorkOrder"
        ) { data, callback -> createWorkOrder(this, listener, data, callback) }
        //分享
        webView.registerHandler(
            "openWebShare"
        ) { data, callback -> openWebShare(data, callback) }
    }

    /**
     * 底部显示拍照或者相册操作框
     *
     * @param selectMode 选择模式
     */
    private fun showPictureSelectDialog(
        maxLength: Int,
        selectMode: Int = SelectMode.IMAGE.ordinal,
        community: String,
        callback: JsCallback
    ) {
        // The first lambda runs for the album choice and the second for the camera choice; both
        // receive the same selectMode and callback.
        SingleSelectBottomDialog(activity, selectMode)
            .show({
                openGallery(maxLength, selectMode, callback)
            }, {//打开照相机
                openCamera(community, selectMode, callback)
            })
    }

    /**
     * Copies a JSONArray into strings in index order; for example, ["a",{"b":1}] becomes "a" and
     * "{\"b\":1}".
     */
    fun toStringList(jsonArray: JSONArray): ArrayList<String> {
        val result = arrayListOf<String>()
        val length = jsonArray.length()
        for (index in 0 until length) {
            val item = jsonArray.getString(index)
            result.add(item)
        }
        return result
    }

    /**
     * Builds the cache key for a plan job's data, for example "42" becomes "42_data".
     */
    fun toPlanJobDataKey(planJobId: String) = "${planJobId}_data"

    /**
     * Reads the "PlanJob" store with "" as the default, so a missing entry is answered as an empty
     * string.
     */
    fun readPlanJobCache(planJobId: String): String =
        f_2.d("PlanJob").i(toPlanJobDataKey(planJobId), "")

    /**
     * 打开摄像头
     * @param callback 拍照结果回调
     */
    fun openCamera(
        community: String,
        selectMode: Int = SelectMode.IMAGE.ordinal,
        callback: JsCallback
    ) {

        // The community string is wrapped as watermark info for captured media; the builder block
        // below registers the result and cancel handlers.
        PictureSelectorHelper().openCamera(
            activity,
            selectMode, WaterMarkInfo(community)
        ) {
            // Results are converted in a lifecycle coroutine: each item becomes its availablePath
            // plus a base64 string of the bitmap loaded with 100f; a null result list is answered
            // as null data.
            onResult { result ->
                Logger.info("PictureSelectorHelper", "onResult ${result?.size}")
                (activity as LifecycleOwner).lifecycleScope.launch {
                    Logger.info("WebViewHandlerRegister", "takePhoto onResult size:${result?.size}")
                    val data = result?.map {
                        val name = it.availablePath
                        val bitmap = PictureSelectorHelper.loadBitmap(activity, it.availablePath, 100f)
                        val base64 = EncodeUtils.base64Encode2String(bitmap?.let { image -> BitmapUtils.toByteArray(image) })
                        JsImageBean(name, base64)
                    }
                    JsResponder.respondData(
                        callback, data
                    )
                }
            }
            // Cancelling the camera answers the page with JsCallbackBean.cancel so the JavaScript
            // call does not stay pending.
            onCancel {
                Logger.info("PictureSelectorHelper", "onCancel")
                val cancel = JsCallbackBean.cancel()
                Logger.info("WebViewHandlerRegister", "takePhoto onCancel $cancel")
                callback.onCallBack(cancel)
            }
        }
    }

    /**
     * 打开相册
     * @param callback 选择结果回调
     */
    fun openGallery(
        maxLength: Int, selectMode: Int = SelectMode.IMAGE.ordinal,
        callback: JsCallback
    ) {
        // Opens the album for up to maxLength items in the given mode, and its results are
        // converted to path-plus-base64 beans exactly as in openCamera.
        PictureSelectorHelper().openGallery(
            activity,
            maxLength,
            selectMode, false
        ) {
            onResult { result ->
                Logger.info("PictureSelectorHelper", "onResult ${result?.size}")
                (activity as LifecycleOwner).lifecycleScope.launch {
                    Logger.info(TAG, "pictureSelect onResult size:${result?.size}")
                    val data = result?.map {
                        val name = it.availablePath
                        val bitmap = PictureSelectorHelper.loadBitmap(activity, it.availablePath, 100f)
                        val base64 = EncodeUtils.base64Encode2String(bitmap?.let { image -> BitmapUtils.toByteArray(image) })
                        JsImageBean(name, base64)
                    }
                    JsResponder.respondData(
                        callback, data
                    )
                }
            }
            // Cancelling the album answers with JsCallbackBean.cancel, the same reply the camera
            // gives on cancel.
            onCancel {
                Logger.info("PictureSelectorHelper", "onCancel")
                val cancel = JsCallbackBean.cancel()
                Logger.info(TAG, "PictureSelect onCancel $cancel")
                callback.onCallBack(cancel)
            }
        }
    }
}
