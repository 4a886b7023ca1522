/*
 * Shows the logged-in user's profile header and lets the user change the avatar and the nickname.
 * getView inflates the binding that initView, initData and getToolbar all read, so it must run
 * before them. initView fills the text fields and the avatar from the login service's user info.
 * It then makes an avatar tap start uploadAvatar, which re-runs initView on success, and an
 * info-row tap route to the nickname page. initData listens for the nickname update event and
 * refreshes the name in place.
 */
package com.belberio.norvatro.profile

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.RequestOptions
import com.belberio.norvatro.profile.databinding.ProfileHeaderBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import com.belberio.lib.utils.extensions.maskPhone
import event.EventBus
import app.res.DrawableRes
import ui2.PageView
import app.service.lazy.ProviderLazy
import ui.setOnDebouncedClickListener

@Route(path = "/profile/go/info")
class ProfileInfoActivity : BaseActivity(), PageView {

    private val loginService by ProviderLazy(null, ILoginService::class)

    /**
     * Assigned only in getView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ProfileHeaderBinding

    override fun getView(): View {
        viewBinding = ProfileHeaderBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        // When getUserInfo returns null no field is filled, but the click listeners below are
        // still set.
        loginService.getUserInfo()?.let {
            viewBinding.fansCountText.text = it.userName
            viewBinding.nameText.text = it.nickName
            viewBinding.likeCountText.text = it.mobile.maskPhone()

            // With a null avatarUrl the view keeps its layout image and only an error is logged;
            // the placeholder applies only while a non-null URL is loading.
            it.avatarUrl?.let { url ->
                val options = RequestOptions().apply {
                    placeholder(DrawableRes.default_avatar)
                }
                GlideUtil.dispatchLoad(
                    this,
                    viewBinding.avatar,
                    url,
                    options
                )
            } ?: Logger.error(logTag(), "avatarUrl is null")
        }

        viewBinding.avatar.setOnDebouncedClickListener {
            uploadAvatar(this, this) {
                // Reloads the header from getUserInfo, so the new avatar shows only if the login
                // service's user info reflects it.
                initView()
            }
        }

        viewBinding.infoLayout.setOnDebouncedClickListener {
            ARouter.getInstance().build("/profile/go/modify/nick_name").navigation()
        }
    }

    override fun initData() {
        // 修改昵称后，刷新显示的昵称
        EventBus.observe("profile_update_nick_name", this) {
            // A null or non-String payload is ignored and the current name stays.
            val newName = it.value as? String
            if (newName != null) {
                viewBinding.nameText.text = newName
            }
        }
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar
}
