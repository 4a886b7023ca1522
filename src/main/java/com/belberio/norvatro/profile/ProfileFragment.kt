/*
 * Builds the profile home screen: it fills the name, organisation, role and avatar views from the
 * login service's cached user info and wires each row to a router path or an activity. The
 * face-enrolment row is shown only when the community service allows that ability. initData then
 * keeps the header current from three sources: avatar and nickname events on the bus, and the
 * login service's employee info stream, collected in the fragment's lifecycleScope. The same text
 * views can be written by initView, by an event or by the stream, so the last write wins.
 */
package com.belberio.norvatro.profile

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.belberio.norvatro.profile.databinding.ProfileDetailBinding
import com.belberio.lib.base.router.buildRouter
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.image.glide.CircleTransform
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.lib.utils.extensions.logTag
import event.ConsumableEvent
import event.EventBus
import app.res.DrawableRes
import router.Router
import app.service.lazy.ProviderLazy
import ui.setOnDebouncedClickListener

@Route(path = "/profile/go/main")
class ProfileFragment : BaseFragment<ProfileDetailBinding>() {

    //region CommunityService

    // 用于小区级功能校验
    private val communityServiceDelegate = ProviderLazy(null, ICommunityService::class)
    private val communityService get() = communityServiceDelegate.value

    //endregion

    //region LoginService
    private val loginServiceDelegate = ProviderLazy(null, ILoginService::class)
    private val loginService get() = loginServiceDelegate.value
    //endregion

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileDetailBinding {
        return ProfileDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        // Top padding of status bar height keeps the footer's content clear of the status bar.
        vBinding.footerLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        vBinding.messagePrompt.setOverScrollEnabled(true)

        // 显示用户名与身份信息
        loginService.getUserInfo()?.let { info ->
            vBinding.idText.text = getDisplayName()
            // This block runs only when getUserInfo is non-null; otherwise an error is logged and
            // the text views keep their layout values.
            vBinding.bioText.text = info.orgName.orEmpty()
            // Roles are joined with " | ", so ["A", "B"] shows "A | B"; a null list gives empty
            // text.
            vBinding.followText.text = info.empRoleNames?.joinToString(" | ").orEmpty()

            // 加载头像
            info.avatarUrl?.let {
                // Loaded only when avatarUrl is non-null; the image is cropped to a circle, and a
                // failed load shows the default avatar.
                GlideUtil.dispatchLoad(
                    context,
                    vBinding.avatarImage,
                    it,
                    transformation = CircleTransform(context),
                    errorIcon = DrawableRes.default_avatar
                )
            }
        } ?: Logger.error(logTag(), "getUserInfo null")

        // 跳转至用户详情页
        vBinding.headerLayout.setOnDebouncedClickListener {
            Router.getInstance().build("/profile/go/info").navigation()
        }

        // 跳转至设置页
        vBinding.addressLayout.setOnDebouncedClickListener {
            // Settings is started directly by class, while the other rows navigate by route path.
            val intent = Intent(activity, SettingActivity::class.java)
            startActivity(intent)
        }

        // 跳转至在线帮助页
        vBinding.statsLayout.setOnDebouncedClickListener {
            "https://support.qq.com/product/PRODUCT_ID".buildRouter().addParam(
                "title",
                { resources.getString(ProfileString.help_title) }).start()
        }

        // 跳转至关于我们
        vBinding.walletLayout.setOnDebouncedClickListener {
            Router.getInstance().build("/profile/go/about_us").navigation()
        }

        // 跳转至应用分享二维码页
        vBinding.orderLayout.setOnDebouncedClickListener {
            Router.getInstance().build("/profile/go/share_qrcode").navigation()
        }

        // 小区能力校验 - 人脸录入功能校验
        val isFacePerm = communityService.isCommunityValid("profile_face_enroll")
        vBinding.serviceLayout.visibility = if (isFacePerm) View.VISIBLE else View.GONE

        // 跳转至人脸录入页
        vBinding.serviceLayout.setOnDebouncedClickListener {
            Router.getInstance().build("/profile/employee/face").navigation()
        }
    }

    override fun initData() {
        // 监听头像更新事件
        EventBus.observe("profile_update_avatar", this) { event ->
            val avatarUrl = event.value as String
            Logger.info(logTag(), "EVENT_PROFILE_UPDATE_AVATAR ${event.value}")
            // 更新头像显示
            GlideUtil.dispatchLoad(
                context,
                vBinding.avatarImage,
                avatarUrl,
                transformation = CircleTransform(context),
                errorIcon = DrawableRes.default_avatar
            )
        }

        // 监听昵称更新事件
        EventBus.observe("profile_update_nick_name", this) { event ->
            (event.value as? String)?.let { newNickName ->
                Logger.info(logTag(), "EVENT_PROFILE_UPDATE_NICK_NAME $newNickName")
                vBinding.idText.text = newNickName
            }
        }

        // 订阅员工信息，更新昵称、组织等显示
        loginService.observeEmployeeInfo().collectIn(lifecycleScope) { info ->
            info?.getNickNameText()?.takeIf { it.isNotEmpty() }?.let { vBinding.idText.text = it }
            info?.getOrgNameText()?.let { vBinding.bioText.text = it }
            info?.getPostRoleNamesText()?.let { vBinding.followText.text = it }
            // Set unconditionally, unlike the fields above, so null info or null text shows empty.
            vBinding.versionText.text = info?.buildWorkingStatusText()
        }
    }

    // 获取用户显示名称
    fun getDisplayName(): String {
        // Fallback order: nickName "" with userName "lee" gives "lee"; both empty gives mobile; no
        // user info gives the login prompt.
        var displayName: String? = null
        val info = loginService.getUserInfo()
        if (info != null) {
            displayName = if (info.nickName.isNotEmpty()) {
                info.nickName
            } else if (info.userName.isNotEmpty()) {
                info.userName
            } else {
                info.mobile
            }
        }
        // The prompt text is also returned when the chosen mobile value is null.
        return displayName ?: "请登录"
    }
}
