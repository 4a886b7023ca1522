/*
 * Hosts the bottom-tab home screen: a ViewPager2 whose pages are fragments fetched by ARouter
 * path, paired with a CustomTabView built from the same list of tab ids, so tab index and page
 * index match. bind2 sets up the pager and tab clicks and builds the tabs. unbind then registers
 * EventBus observers that rebuild the tabs when feature flags change, toggle badge dots, open
 * pushed messages and apply a remote grayscale switch. The three feature flags are read from
 * SPUtils when the activity is constructed and written back whenever an event changes them.
 */
package com.belberio.norvatro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.AndroidUtil
import app.util.AppInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.belberio.norvatro.profile.upgrade.UpgradeService
import com.belberio.norvatro.view.CustomTabView
import com.belberio.norvatro.work.workBench.TabDataConfig
import com.belberio.norvatro.work.workBench.bean.AiAssistant
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.ccms.CCMSService
import com.belberio.lib.ccms.cache.bean.ValueBean
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.common.service.bean.MessageInfo
import com.belberio.lib.common.utils.GrayscaleUtil
import com.belberio.lib.common.utils.ResUtil
import com.belberio.lib.common.utils.SupportUtil
import com.belberio.lib.debug.DebugToolInit
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.google.gson.Gson
import com.norvatro.message.getRegistrationId
import compat.KeyboardConflictCompat
import databinding.ActivityMainBinding
import status.DialogHelper
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.report.ReportManager
import app.service.lazy.ProviderLazy
import ui2.ToolbarHost

@Route(path = "/main/go/main")
class MainActivity : BaseActivity(), ToolbarHost, DialogHelper {

    fun shouldShowToolbar(): Boolean = false

    /**
     * Read only from the launch intent; onNewIntent checks the same extra itself because later
     * intents do not refill this field.
     */
    @Autowired(name = "needUpgradeNotify")
    @JvmField
    var needUpgradeNotify: Boolean = false

    /**
     * When the launch intent carries a message, unbind routes to it through handleMessageInfo.
     */
    @Autowired(name = "messageInfo")
    @JvmField
    var messageInfo: MessageInfo? = null

    /**
     * Assigned only in unbind, so unbind must have run before onResume and onDestroy touch it; an
     * earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleBridge

    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)
    private val upgradeService by lazy { UpgradeService(this) }

    private val viewBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Each flag defaults to true until an event stores a value, so a fresh install shows every
     * optional tab.
     */
    private var onWorkOrder = SPUtils.getInstance().getBoolean("on_work_order", true)
    private var onPlanJob = SPUtils.getInstance().getBoolean("on_plan_job", true)
    private var onAi = SPUtils.getInstance().getBoolean("on_ai", true)

    private val communityService: ICommunityService by lazy {
        ARouter.getInstance().build("/community/service/community")
            .navigation() as ICommunityService
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 1100 that comes back OK installs the cached upgrade; any
        // other result is ignored.
        if (requestCode == UPGRADE_REQUEST_CODE && resultCode == RESULT_OK) {
            upgradeService.installCached(this@MainActivity)
        }
    }

    override fun onBackPressed() {
        // Does not call super, so the activity simply finishes on back.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bridged lifecycle that the sticky message_receive observer is bound to.
        lifecycleOwner.destroyLifecycle()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.info(simpleName, "onNewIntent")
        // Defaults to false, so an intent without the extra shows no upgrade notice.
        if (intent.getBooleanExtra("needUpgradeNotify", false)) {
            upgradeService.notifyUpgrade(true)
        }
        handleNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Moves the bridged lifecycle to resumed so the sticky message observer can deliver.
        lifecycleOwner.resumeLifecycle()
    }

    override fun getView(): ConstraintLayout {
        return getBinding().root
    }

    @JvmName("getCommunityServiceOf")
    private fun getCommunityService(): ICommunityService = communityService

    @JvmName("getLoginServiceOf")
    private fun getLoginService(): ILoginService = loginService

    @JvmName("getUpgradeServiceOf")
    private fun getUpgradeService(): UpgradeService = upgradeService

