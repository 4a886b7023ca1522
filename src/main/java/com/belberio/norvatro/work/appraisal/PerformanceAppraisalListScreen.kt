/*
 * Shows a performance appraisal screen with a tab switch in its top bar. One tab embeds a web page
 * in a bridge web view, and the other shows a paged, pull-to-refresh list of appraisal task cards
 * that open a detail route when tapped. The screen reads paged tasks from the view model and keeps
 * the selected tab in saveable state keyed by the visible tab list. When no tabs are given, it
 * shows only a bare top bar. Plain helpers build the tab list, the web page address and the detail
 * navigation.
 */
package com.belberio.norvatro.work.appraisal

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.appraisal.api.PerformanceAppraisalTask
import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.compose.theme.NorvaTroColors
import com.belberio.lib.common.compose.ui.StateView
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.lib.common.view.webview.JoyWebViewSession
import com.belberio.lib.common.view.webview.ShareTitleListener
import com.belberio.lib.utils.Logger

/**
 * The default argument shows every enum value. Example: visibleTabs = [MyAppraisal] makes
 * MyAppraisal the initial tab, so the task list appears and the web view is never built.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun PerformanceAppraisalListScreen(
    vm: PerformanceAppraisalListViewModel = viewModel(),
    visibleTabs: List<PerformanceAppraisalTab> = PerformanceAppraisalTab.values().toList()
) {
    // 获取当前 Context
    val context = LocalContext.current

    // With an empty list there is nothing to select, so only a top bar with a back button is
    // drawn.
    if (hasNoTabs(visibleTabs)) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = "",
                            color = Color.Unspecified
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = { (context as? Activity)?.finish() }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                        titleContentColor = MaterialTheme.colorScheme.onSurface
                    )
                )
            }
        ) { }
        // Returning here skips collecting the paging flow and creating any list or refresh state.
        return
    }

    val initialTab = getFirstTab(visibleTabs) ?: return
    // This runs before the tab branch, so paged data is collected whichever tab is selected and is
    // still there when the user switches back to the list.
    val pagingItems = vm.appraisalTasks.collectAsLazyPagingItems()
    // Only the refresh state counts, so loading later pages while scrolling does not show the pull
    // indicator.
    val isRefreshing = pagingItems.loadState.refresh is LoadState.Loading
    // The list state is remembered outside the tab branch, so the scroll position survives
    // switching to the web tab and back.
    val listState = rememberLazyListState()
    // Keying on visibleTabs resets the selection to the first tab whenever a different list is
    // passed in. Otherwise the choice survives configuration changes.
    var selectedTab by rememberSaveable(visibleTabs) { mutableStateOf(initialTab) }
    // A pull calls refresh(), which reloads paging from the start. The indicator then stays up
    // while the refresh state remains Loading.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { pagingItems.refresh() }
    )

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    PerformanceAppraisalTabSwitch(
                        visibleTabs = visibleTabs,
                        selectedTab = selectedTab,
                        onTabSelected = { selectedTab = it }
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { (context as? Activity)?.finish() }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface
                )
            )
        }
    ) { padding ->
        if (selectedTab == PerformanceAppraisalTab.MyPerformance) {
            // The web tab gets no pull-to-refresh, because the refresh modifier is only on the
            // list branch.
            MyPerformanceWebView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            )
        } else {
            // The pullRefresh modifier is on the box that wraps the list, so drag gestures from
            // the list reach the refresh state.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .pullRefresh(pullRefreshState)
            ) {
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Reading pagingItems[index] tells paging which item is being shown, which
                    // triggers loading the next page near the end. Null placeholders draw nothing.
                    items(pagingItems.itemCount) { index ->
                        pagingItems[index]?.let { task ->
                            // 点击 Item 跳转详情
                            AppraisalTaskItem(task) {
                                // The card passes its own task back, so the route receives the
                                // tapped task's id.
                                navigateToAppraisalDetail(context, it.taskId())
                            }
                        }
                    }
                }
                // The center spinner appears only on a first load with nothing to show. If old
                // items exist, the pull indicator alone marks the refresh.
                if (pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount == 0) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                } else if (pagingItems.loadState.refresh !is LoadState.Loading && pagingItems.itemCount == 0) {
                    // This covers a finished or failed refresh that produced zero items, since any
                    // refresh state other than Loading reaches this branch.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        StateView()
                    }
                }
                // It is placed last in the box so it draws above the list and the center overlays.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}

/**
 * The whole card is the click target, and it reports the task it was given rather than an index.
 */
