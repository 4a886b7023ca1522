/*
 * Shows a QR code for the download page under the configured H5 base URL, with the app icon drawn
 * in as its logo. getView inflates the binding into a lateinit field, so it must run before
 * getToolbar and bind2. drawableToBitmap turns the icon drawable into the bitmap that addLogo
 * takes.
 */
package com.belberio.norvatro.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.norvatro.profile.databinding.ProfileInfoBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.network.NetworkConfig
import qrcode.QrCodeUtils
import ui2.PageView

/**
 * 分享APP下载二维码页面
 */
@Route(path = "/profile/go/share_qrcode")
class ShareAppDownloadQrcodeActivity : BaseActivity(), PageView {

    /**
     * Assigned only in getView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ProfileInfoBinding

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // Non-opaque drawables get ARGB_8888 to keep their alpha, while opaque ones use RGB_565 at
        // 2 bytes per pixel; both sizes come from the intrinsic dimensions.
        val bitmap = if (drawable.opacity != PixelFormat.OPAQUE) {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.RGB_565
            )
        }
        Canvas(bitmap).run {
            // Setting bounds to the canvas size makes the drawable fill the whole bitmap.
            drawable.setBounds(0, 0, width, height)
            drawable.draw(this)
        }
        return bitmap
    }

    override fun getView(): View {
        viewBinding = ProfileInfoBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.headerBar.toolbar
    }

    override fun bind2() {
        supportActionBar?.title = getString(ProfileString.SHARE_APP_TITLE)
        // Both sides are 180 converted by ConvertUtils.dp2px, so the code is square.
        QrCodeUtils.createQrCode(
            NetworkConfig.resolveConfig().h5BaseUrl + "/h5/download-lead-staff.html",
            ConvertUtils.dp2px(180f),
        ).also {
            // When getAppIcon returns null, addLogo receives null in place of a logo bitmap.
            viewBinding.avatarImage.setImageBitmap(
                QrCodeUtils.addLogo(
                    it,
                    AppUtils.getAppIcon()?.let { drawableToBitmap(it) }
                )
            )
        }
    }

    override fun unbind() {

    }

    companion object
}
