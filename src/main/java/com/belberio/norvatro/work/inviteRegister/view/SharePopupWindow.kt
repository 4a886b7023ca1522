/*
 * Shows a bottom popup for sharing an invite. The setters store the description, name and role,
 * and `showAtBottom` dims the host activity to half opacity before showing the popup, which is
 * built lazily. Each of the three buttons launches a coroutine in the host `BaseActivity`'s
 * `lifecycleScope`. That coroutine raises `loadingState`, calls `presenter.share` with its own
 * channel code and `finishShare` as callback, lowers `loadingState`, then reports an event.
 * `finishShare` dismisses the popup, and the dismiss listener restores full opacity.
 */
package com.belberio.norvatro.work.inviteRegister.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.belberio.norvatro.work.R
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch
import app.report.ReportManager
import app.util.ToastHelper

class SharePopupWindow(private val context: Context) {
    private var description: String = ""
    private var role: String = ""
    private var name: String = ""
    private val presenter: SharePopupPresenter = SharePopupPresenter(context)
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Built on first access, so the tip text uses the name and role set at that moment. Later
     * `setName` or `setRole` calls do not update it, while `description` is read at each click.
     */
    private val popupWindow: PopupWindow by lazy {
        val rootView = View.inflate(context, R.layout.popup_share_invite, null)
        val window = PopupWindow(
            rootView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        window.isOutsideTouchable = true
        window.isTouchable = true
        // Restoring opacity here covers every way the popup closes, including outside touches and
        // `finishShare`.
        window.setOnDismissListener {
            restoreWindowAlpha(context)
        }
        window.update()
        rootView.apply {
            // With name "Sam" and an empty role, the tip shows "Sam". With role "Lead", it shows
            // "Sam(Lead)".
            val display = if (role.isEmpty()) name else "$name($role)"
            findViewById<TextView>(R.id.tv_tip).text = context.getString(R.string.share_invite_tip, display)
            findViewById<TextView>(R.id.tv_wechat_friend).setOnClickListener { view ->
                (context as BaseActivity).lifecycleScope.launch {
                    loadingState.value = true
                    presenter.share(description, 0, ::finishShare)
                    loadingState.value = false
                    ReportManager.trackEvent(view.context, TAG_SHARE_COPE_INVITE)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            findViewById<TextView>(R.id.tv_wechat_timeline).setOnClickListener { view ->
                (context as BaseActivity).lifecycleScope.launch {
                    loadingState.value = true
                    presenter.share(description, 2, ::finishShare)
                    loadingState.value = false
                    ReportManager.trackEvent(view.context, TAG_SHARE_COPE_INVITE_FR)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            findViewById<TextView>(R.id.tv_copy).setOnClickListener { view ->
                (context as BaseActivity).lifecycleScope.launch {
                    loadingState.value = true
                    presenter.share(description, 1, ::finishShare)
                    loadingState.value = false
                    ReportManager.trackEvent(view.context, TAG_SHARE_COPY)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        window
    }


    /**
     * Undoes the 0.5 dim applied in `showAtBottom`; the context must be an `Activity`.
     */
    private fun restoreWindowAlpha(context: Context) {
        val window = (context as Activity).window
        val params = window.attributes
        params.alpha = 1.0f
        window.attributes = params
    }

    /**
     * Each setter maps null to an empty string and returns this for chaining.
     */
    fun setDescription(description: String?): SharePopupWindow {
        this.description = description.orEmpty()
        return this
    }

    fun setRole(role: String?): SharePopupWindow {
        this.role = role.orEmpty()
        return this
    }

    fun setName(name: String?): SharePopupWindow {
        this.name = name.orEmpty()
        return this
    }

    /**
     * Matches the callback shape `presenter.share` receives. Dismissing here triggers
     * `restoreWindowAlpha` through the dismiss listener.
     */
    private fun finishShare(isSuccess: Boolean, code: Int?, message: String?) {
        Logger.info(TAG, "finishShare share:$isSuccess, code:$code, msg:$message")
        popupWindow.dismiss()
        ToastHelper.showToastMessage(message)
    }

    /**
     * Call the setters first, because this first access builds the popup from their current
     * values.
     */
    fun showAtBottom(parent: View): SharePopupWindow {
        val window = (context as Activity).window
        val params = window.attributes
        params.alpha = 0.5f
        window.attributes = params
        // Anchored to the parent's root view at the bottom with no offset, so the full-width popup
        // sits at the screen bottom.
        popupWindow.showAtLocation(
            parent.rootView,
            android.view.Gravity.BOTTOM,
            0,
            0
        )
        return this
    }

    companion object {
        const val TAG = "SharePopupWindow"

        private const val TAG_SHARE_COPE_INVITE = "x10001007"

        private const val TAG_SHARE_COPY = "x10001006"

        private const val TAG_SHARE_COPE_INVITE_FR = "x10001005"
    }

}