    private fun getBinding() = viewBinding

    fun openAiAssistant() {
        // Reads the asset as text, parses it with Gson into AiAssistant and routes to its URL; the
        // tab itself has no pager page for this.
        val json = ResUtil.readAssetText(this, "ai_assistant.json")
        val tab = Gson().fromJson(json, AiAssistant::class.java)
        createRouter(tab.getUrl()).start()
    }

    // Tabs without a page of their own map to an empty path.
    private fun getRouterPath(tabId: String): String = when (tabId) {
        "work" -> "/work/go/main"
        "task" -> "/task/go/work_order/page"
        "planjob" -> "/task/go/plan_job/page"
        "mine" -> "/profile/go/main"
        else -> ""
    }

    /**
     * The ai_assistant entry uses the select color and the same icon in both states, so it always
     * looks highlighted, and its onTabSelected handler opens the assistant.
     */
    private fun buildTabData(tabId: String) = when (tabId) {
        "work" -> CustomTabView.TabData(
            tabId = "work",
            iconNormalResId = R.drawable.ic_tab_work,
            iconPressedResId = R.drawable.ic_tab_work_selected,
            selectColor = ContextCompat.getColor(this, R.color.tab_select),
            normalColor = ContextCompat.getColor(this, R.color.tab_normal),
            text = getString(R.string.work),
        )

        "task" -> CustomTabView.TabData(
            tabId = "task",
            iconNormalResId = R.drawable.ic_tab_task,
            iconPressedResId = R.drawable.ic_tab_task_selected,
            selectColor = ContextCompat.getColor(this, R.color.tab_select),
            normalColor = ContextCompat.getColor(this, R.color.tab_normal),
            text = getString(R.string.task),
        )

        "planjob" -> CustomTabView.TabData(
            tabId = "planjob",
            iconNormalResId = R.drawable.ic_tab_plan_job,
            iconPressedResId = R.drawable.ic_tab_plan_job_selected,
            selectColor = ContextCompat.getColor(this, R.color.tab_select),
            normalColor = ContextCompat.getColor(this, R.color.tab_normal),
            text = getString(R.string.plan_job),
        )

        "ai_assistant" -> CustomTabView.TabData(
            tabId = "ai_assistant",
            iconNormalResId = R.drawable.ic_tab_ai,
            iconPressedResId = R.drawable.ic_tab_ai,
            selectColor = ContextCompat.getColor(this, R.color.tab_select),
            normalColor = ContextCompat.getColor(this, R.color.tab_select),
            text = getString(R.string.ai_assistant),
            onTabSelected = {
                openAiAssistant()
                true
            },
        )

        // Any other id falls back to the "mine" tab.
        else -> CustomTabView.TabData(
            tabId = "mine",
            iconNormalResId = R.drawable.ic_tab_mine,
            iconPressedResId = R.drawable.ic_tab_mine_selected,
            selectColor = ContextCompat.getColor(this, R.color.tab_select),
            normalColor = ContextCompat.getColor(this, R.color.tab_normal),
            text = getString(R.string.mine),
            longClickListener = {
                if (AppInfo.isDebug()) {
                    // The long-click only starts the debug tool in debug builds; in release builds
                    // it does nothing.
                    DebugToolInit.starDebugTool()
                }
            },
        )
    }

    /**
     * Work is always first and mine always last; with all flags true the list is work, task,
     * planjob, ai_assistant, mine, and with only onAi false it is work, task, planjob, mine.
     */
    private fun buildTabList(): List<String> = buildList {
        add("work")
        if (onWorkOrder) {
            add("task")
        }
        if (onPlanJob) {
            add("planjob")
        }
        if (onAi) {
            add("ai_assistant")
        }
        add("mine")
    }