@Composable
fun AppraisalTaskItem(
    task: PerformanceAppraisalTask,
    onClick: (PerformanceAppraisalTask) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(task) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        // The box stacks the thin colored bar over the content column, so the bar sits at the
        // card's left edge, 17dp from the top.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // 左侧竖条标记
            Box(
                modifier = Modifier
                    .padding(top = 17.dp)
                    .width(3.dp)
                    .height(20.dp)
                    .background(MaterialTheme.colorScheme.secondary)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Falls back from appraisalRelation to communityName to a fixed label.
                    // Example: relation null, communityName "A" gives "A".
                    Text(
                        text = task.appraisalRelation ?: task.communityName ?: "考评任务",
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The status text has no weight, so it keeps its natural width. The title's
                    // weight(1f) takes the rest and wraps to two lines, then ellipsizes.
                    Text(
                        text = task.appraisalStatusDesc ?: "",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                Divider(
                    thickness = 1.dp,
                    color = androidx.compose.material3.MaterialTheme.colorScheme.outlineVariant
                )
                Spacer(modifier = Modifier.height(12.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // A null field becomes an empty value, so each row still shows its label and
                    // the card height stays stable.
                    TaskInfoRow(label = "考评对象", value = task.appraisalByUser?.displayName() ?: "")
                    TaskInfoRow(label = "考评周期", value = task.appraisalCycle ?: "")
                    TaskInfoRow(label = "截止时间", value = task.taskEndTime ?: "")
                }
            }
        }
    }
}

/**
 * Holds no selection state of its own; the caller owns it and gets changes through onTabSelected.
 * Each tab is selectable with Role.Tab so accessibility services announce it as a tab.
 */
@Composable
internal fun PerformanceAppraisalTabSwitch(
    visibleTabs: List<PerformanceAppraisalTab>,
    selectedTab: PerformanceAppraisalTab,
    onTabSelected: (PerformanceAppraisalTab) -> Unit
) {
    Box(
        modifier = Modifier.height(44.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .height(44.dp)
                .drawBehind { }
        ) {
            visibleTabs.forEach { tab ->
                val isSelected = selectedTab == tab
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .selectable(
                            selected = isSelected,
                            role = Role.Tab,
                            onClick = { onTabSelected(tab) }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Shadow and border are added only when selected, by chaining an empty
                    // Modifier otherwise. Padding comes after background, so the pill fill covers
                    // the 12dp text padding.
                    Box(
                        modifier = Modifier
                            .height(32.dp)
                            .then(
                                if (isSelected) {
                                    Modifier.shadow(
                                        elevation = 8.dp,
                                        shape = RoundedCornerShape(16.dp),
                                        ambientColor = NorvaTroColors.palette01.copy(alpha = 0.08f),
                                        spotColor = NorvaTroColors.palette01.copy(alpha = 0.08f)
                                    )
                                } else {
                                    Modifier
                                }
                            )
                            .then(
                                if (isSelected) {
                                    Modifier.border(
                                        width = 1.dp,
                                        color = NorvaTroColors.palette01.copy(alpha = 0.06f),
                                        shape = RoundedCornerShape(16.dp)
                                    )
                                } else {
                                    Modifier
                                }
                            )
                            .background(
                                color = if (isSelected) NorvaTroColors.palette06 else Color.Transparent,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .padding(horizontal = 12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = tab.label,
                            color = if (isSelected) NorvaTroColors.palette12 else NorvaTroColors.palette02,
                            fontSize = 14.sp,
                            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
                        )
                    }
                }
            }
        }
    }
}

/**
 * The fixed 70dp label width lines up the values of all rows in one column, whatever the label
 * length.
 */
@Composable
private fun TaskInfoRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.width(70.dp),
            color = NorvaTroColors.palette03,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = value,
            color = NorvaTroColors.palette01,
            fontSize = 14.sp
        )
    }
}

