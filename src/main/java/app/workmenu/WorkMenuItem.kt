/*
 * Models one work-menu entry, built from local resources or from an API MenuItem, and opens its
 * target. open first checks community permission. It then routes the router string through
 * createRouter when it has a URI scheme, or through Router otherwise, and finally lets navigate
 * track an event for recognised routes. equals, hashCode and toString cover all ten constructor
 * properties, including the mutable newMessage, tag and name, so changing those changes the item's
 * hash.
 */
package app.workmenu

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.report.ReportManager
import app.service.lazy.ProviderLazy
import com.belberio.norvatro.work.api.bean.MenuItem
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.common.service.ICommunityService
import router.Router

/**
 * fromMenuItem fills only key, iconUrl, title, router and needCommunityPermission, leaving
 * iconRes, titleRes, newMessage, tag and name null.
 */
class WorkMenuItem(
    val key: String?,
    @DrawableRes
    val iconRes: Int? = null,
    val iconUrl: String? = null,
    @StringRes
    val titleRes: Int? = null,
    val title: String? = null,
    val router: String? = null,
    val needCommunityPermission: Boolean = false,
    var newMessage: String? = null,
    var tag: String? = null,
    var name: String? = null
) {
    /**
     * False when newMessage is null or empty.
     */
    val hasNewMessage: Boolean
        get() = !newMessage.isNullOrEmpty()

    /**
     * Maps null to an empty string so callers always get a non-null String.
     */
    val newMessageOrEmpty: String
        get() = newMessage ?: ""

    /**
     * When permission passes but router is null, nothing is opened and nothing is tracked.
     */
    fun open(context: Context) {
        // As a delegated property it is only read through the condition below, and &&
        // short-circuits, so the service is read only for items with needCommunityPermission true.
        val communityService by ProviderLazy(null, ICommunityService::class)
        // A community index of 0 sends the user to the permission error route instead of the
        // item's target.
        if (needCommunityPermission && communityService.getCommunityIndex() == 0) {
            Router.getInstance().build("/common/permission/go/error").navigation()
        } else {
            router?.let {
                // An http or https address has a scheme and goes to createRouter with the access
                // token registered, while a path such as /work/go/work_daily has no scheme and
                // goes through Router.
                if (isUrl(it)) {
                    createRouter(it).registerAccessToken().start()
                } else {
                    Router.getInstance().build(it).navigation()
                }
                // Runs after either branch starts navigation, and tracking uses the raw router
                // string.
                navigate(context, it)
            }
        }
    }

    companion object {

        /**
         * needCommunityPermission is true only for the key visitor_access; every other key,
         * including null, gives false.
         */
        fun fromMenuItem(item: MenuItem): WorkMenuItem {

            return WorkMenuItem(
                key = item.key,
                iconUrl = item.iconUrl,
                title = item.title,
                router = item.router,
                needCommunityPermission = item.key.isVisitorAccessRoute()
            )
        }


        /**
         * Declared on a nullable String, so a null key simply compares false.
         */
        fun String?.isVisitorAccessRoute(): Boolean =
            this == "visitor_access"
    }

    /**
     * Every constructor property takes part, so two items with the same key but different
     * newMessage are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkMenuItem) return false

        if (key != other.key) return false
        if (iconRes != other.iconRes) return false
        if (iconUrl != other.iconUrl) return false
        if (titleRes != other.titleRes) return false
        if (title != other.title) return false
        if (router != other.router) return false
        if (needCommunityPermission != other.needCommunityPermission) return false
        if (newMessage != other.newMessage) return false
        if (tag != other.tag) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, null counting as 0, so
     * equal items always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (iconRes?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (titleRes?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (router?.hashCode() ?: 0)
        result = 31 * result + needCommunityPermission.hashCode()
        result = 31 * result + (newMessage?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, null ones included.
     */
    override fun toString(): String =
        "WorkMenuItem(key=$key, iconRes=$iconRes, iconUrl=$iconUrl, titleRes=$titleRes, title=$title, router=$router, needCommunityPermission=$needCommunityPermission, newMessage=$newMessage, tag=$tag, name=$name)"


    // Reports a page-visit event for the known menu routes.
    private fun navigate(context: Context, url: String) {
        // Branches are tried top to bottom with substring matches and the first hit wins, so a URL
        // containing two listed paths reports only the earlier one.
        when {
            // For example, /task/work_order/go/create/employee?id=5 contains this path, so event
            // x04002001 is tracked with page_url set to that full string.
            url.contains("/task/work_order/go/create/employee") -> ReportManager.instance.trackEvent(
                context,
                "x04002001",
                mapOf("page_url" to url)
            )
            // Must stay a separate check from the employee path above, since neither path is a
            // substring of the other.
            url.contains("/task/work_order/go/create/agent/check") -> ReportManager.instance.trackEvent(
                context,
                "x04002002",
                mapOf("page_url" to url)
            )
            url.contains("/task/work_order/go/list") -> ReportManager.instance.trackEvent(
                context,
                "x04002003",
                mapOf("page_url" to url)
            )
            url.contains("/work/go/knowledge/main") -> ReportManager.instance.trackEvent(
                context,
                "x04002004",
                mapOf("page_url" to url)
            )
            url.contains("/work/house/go/list") -> ReportManager.instance.trackEvent(
                context,
                "x04002005",
                mapOf("page_url" to url)
            )
            url.contains("/work/invite/go/register_invite_list") -> ReportManager.instance.trackEvent(
                context,
                "x04002006",
                mapOf("page_url" to url)
            )
            url.contains("/work/go/goods/main") -> ReportManager.instance.trackEvent(
                context,
                "x04002007",
                mapOf("page_url" to url)
            )
            url.contains("/work/door/go/door_open_main") -> ReportManager.instance.trackEvent(
                context,
                "x04002008",
                mapOf("page_url" to url)
            )
            url.contains("/work/arrears/push/go/list") -> ReportManager.instance.trackEvent(
                context,
                "x04002009",
                mapOf("page_url" to url)
            )
            url.contains("/work/go/evaluation/main") -> ReportManager.instance.trackEvent(
                context,
                "x16001001",
                mapOf("page_url" to url)
            )
            url.contains("/task/plan_job/go/main") -> ReportManager.instance.trackEvent(
                context,
                "x04003001",
                mapOf("page_url" to url)
            )
            url.contains("/work/auth_check/go/list") -> ReportManager.instance.trackEvent(
                context,
                "x04005001",
                mapOf("page_url" to url)
            )
            url.contains("/work/go/visitor_access/list") -> ReportManager.instance.trackEvent(
                context,
                "x16003001",
                mapOf("page_url" to url)
            )
            url.contains("/work/go/temp_charge_main") -> ReportManager.instance.trackEvent(
                context,
                "x20001001",
                mapOf("page_url" to url)
            )
            url.contains("/work/go/charge_record/main") -> ReportManager.instance.trackEvent(
                context,
                "x18001001",
                mapOf("page_url" to url)
            )
            // A plain contains test, so any longer route that includes /work/go/work_daily also
            // lands here.
            url.contains("/work/go/work_daily") -> ReportManager.instance.trackEvent(
                context,
                "x21000000",
                mapOf("page_url" to url)
            )
            url.contains("/work/go/parking_card_renew/main") -> ReportManager.instance.trackEvent(
                context,
                "x23001001",
                mapOf("page_url" to url)
            )
            url.contains("/work/go/property_monthly_card/list")->ReportManager.instance.trackEvent(
                context,
                "X25001001",
                mapOf("page_url" to url)
            )
            // The when has no else, so a URL matching none of the paths sends no event.
            url.contains("/work/go/parking_monthly_card/list")->ReportManager.instance.trackEvent(
                context,
                "X24001001",
                mapOf("page_url" to url)
            )
        }
    }
}