    fun handleMessageInfo(messageInfo: MessageInfo) {
        Logger.debug(
            simpleName, "handleMessageInfo " + messageInfo.bizActionUrl
        )
        // Routes to the message's action URL with msgId (empty when null) and msgType as
        // parameters, and marks the launch as from push in both the appInfo map and the from key.
        createRouter(messageInfo.bizActionUrl)
            .addParam("msgId") { messageInfo.msgId.orEmpty() }
            .addParam("msgType") { messageInfo.msgType.toString() }
            .setBundleCallback { bundle: Bundle ->
                bundle.putSerializable("appInfo", hashMapOf("from" to "push"))
                bundle.putString("from", "push")
            }
            .start()
        // Messages without an id are shown directly.
        messageInfo.msgId?.let { msgId ->
            ARouter.getInstance().navigation(IMixcMessageService::class.java)
                .queryMessages(msgId)
                .collectIn(CoroutineScope(Dispatchers.IO)) {}
        } ?: ARouter.getInstance().navigation(IMixcMessageService::class.java).showMessage(messageInfo)
    }

    fun handleNewIntent(intent: Intent?) {
        // A null intent or one without tab_id selects the task tab.
        val tabId = intent?.getStringExtra("tab_id") ?: "task"
        Logger.info(simpleName, "onNewIntent tabId:$tabId")
        getBinding().tabView.setCurrentItem(tabId)
        when (tabId) {
            "task" -> {
                // Only the task tab posts a follow-up event; other tab ids just switch the tab.
                EventBus.post("work_order_operation")
            }
        }

        // The filter is posted 200 ms later on the root view's handler, after the tab switch
        // above.
        intent?.getStringExtra("filter_type")?.let { filterType ->
            getBinding().root.postDelayed({
                sendFilterType(filterType)
            }, 200)
        }
    }

    fun setupTabs() {
        val tabIds = buildTabList()
        // The pager and the tab view are built from the same tabIds list, so onTabClick can pass a
        // tab index straight to the pager as a page index.
        getBinding().viewPager.adapter =
            RouterPagerAdapter(this, tabIds.map { getRouterPath(it) }.toTypedArray())
        getBinding().tabView.setTabs(tabIds.map { buildTabData(it) })
        // Every rebuild, including those triggered by events in unbind, returns the selection to
        // the work tab.
        getBinding().tabView.setCurrentItem("work")
    }