/**
 * Builds and hosts one bridge web view per context and activity and loads the page once when it is
 * created. It falls back to a blank box when no BaseActivity is found.
 */
@Composable
private fun MyPerformanceWebView(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The remember has no key, so the base address is read on first composition only. A later
    // config change is not picked up until this leaves composition.
    val url = remember { buildDetailH5Url(NetworkConfig.get().h5BaseUrl) }
    // The hosting context may be a wrapper, so this walks the wrapper chain to reach the activity.
    val activity = remember(context) { context.findBaseActivity() }

    // 创建 BridgeWebView
    val runtime = remember(
        context,
        activity,
    ) {
        // Returning null here skips creating a web view at all, and that leads to the blank box
        // below.
        val baseActivity = activity ?: return@remember null
        val bridgeWebView = BridgeWebView(context)
        // The session is tied to the activity, and dismissing it finishes that activity, closing
        // the whole screen.
        val session = JoyWebViewSession(
            activity = baseActivity,
            webView = bridgeWebView,
            progressBar = null,
            hostCallbacks = object : ShareTitleListener {
                override fun onDismiss() {
                    baseActivity.finish()
                }
            }
        ).also { session ->
            session.load(url)
        }
        // The web view and session are bundled so the view can be attached and the session
        // released from one remembered value.
        WebViewSession(webView = bridgeWebView, session = session)
    }

    // 清理资源
    DisposableEffect(runtime) {
        // This runs when the screen leaves composition or when context or activity changes and a
        // new runtime replaces the old one.
        onDispose {
            runtime?.session?.release()
        }
    }

    if (runtime == null) {
        // 如果无法创建 WebView，显示空白
        Box(modifier = modifier.background(NorvaTroColors.palette06))
    } else {
        // The factory returns the remembered instance instead of creating one, so the loaded page
        // is kept across recompositions.
        AndroidView(
            factory = { runtime.webView },
            modifier = modifier.background(NorvaTroColors.palette06)
        )
    }
}

/**
 * trimEnd removes every trailing slash. Example: "base/" and "base//" both give
 * "base/h5-v1/performance/detail".
 */
fun buildDetailH5Url(h5BaseUrl: String): String =
    "${h5BaseUrl.trimEnd('/')}/h5-v1/performance/detail"

/**
 * Logs the id, then opens the detail route with taskId as a string extra, using the given context
 * to start it.
 */
internal fun navigateToAppraisalDetail(
    context: android.content.Context,
    taskId: String
) {
    Logger.d("PerformanceAppraisal", "跳转考评详情，taskId: $taskId")
    ARouter.getInstance()
        .build("/work/go/performance_review/detail")
        .withString("taskId", taskId)
        .navigation(context)
}

/**
 * The takeIf check stops at a wrapper whose base context is itself, which would otherwise recurse
 * forever. Any context that is neither a BaseActivity nor a wrapper yields null.
 */
private tailrec fun android.content.Context.findBaseActivity(): BaseActivity? {
    return when (this) {
        is BaseActivity -> this
        is ContextWrapper -> baseContext.takeIf { it !== this }?.findBaseActivity()
        else -> null
    }
}

/**
 * The order is fixed, with MyPerformance always first when shown. Both flags false give an empty
 * list, which the screen treats as having no tabs.
 */
fun buildVisibleTabs(
    showMyPerformance: Boolean,
    showMyAppraisal: Boolean,
): List<PerformanceAppraisalTab> = buildList {
    if (showMyPerformance) add(PerformanceAppraisalTab.MyPerformance)
    if (showMyAppraisal) add(PerformanceAppraisalTab.MyAppraisal)
}

/**
 * The screen uses this to choose the bare top bar and return early.
 */
fun hasNoTabs(visibleTabs: List<PerformanceAppraisalTab>): Boolean = visibleTabs.isEmpty()

/**
 * Returns null for an empty list, so the screen can return instead of crashing.
 */
fun getFirstTab(visibleTabs: List<PerformanceAppraisalTab>): PerformanceAppraisalTab? = visibleTabs.firstOrNull()
