/*
 * Connects chrome events from a Tencent smtt WebView to the hosting BaseActivity. Progress and
 * page titles go to a ProgressView, console messages above the LOG level are logged, web
 * permission requests are granted once camera access is confirmed, and file inputs open a system
 * chooser. A file chooser request stores the page's callback, asks for the camera permission, then
 * launches the chooser with REQUEST_CODE_OPEN_FILE. The host must forward the activity result to
 * handleActivityResult, which answers the callback and clears it. filePathCallback, cameraFilePath
 * and pendingPermissionRequest carry state between these asynchronous steps.
 */
package com.belberio.lib.common.view.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import android.widget.ProgressBar
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PathUtils
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.WebViewPageBinding
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.isWebUrl
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.io.File
import kotlin.math.min

class CommonWebChromeClient(
    private val activity: BaseActivity,
    private val webView: WebView,
    private val viewCallbacks: ProgressView,
    private val titleEnabled: Boolean
) :
    WebChromeClient(), ActivityResultListener {

    /**
     * Adapts a WebViewPageBinding into a ProgressView by routing titles to titleView and exposing
     * its progressBar.
     */
    constructor(
        activity: BaseActivity,
        viewBinding: WebViewPageBinding,
        webView: WebView,
        titleEnabled: Boolean
    ) : this(
        activity,
        webView,
        object : ProgressView {
            override fun setTitle(title: CharSequence) {
                viewBinding.titleView.text = title
            }

            override fun getProgressBar(): ProgressBar = viewBinding.progressBar
        },
        titleEnabled,
    )

    /**
     * Held from onShowFileChooser until handleActivityResult answers it and nulls it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Path the camera app is told to write to; used as the result when the returned Intent carries
     * no Uri.
     */
    private var cameraFilePath: String? = null
    private var pendingPermissionRequest: PermissionRequest? = null


    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.info("WebViewLog", "onActivityResult $requestCode $resultCode")
        // Stays null for a cancelled chooser or another request code, and null is still passed to
        // the callback.
        var result: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_OPEN_FILE) {
                // A multi-selection arrives as clipData and a single pick as data; when neither is
                // present, the camera file path is tried.
                data?.clipData?.let { clipData -> // Handle multiple-selected files
                    result = Array(clipData.itemCount) { i ->
                        data.clipData?.getItemAt(i)?.uri!!
                    }
                } ?: data?.data?.let {
                    result = arrayOf(it)
                } ?: cameraFilePath?.let { filePath ->
                    UriUtils.file2Uri(FileUtils.getFileByPath(filePath))?.let {
                        result = arrayOf(it)
                    }
                }
            }
        }
        filePathCallback?.onReceiveValue(result)
        // Cleared so a later result cannot answer an already answered callback.
        filePathCallback = null
    }


    private fun String.isImageType(): Boolean {
        return this.contains("image") || this.contains("jpg") || this.contains("jpeg") || this.contains(
            "png"
        ) || this.contains("webp")
    }

    private fun openFileChooser(acceptType: String, isMulti: Boolean, supportCamera: Boolean) {
        Logger.debug("WebViewLog", "openFileChooseProcess $acceptType isMulti $isMulti")
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            if (acceptType.isNotEmpty()) {
                putExtra(Intent.EXTRA_MIME_TYPES, acceptType.split(";").toTypedArray())
            }
            if (isMulti) {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }

        var imageCaptureIntent: Intent? = null
        // The camera option is added only when permission was granted and the accept types look
        // like images.
        if (supportCamera && acceptType.isImageType()) {
            imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            val fileName = "IMG_${System.currentTimeMillis()}.jpg"

            cameraFilePath = "${PathUtils.getExternalAppCachePath()}${File.separator}${fileName}"
            val tempFile = FileUtils.getFileByPath(cameraFilePath)
            val fileUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    activity,
                    Utils.getApp().packageName + ".utilcode.fileprovider",
                    tempFile
                )
            } else {
                Uri.fromFile(tempFile)
            }
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        val chooseIntent = Intent(Intent.ACTION_CHOOSER)
        chooseIntent.putExtra(Intent.EXTRA_INTENT, intent)
        imageCaptureIntent?.let {
            // Places the camera intent next to the picker targets in the chooser.
            chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(it))
        }
        activity.startActivityForResult(chooseIntent, REQUEST_CODE_OPEN_FILE)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // Compares by enum order, so only levels declared after LOG are logged.
        if (consoleMessage != null && consoleMessage.messageLevel() > ConsoleMessage.MessageLevel.LOG) {
            Logger.info(
                "WebViewLog",
                "${consoleMessage.message()}\nlineNumber = ${consoleMessage.lineNumber()}\nsourceId = ${consoleMessage.sourceId()}"
            )
        }
        return super.onConsoleMessage(consoleMessage)
    }

    // 请求媒体获取权限
    override fun onPermissionRequest(request: PermissionRequest?) {
        if (request == null) {
            super.onPermissionRequest(request)
            return
        }
        val resources = request.resources
        // Requests without video capture are granted at once with every resource they asked for.
        if (!resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            request.grant(request.resources)
            super.onPermissionRequest(request)
            return
        }
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            request.grant(request.resources)
            super.onPermissionRequest(request)
        } else {
            // Kept until the runtime permission result arrives, granted only if nothing was
            // denied, then cleared in either case.
            pendingPermissionRequest = request
            PermissionGuard.Builder()
                .addPermission(Manifest.permission.CAMERA)
                .build(activity)
                .requestPermissions { denied, _ ->
                    pendingPermissionRequest?.takeIf { denied.isEmpty() }?.let { it.grant(it.resources) }
                    pendingPermissionRequest = null
                }
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // Clamped to 100; reaching 100 hides the progress view, and anything lower shows it.
        viewCallbacks.setProgress(min(100, newProgress))
        if (newProgress >= 100) viewCallbacks.hide() else viewCallbacks.show()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        if (titleEnabled) {
            // Skips empty titles and titles that are just a web URL, so the previous title stays
            // shown.
            val title = title?.takeIf { it.isNotEmpty() && !it.isWebUrl() }
            title?.let {
                viewCallbacks.setTitle(it)
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val type =
            fileChooserParams?.acceptTypes?.joinToString(";")?.takeIf { it.isNotEmpty() } ?: "*/*"
        // Mode 1 is MODE_OPEN_MULTIPLE.
        val multipleChoice = fileChooserParams?.mode == 1
        this.filePathCallback = filePathCallback
        Logger.info("WebViewLog", "onShowFileChooser ${fileChooserParams?.mode} $type")
        PermissionGuard.Builder()
            .addPermission(Manifest.permission.CAMERA)
            .build(activity)
            .requestPermissions { denied, _ ->
                openFileChooser(type, multipleChoice, denied.isEmpty())
            }
        // Returning true tells the WebView that this client will answer filePathCallback.
        return true
    }

    companion object {
        /**
         * Used both to start the chooser and to match its result in handleActivityResult.
         */
        private const val REQUEST_CODE_OPEN_FILE = 100
    }
}