    override fun bind2() {
        KeyboardConflictCompat.assistWindow(this)
        KeyboardConflictCompat.configure(this, 3, true)
        // Swiping is off, so pages change only through tab clicks or setCurrentItem.
        getBinding().viewPager.isUserInputEnabled = false

        (getBinding().viewPager.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(4)

        getBinding().tabView.setOnTabCheckListener(object : CustomTabView.OnTabCheckListener {
            override fun onTabClick(view: View, index: Int) {
                // false switches pages without a smooth-scroll animation.
                getBinding().viewPager.setCurrentItem(index, false)
            }
        })

        setupTabs()
    }

    override fun unbind() {
        // The payload is "<tabIndex>_<visible>": "2_true" shows the badge on tab 2; a non-numeric
        // index falls back to tab 0, and a payload without "_" is used whole on both sides, so
        // "true" shows the badge on tab 0.
        EventBus.observe("main_red_dot", this) {
            Logger.debug(simpleName, "LiveDataBus EVENT_MAIN_RED_DOT")
            (it.value as? String)?.let { eventData ->
                val tabId = eventData.substringBefore("_").toIntOrNull()
                val visible = eventData.substringAfter("_").toBoolean()
                getBinding().tabView.setBadgeVisible(tabId ?: 0, visible)
            }
        }

        // Runs only when a user is logged in: reports the user_info event, then stores the user id
        // in AppInfo.
        getLoginService().getUserInfo()?.let { userInfo ->
            ReportManager.trackEventWithApp(
                event = "user_info",
                eventInfo = mapOf(
                    "user_name" to SupportUtil.getNickname(),
                    "mobile_number" to userInfo.mobile,
                    "registration_id" to
                        getRegistrationId(this),
                    "device_id" to AndroidUtil.getUdid(),
                )
            )
            AppInfo.setUserId(userInfo.userId)
        }
        getUpgradeService().checkUpgrade()
        // Same upgrade notice that onNewIntent shows for later intents, here driven by the launch
        // intent's extra.
        if (needUpgradeNotify) {
            getUpgradeService().notifyUpgrade(true)
        }
        // Loads the communities afresh (the first becomes the selection) and then calls logout2 on
        // every run of unbind().
        getCommunityService().freshFromNetwork()
        getLoginService().logout2()

        EventBus.observe("main_tab_change", this) {
            Logger.debug(simpleName, "LiveDataBus EVENT_TAB_CHANGE $it")
            (it.value as? TabDataConfig)?.let { data ->
                if (onWorkOrder != data.onWorkOrder || onPlanJob != data.onPlanJob) {
                    Logger.debug(simpleName, "should updateTabs")
                    // The loading view covers the rebuild and is cleared by a posted callback 1000
                    // ms later.
                    showLoading()
                    onWorkOrder = data.onWorkOrder
                    // Persisted so the next launch builds the same tab list.
                    SPUtils.getInstance().put("on_work_order", data.onWorkOrder)
                    onPlanJob = data.onPlanJob
                    SPUtils.getInstance().put("on_plan_job", data.onPlanJob)
                    setupTabs()
                    getBinding().tabView.postDelayed(
                        {
                            showContent()
                        },
                        1000
                    )
                }
            }
        }
        EventBus.observe("config_permission_update", this) {
            // The AI tab follows whether the community service reports ai_assistant as valid; the
            // tabs are rebuilt only when that answer differs from the current flag.
            val aiPermission = getCommunityService().isCommunityValid("ai_assistant")
            Logger.debug(
                simpleName,
                "LiveDataBus EVENT_CONFIG_PERMISSION_UPDATE $aiPermission"
            )
            if (onAi != aiPermission) {
                Logger.debug(simpleName, "should update onAI Tabs")
                showLoading()
                onAi = aiPermission
                SPUtils.getInstance().put("on_ai", onAi)
                setupTabs()
                getBinding().tabView.postDelayed(
                    {
                        showContent()
                    },
                    1000
                )
            }
        }

        messageInfo?.let {
            handleMessageInfo(it)
        }
        // The sticky observer is bound to this bridge rather than to the activity, so its resume
        // and destroy come from onResume and onDestroy.
        lifecycleOwner = LifecycleBridge(lifecycle)
        EventBus.observeSticky("message_receive", lifecycleOwner) {
            Logger.debug(simpleName, "LiveDataBus EVENT_MESSAGE_RECEIVE ${it.value}")
            (it.value as? MessageInfo)?.let { messageInfo ->
                handleMessageInfo(messageInfo)
            }
        }

        lifecycleScope.launch {
            // If valueFlow returns null, nothing is collected and grayscale is never applied.
            CCMSService.instance
                .valueFlow("AppConfig/grayTurnOn")
                ?.collect(object : FlowCollector<ValueBean?> {
                    override suspend fun emit(valueBean: ValueBean?) {
                        // A missing value or missing bean counts as false.
                        val grayTurnOnValue = valueBean?.getBoolean() ?: false
                        Logger.debug(
                            simpleName,
                            "CCMS AppConfig/grayTurnOn=$valueBean"
                        )
                        val rootView = this@MainActivity.window.decorView
                        GrayscaleUtil.applyGrayscaleIf(grayTurnOnValue, rootView)
                    }
                })
        }
    }

    fun sendFilterType(filterType: String) {
        EventBus.post("filter_type", ConsumableEvent(value = filterType))
    }

    private class RouterPagerAdapter(
        activity: FragmentActivity,
        private val routers: Array<String>
    ) : FragmentStateAdapter(activity) {
        /**
         * One page per router path, in the same order as the tabs.
         */
        override fun getItemCount(): Int = routers.size
        override fun createFragment(position: Int): Fragment {
            Logger.info("MainActivity", "createFragment $position")
            val router = routers[position]
            // Each call builds a fresh fragment through ARouter; navigation must return a
            // Fragment, or the cast throws.
            return ARouter.getInstance().build(router).navigation() as Fragment
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to install a cached upgrade.
         */
        private const val UPGRADE_REQUEST_CODE = 1100
    }
}
