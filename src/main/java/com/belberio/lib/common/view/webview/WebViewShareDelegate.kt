/*
 * Shows a bottom-sheet share menu for a web page and runs the chosen share action.
 * shareConfigProvider is called again on every query and action, so both the menu and each action
 * use the config as it is at that moment. ShareActionResolver turns the config into actions,
 * showShareMenu turns them into ShareMenuItem rows inside a MaterialDialog, and a tap goes through
 * ShareActionDispatcher, which is handed dialog dismissal and performShareAction. Each action
 * reads its own part of the config and returns silently when that part is missing. It then routes
 * through ARouter, loads an image with Glide before calling ShareUtil, or copies text to the
 * clipboard.
 */
package com.belberio.lib.common.view.webview

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.ImageView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.GridItem
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.R
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ShareMenuBinding
import com.belberio.lib.common.share.SharePosterPreviewRoute
import com.belberio.lib.common.share.ShareUtil
import com.belberio.lib.common.share.WechatShareTarget
import com.belberio.lib.common.view.webview.bean.WebShareConfig
import com.belberio.lib.image.glide.GlideUtil
import app.util.ToastHelper

class WebViewShareDelegate(
    private val activity: BaseActivity,
    layoutInflater: LayoutInflater,
    private val shareConfigProvider: () -> WebShareConfig?
) {
    /**
     * Inflated once at construction; each showShareMenu puts this same root view into a new
     * dialog.
     */
    private val binding = ShareMenuBinding.inflate(layoutInflater)
    /**
     * Holds the most recently shown dialog, so dismissal closes that one; it is null before the
     * first show, and dismissal then does nothing.
     */
    private var dialog: MaterialDialog? = null
    /**
     * Built on first use and given a way to close the current dialog plus performShareAction to
     * run the chosen action.
     */
    private val shareMenuClickHandler by lazy {
        ShareActionDispatcher(
            dismissDialog = { dialog?.dismiss() },
            performAction = ::performShareAction
        )
    }

    private val shareMenuAdapter by lazy {
        ShareMenuAdapter().apply {
            // getOrNull turns an out-of-range position into a null action instead of throwing.
            setOnItemClickListener { _, _, position ->
                shareMenuClickHandler.onShareAction(data.getOrNull(position)?.action)
            }
        }
    }

    /**
     * Rebuilds the whole action list from the current config on every call.
     */
    fun hasShareActions(): Boolean = getShareActions().isNotEmpty()

    fun getShareActions(): List<WebViewShareAction> {
        return ShareActionResolver.buildShareActions(shareConfigProvider())
    }

    /**
     * Both WeChat actions share one method and differ only in WechatShareTarget.
     */
    fun performShareAction(action: WebViewShareAction) {
        when (action) {
            WebViewShareAction.SHARE_WECOM_FRIEND -> shareToWecom()
            WebViewShareAction.SHARE_WECOM_MOMENTS -> openWecomMoments()
            WebViewShareAction.SAVE_QR_CODE -> saveActivityQrCode()
            WebViewShareAction.SHARE_WECHAT_FRIEND -> shareToWechat(WechatShareTarget.FRIEND)
            WebViewShareAction.SHARE_WECHAT_MOMENTS -> shareToWechat(WechatShareTarget.MOMENTS)
            WebViewShareAction.SAVE_POSTER -> openPosterRoute()
            WebViewShareAction.COPY_LINK -> copyLink()
        }
    }

    /**
     * The description is turned into the poster URL; an empty result opens nothing.
     */
    private fun openPosterRoute() {
        val desc = WebShareHelper.getShareDesc(shareConfigProvider())
        val url = ShareBeanUtils.getShareUrl(desc)
        if (url.isEmpty()) {
            return
        }
        val posterRoute = SharePosterPreviewRoute.create(url)
        ARouter.getInstance()
            .build(posterRoute.path)
            .withString(posterRoute.posterUrlKey, posterRoute.posterUrl)
            .navigation()
    }

    private fun saveActivityQrCode() {
        // The bean is sent under the key "shareActivityQrCode", which the receiving screen must
        // read.
        val bean = WebShareHelper.getQrCodeBean(shareConfigProvider()) ?: return
        ARouter.getInstance()
            .build("/common/go/share/activity_qrcode")
            .withSerializable("shareActivityQrCode", bean)
            .navigation()
    }

    private fun shareToWecom() {
        val bean = WebShareHelper.getWecomBean(shareConfigProvider()) ?: return
        try {
            val imageUrl = ShareBeanUtils.getShareUrl(bean.image)
            // Unlike the WeChat share, a missing image cancels the WeCom share instead of sending
            // it without a bitmap.
            if (imageUrl.isEmpty()) {
                return
            }

            GlideUtil.loadBitmapFully(activity, imageUrl) { resource ->
                ShareUtil.shareWeWorkMiniProgram(
                    username = ShareBeanUtils.getTrimmedText(bean.programId),
                    title = ShareBeanUtils.getTrimmedText(bean.title),
                    description = ShareBeanUtils.getTrimmedText(bean.description),
                    path = ShareBeanUtils.getTrimmedText(bean.programPath),
                    bitmap = resource
                )
            }
        } catch (e: Exception) {
            // The catch covers only exceptions thrown before loadBitmapFully returns.
            e.printStackTrace()
        }
    }

    private fun openWecomMoments() {
        // Uses the same WeCom bean as the friend share, sent under the key "shareWecomBean".
        val bean = WebShareHelper.getWecomBean(shareConfigProvider()) ?: return
        ARouter.getInstance()
            .build("/common/share/wwechat/moments")
            .withSerializable("shareWecomBean", bean)
            .navigation()
    }

    fun showShareMenu() {
        val menuItems = getShareActions().map { ShareMenuItem.fromAction(it) }
        // With no actions, no dialog is created.
        if (menuItems.isEmpty()) {
            return
        }
        binding.recyclerView.adapter = shareMenuAdapter
        shareMenuAdapter.setList(menuItems)
        // Each call creates a new dialog and replaces the stored reference; an earlier dialog is
        // not dismissed here.
        dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            title(text = "转发分享")
            customView(view = binding.root)
            // Ties the dialog to the activity's lifecycle, so it is dismissed when the activity is
            // destroyed.
            lifecycleOwner(activity)
            show()
        }
    }

    private fun copyLink() {
        // The copied text is whatever getShareTitle returns; null copies nothing and shows no
        // toast.
        val shareTitle = WebShareHelper.getShareTitle(shareConfigProvider()) ?: return
        ClipboardUtils.copyText("", shareTitle)
        ToastHelper.showToastWithError(activity.getString(R.string.copy_success))
    }

    private fun shareToWechat(target: WechatShareTarget) {
        // The config, its WeChat source and a link are all required; a missing one ends the share
        // without feedback.
        val shareConfig = shareConfigProvider() ?: return
        val config = shareConfig.shareInfo
            ?.sources
            ?.wechat
            ?: return
        val webpageUrl = WebShareHelper.getWechatLink(config, shareConfig) ?: return
        val title = ShareBeanUtils.getTrimmedText(config.title)
        val description = ShareBeanUtils.getTrimmedText(config.description)

        // The bitmap may be null; both share paths pass it through as the thumbnail.
        val share: (Bitmap?) -> Unit = { resource: Bitmap? ->
            if (with(ShareBeanUtils) { config.isFriendShareable(target) }) {
                ShareUtil.shareWeChatLink(
                    context = activity,
                    webpageUrl = webpageUrl,
                    title = title,
                    description = description,
                    userName = ShareBeanUtils.getTrimmedText(config.programId),
                    path = ShareBeanUtils.getTrimmedText(config.programPath),
                    miniprogramType = with(ShareBeanUtils) { config.getWechatScene() },
                    target = target,
                    bitmap = resource
                )
            } else {
                ShareUtil.shareWeChatWebpage(
                    context = activity,
                    webpageUrl = webpageUrl,
                    title = title,
                    description = description,
                    target = target,
                    bitmap = resource
                )
            }
        }

        // With no image URL, the share goes out immediately without a thumbnail.
        val imageUrl = ShareBeanUtils.getShareUrl(config.image)
        if (imageUrl.isEmpty()) {
            share(null)
            return
        }

        try {
            GlideUtil.loadBitmapFully(activity, imageUrl) { resource ->
                share(resource)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If starting the load throws, the share still goes out without a thumbnail.
            share(null)
        }
    }

    private class ShareMenuAdapter : BaseQuickAdapter<ShareMenuItem, BaseViewHolder>(R.layout.item_web_share_menu) {
        override fun convert(holder: BaseViewHolder, item: ShareMenuItem) {
            // Rows bind title and icon from item_web_share_menu.
            holder.setText(R.id.tv_title, item.title)
            holder.setImageResource(R.id.iv_icon, item.iconRes)
        }
    }

    private data class ShareMenuItem(
        val iconRes: Int,
        override val title: String,
        val action: WebViewShareAction
    ) : GridItem {
        /**
         * Serves material-dialogs' grid bottom sheet; the adapter above sets the icon itself.
         */
        override fun populateIcon(imageView: ImageView) {
            imageView.setImageResource(iconRes)
        }

        companion object {
            /**
             * An exhaustive when expression, so a new WebViewShareAction will not compile until it
             * gets an icon and label here.
             */
            fun fromAction(action: WebViewShareAction): ShareMenuItem = when (action) {
                WebViewShareAction.SHARE_WECOM_FRIEND -> ShareMenuItem(
                    R.drawable.icon_share_wecom,
                    "分享到企微",
                    action
                )
                WebViewShareAction.SHARE_WECOM_MOMENTS -> ShareMenuItem(
                    R.drawable.icon_share_wecom_moments,
                    "分享到企微朋友圈",
                    action
                )
                WebViewShareAction.SAVE_QR_CODE -> ShareMenuItem(
                    R.drawable.icon_save_qr_code,
                    "保存活动二维码",
                    action
                )
                WebViewShareAction.SHARE_WECHAT_FRIEND -> ShareMenuItem(R.drawable.icon_share_wechat, "分享到微信", action)
                WebViewShareAction.SHARE_WECHAT_MOMENTS -> ShareMenuItem(
                    R.drawable.icon_share_wechat_moments,
                    "分享到微信朋友圈",
                    action
                )
                WebViewShareAction.SAVE_POSTER -> ShareMenuItem(
                    R.drawable.icon_save_poster,
                    "保存海报",
                    action
                )
                WebViewShareAction.COPY_LINK -> ShareMenuItem(
                    R.drawable.icon_copy_link,
                    "复制链接",
                    action
                )
            }
        }
    }
}
