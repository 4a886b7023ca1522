/*
 * Renders a device maintenance log screen in Jetpack Compose with three tabs, each backed by its
 * own paged list. DeviceLoggerScreen collects the selected tab, the filter highlight flag and all
 * three paging flows from the view model, then passes only the list for the current tab to the
 * stateless DeviceLoggerScreenContent. That composable ties pull-to-refresh and an error toast to
 * the list's refresh load state, draws the tab row, and renders each loaded item through
 * DeviceLogItemCard, which picks one of three card layouts by the item's sealed subtype. The
 * filter button is a classic Android View hosted in AndroidView; its reference is kept in a
 * ViewRef so a LaunchedEffect can recolor the text and swap the icon whenever the highlight flag
 * changes.
 */
package com.belberio.norvatro.work.deviceLogger.screen

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.res.ColorRes
import app.res.DrawableRes
import app.util.ToastHelper
import com.belberio.norvatro.work.deviceLogger.model.DeviceLogItem
import com.belberio.norvatro.work.deviceLogger.model.DeviceLogTab
import com.belberio.norvatro.work.deviceLogger.model.OperateLog
import com.belberio.norvatro.work.deviceLogger.model.PlanTaskItem
import com.belberio.norvatro.work.deviceLogger.model.WorkOrderItem
import com.belberio.norvatro.work.deviceLogger.viewModel.DeviceLoggerViewModel
import com.belberio.lib.common.compose.theme.NorvaTroColors
import com.belberio.lib.common.compose.ui.EmptyState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 设备维保日志主界面 Composable。
 *
 *
 * 页面结构：
 * - 顶部导航栏（带返回按钮与设备名称）
 * - Tab 切换区：操作日志 / 设备工单 / 设备任务
 * - 三个 Tab 共用同一列表结构，展示对应类型的日志或数据
 * - 列表区内使用 PullRefreshIndicator 支持下拉刷新，并监听分页加载状态
 *
 *
 * 交互行为：
 * - Tab 切换时切换数据源及 UI 状态。
 * - “筛选”按钮在操作日志以外的 Tab 展示。
 * - 下拉刷新通知 `pagingItems.refresh()`，并在加载失败时输出提示。
 *
 *
 * @param viewModel 维保日志页面使用的 ViewModel，提供状态流。
 * @param equipmentName 顶部导航栏展示的设备名称。
 * @param onBackClick 导航栏返回按钮点击回调，需由调用方提供实际导航能力。
 */
@Composable
fun DeviceLoggerScreen(
    viewModel: DeviceLoggerViewModel,
    equipmentName: String?,
    onBackClick: () -> Unit
) {
    // Every new value of the selected tab recomposes this function and changes which paging list
    // is handed to the content below.
    val currentTab by viewModel.selectedTabFlow.collectAsState()

    val filters by viewModel.selectedFiltersFlow.collectAsState()
    // The filter flag only changes how the filter button is colored; it does not pick the data
    // source here.
    val filterActive by viewModel.filterActiveFlow.collectAsState()

    // All three paging flows are collected on every composition, whatever the tab, so each keeps
    // its own LazyPagingItems and load state while this composable stays composed; changing tabs
    // only swaps which one is passed down.
    val operationLogItems = viewModel.operationLogPagingData.collectAsLazyPagingItems()
    val workOrderItems = viewModel.workOrderPagingData.collectAsLazyPagingItems()
    val planTaskItems = viewModel.planTaskPagingData.collectAsLazyPagingItems()

    // 根据当前 Tab 选择分页数据源
    val pagingItems = when (currentTab) {
        // The when covers every DeviceLogTab constant, so a new enum entry will not compile until
        // it is mapped to a paging list here.
        DeviceLogTab.OPERATION_LOG -> operationLogItems
        DeviceLogTab.DEVICE_WORK_ORDER -> workOrderItems
        DeviceLogTab.DEVICE_TASK -> planTaskItems
    }

    // The content gets only the chosen list, and the callbacks are method references, so tab
    // selection and filter handling stay in the view model.
    DeviceLoggerScreenContent(
        equipmentName = equipmentName,
        currentTab = currentTab,
        pagingItems = pagingItems,
        isFilterHighlighted = filterActive,
        onBackClick = onBackClick,
        onTabSelected = viewModel::selectTab,
        onFilterClick = viewModel::onFilterClick
    )

}

/**
 * Opt-in is needed because TopAppBar from Material3 and the pullRefresh APIs from Material are
 * marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun DeviceLoggerScreenContent(
    equipmentName: String?,
    currentTab: DeviceLogTab,
    pagingItems: LazyPagingItems<DeviceLogItem>,
    isFilterHighlighted: Boolean,
    onBackClick: () -> Unit,
    onTabSelected: (DeviceLogTab) -> Unit,
    onFilterClick: (View) -> Unit
) {
    // Only the refresh slot is read, so appending or prepending pages never shows the pull
    // indicator or triggers the error toast.
    val refreshLoadState = pagingItems.loadState.refresh
    // Only LoadState.Loading counts as refreshing; both NotLoading and Error hide the indicator.
    val isRefreshing = refreshLoadState is LoadState.Loading
    // onRefresh calls pagingItems.refresh(), which reloads from the first page; the refreshing
    // flag comes back from the load state, so the indicator stays visible until that load
    // finishes.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh = { pagingItems.refresh() })

    // Keyed on the refresh state object, so the effect reruns only when that state changes and the
    // toast appears once per move into Error, not on every recomposition. For example, Loading
    // followed by Error(IOException("timeout")) shows "timeout"; an exception with a null message
    // shows the fallback text.
    LaunchedEffect(refreshLoadState) {
        // The safe cast yields null for Loading and NotLoading, so those states show nothing.
        val errorState = refreshLoadState as? LoadState.Error
        if (errorState != null) {
            val message = errorState.error.message
            ToastHelper.showToast(message ?: "加载失败")
        }
    }

    // Scaffold hands innerPadding for the top bar to the body; the Column applies it after its
    // background, so the background also fills the area behind the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = equipmentName.orEmpty()
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = NorvaTroColors.palette06,
                    titleContentColor = Color.Black,
                    navigationIconContentColor = Color.Black
                )
            )
        },
        containerColor = NorvaTroColors.palette09
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(NorvaTroColors.palette06)
                .padding(innerPadding)
        ) {
            // DeviceLogTab.entries lists every constant in declaration order, so the tab order on
            // screen follows the enum. The filter button is hidden only on the operation log tab.
            DeviceLogTabRow(
                tabs = DeviceLogTab.entries,
                currentTab = currentTab,
                isFilterHighlighted = isFilterHighlighted,
                showFilter = currentTab != DeviceLogTab.OPERATION_LOG,
                onTabSelected = onTabSelected,
                onFilterClick = onFilterClick
            )
            // weight(1f) gives this box all height left below the tab row; pullRefresh sits on the
            // box, so the pull gesture works over the list and over the empty state alike.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(NorvaTroColors.palette09)
                    .pullRefresh(pullRefreshState)
            ) {
                // Cards are inset 16dp at the sides and 10dp at the top and bottom, with 10dp
                // between neighbouring cards.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Items are read by index through pagingItems[index], which also tells Paging
                    // which positions are being accessed so it can load further pages as the list
                    // nears its end.
                    items(
                        count = pagingItems.itemCount
                    ) { index ->
                        val item = pagingItems[index]
                        // A null entry (a placeholder) renders nothing, so that slot stays empty
                        // until its data arrives.
                        item?.let { DeviceLogItemCard(it) }
                    }
                }

                // The empty state appears only when no refresh is running and no items are loaded,
                // which also covers a failed refresh that returned nothing, since Error does not
                // count as refreshing.
                if (!isRefreshing && pagingItems.itemCount == 0) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        EmptyState(text = "暂无数据")
                    }
                }

                // Declared last in the Box so it draws above the list and the empty state; scale =
                // false keeps it at a fixed size while being pulled.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    backgroundColor = NorvaTroColors.palette06,
                    contentColor = NorvaTroColors.palette02,
                    scale = false,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}


/**
 * Lays out a fixed-width segmented tab control on the left and, when requested, a native filter
 * button on the right, pushed apart by SpaceBetween.
 */
@Composable
private fun DeviceLogTabRow(
    tabs: List<DeviceLogTab>,
    currentTab: DeviceLogTab,
    isFilterHighlighted: Boolean,
    showFilter: Boolean,
    onTabSelected: (DeviceLogTab) -> Unit,
    onFilterClick: (View) -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The segment track is 240dp wide and every tab takes an equal share through weight(1f);
        // with three tabs each segment is 80dp.
        Box(
            modifier = Modifier
                .width(240.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(NorvaTroColors.palette10),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // One clickable segment per tab; selection is a plain equality check against
                // currentTab, so exactly one segment looks selected.
                tabs.forEach { tab ->
                    val selected = tab == currentTab
                    // An unselected segment gets a transparent background and zero elevation, so
                    // only the selected one looks raised; padding comes after clickable, so the
                    // 8dp vertical inset is part of the touch area.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(16.dp))
                            .background(
                                if (selected) NorvaTroColors.palette06 else Color.Transparent
                            )
                            .shadow(
                                elevation = if (selected) 2.dp else 0.dp,
                                shape = RoundedCornerShape(16.dp),
                                ambientColor = NorvaTroColors.shadow,
                                spotColor = NorvaTroColors.shadow
                            )
                            .clickable { onTabSelected(tab) }
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Color and weight both follow selection: the selected label is bold and
                        // uses palette12, others are normal and use palette02.
                        Text(
                            text = tab.label,
                            color = if (selected) NorvaTroColors.palette12 else NorvaTroColors.palette02,
                            fontSize = 14.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
        }

        // The filter view exists only while showFilter is true; switching to the operation log tab
        // drops the AndroidView and its remembered ViewRef, and coming back builds a new view and
        // a new holder.
        if (showFilter) {
            // remember keeps the same holder across recompositions, so the effect below reaches
            // the view that the factory built.
            val filterViewRef = remember { ViewRef() }
            // The factory runs once each time this AndroidView enters composition and there is no
            // update block, so later visual changes come only from the LaunchedEffect.
            AndroidView(
                factory = { context ->
                    LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        gravity = android.view.Gravity.CENTER_VERTICAL
                        // These padding values are raw pixels, unlike the icon size and margin,
                        // which go through dpToPx.
                        setPadding(16, 0, 16, 0)
                        isClickable = true
                        isFocusable = true

                        val icon = ImageView(context).apply {
                            // The child ids give the effect below a way to find the icon and text
                            // again with findViewById.
                            id = android.R.id.icon
                            // 18dp becomes pixels by density; at density 3.0 that is 18 × 3 + 0.5
                            // = 54.5, truncated to 54px.
                            layoutParams = LinearLayout.LayoutParams(
                                context.dpToPx( 18f ),
                                context.dpToPx( 18f )
                            ).apply {
                                marginEnd = context.dpToPx( 4f )
                            }
                        }
                        addView(icon)

                        val textView = TextView(context).apply {
                            id = android.R.id.text1
                            text = "筛选"
                            textSize = 14f
                            // This is only the starting text color; the effect below replaces it
                            // with a color resource.
                            setTextColor(0xFF666668.toInt())
                        }
                        addView(textView)

                        // The effect reads the layout from this field, so the factory has to store
                        // it here.
                        filterViewRef.view = this
                        // The click passes the LinearLayout itself as the View argument, then
                        // reports the click to the Sensors Data auto-track helper.
                        setOnClickListener {
                            onFilterClick(this)
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                    }
                },
                modifier = Modifier.height(36.dp)
            )

            // Keyed on the highlight flag and the holder; the holder instance is remembered and
            // does not change, so in practice the effect reruns only when the highlight flips. If
            // the holder is still empty when it runs, nothing is changed.
            LaunchedEffect(isFilterHighlighted, filterViewRef) {
                filterViewRef.view?.let { view ->
                    val iconView = view.findViewById<ImageView>(android.R.id.icon)
                    val textView = view.findViewById<TextView>(android.R.id.text1)
                    // ContextCompat.getColor resolves the chosen color resource into an ARGB int
                    // for the view's context.
                    val color = ContextCompat.getColor(
                        view.context,
                        if (isFilterHighlighted) ColorRes.filterTextActive else ColorRes.filterTextNormal
                    )
                    // Safe calls mean a child that cannot be found is simply left unchanged.
                    textView?.setTextColor(color)
                    // The ImageView gets its drawable only here, since the factory leaves it
                    // without an image.
                    iconView?.setImageResource(
                        if (isFilterHighlighted) DrawableRes.filterIconActive else DrawableRes.filterIconNormal
                    )
                }
            }
        }
    }
}

/**
 * Chooses a card layout by DeviceLogItem subtype; because the when is over a sealed type, a new
 * subtype must be handled here before it will compile.
 */
@Composable
internal fun DeviceLogItemCard(item: DeviceLogItem) {
    when (item) {
        is DeviceLogItem.OperationLogItem -> DeviceOperationItemCard(item.log)
        is DeviceLogItem.WorkOrderItemWrap -> DeviceWorkOrderCard(item.workOrder) { }
        is DeviceLogItem.PlanTaskItemWrap -> DeviceTaskCard(item.planTask) { }
    }
}

/**
 * Shows one operation entry: the content in bold, then label/value rows whose labels have a fixed
 * 70dp width so the values line up.
 */
@Composable
private fun DeviceOperationItemCard(log: OperateLog) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = NorvaTroColors.palette06),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NorvaTroColors.palette06)
                .padding(16.dp)
        ) {
            // A null operateContent is shown as empty text rather than hiding the line, so the
            // card height stays consistent.
            Text(
                text = log.operateContent ?: "",
                color = NorvaTroColors.palette01,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(4.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "操作人",
                        modifier = Modifier.width(70.dp),
                        color = NorvaTroColors.palette03,
                        fontSize = 14.sp
                    )
                    // The display name is preferred; if operatorName is null it falls back to
                    // operator, then to empty. For example, operatorName null and operator "u01"
                    // shows "u01".
                    Text(
                        text = log.operatorName ?: log.operator.orEmpty(),
                        color = NorvaTroColors.palette01,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "操作时间",
                        modifier = Modifier.width(70.dp),
                        color = NorvaTroColors.palette03,
                        fontSize = 14.sp
                    )
                    Text(
                        text = log.createTime ?: "",
                        color = NorvaTroColors.palette01,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }
}

/**
 * Shows one work order: an accent bar with the order id and status, an optional description block,
 * then the submitter and time rows.
 */
@Composable
private fun DeviceWorkOrderCard(
    workOrder: WorkOrderItem,
    onClick: ((WorkOrderItem) -> Unit)? = null
) {
    // The whole card is clickable; with a null onClick the tap does nothing.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick?.invoke(workOrder) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = NorvaTroColors.palette06),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        // The column has no start padding, so the accent bar sits flush with the card's left edge
        // and each child supplies its own 16dp start inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NorvaTroColors.palette06)
                .padding(top = 12.dp, end = 16.dp, bottom = 12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 3 × 20dp colored bar that marks the card's title row.
                Box(
                    modifier = Modifier
                        .size(width = 3.dp, height = 20.dp)
                        .background(NorvaTroColors.palette16)
                )

                // weight(1f) makes the id take all spare width, pushing the status text to the
                // row's end.
                Text(
                    text = workOrder.workOrderId.orEmpty(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    color = NorvaTroColors.palette01,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // The status text comes from taskName and is shown only when non-empty;
                // workOrderStatusColor reads the same string to pick its color.
                workOrder.taskName?.takeIf { it.isNotEmpty() }?.let { status ->
                    StatusTag(status, workOrderStatusColor(status))
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The description, its divider and the spacing after it appear only for a non-empty
            // problemDesc; otherwise the detail rows follow the 8dp spacer directly.
            workOrder.problemDesc?.takeIf { it.isNotEmpty() }?.let { desc ->
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    // The 24dp inset on both sides leaves room for the two 16dp corner icons, so
                    // they do not sit on top of the text.
                    Text(
                        text = desc,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, end = 24.dp),
                        color = NorvaTroColors.palette01,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // Color.Unspecified disables tinting, so the drawable keeps its own colors.
                    Icon(
                        painter = painterResource(DrawableRes.descStartIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .size(16.dp),
                        tint = Color.Unspecified
                    )
                    Icon(
                        painter = painterResource(DrawableRes.descEndIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(16.dp),
                        tint = Color.Unspecified
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // A 1dp-high Spacer with a background serves as the divider line.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(1.dp)
                        .background(NorvaTroColors.palette18)
                )
                Spacer(modifier = Modifier.height(12.dp))
            }

            // Labels use a fixed 75dp width so the values line up across the rows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "报单人",
                        modifier = Modifier.width(75.dp),
                        color = NorvaTroColors.palette03,
                        fontSize = 14.sp
                    )
                    Text(
                        text = workOrder.submitUser ?: "",
                        modifier = Modifier.weight(1f),
                        color = NorvaTroColors.palette01,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "处理时间",
                        modifier = Modifier.width(75.dp),
                        color = NorvaTroColors.palette03,
                        fontSize = 14.sp
                    )
                    Text(
                        text = workOrder.createTime ?: "",
                        color = NorvaTroColors.palette01,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

/**
 * Shows one plan task: an accent bar with the job id and status, a divider, rows for plan,
 * executor and start time, and an optional end-aligned timeout note.
 */
@Composable
private fun DeviceTaskCard(
    planTask: PlanTaskItem,
    onClick: ((PlanTaskItem) -> Unit)? = null
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick?.invoke(planTask) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = NorvaTroColors.palette06),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NorvaTroColors.palette06)
                .padding(top = 12.dp, end = 16.dp, bottom = 12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(width = 3.dp, height = 20.dp)
                        .background(NorvaTroColors.palette16)
                )

                // planJobId is nullable and not a string, so it is converted with toString and
                // shows empty when missing.
                Text(
                    text = planTask.planJobId?.toString() ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    color = NorvaTroColors.palette01,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // The tag text comes from planJobStatusName but its color from the numeric
                // planJobStatus, so the two fields have to agree for the tag to look right.
                planTask.planJobStatusName?.takeIf { it.isNotEmpty() }?.let { status ->
                    StatusTag(status, planTaskStatusColor(planTask.planJobStatus))
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
            // The divider is inset only at the start; at the end it stops at the column's 16dp end
            // padding.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(1.dp)
                    .background(NorvaTroColors.palette18)
            )
            Spacer(modifier = Modifier.height(8.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "所属计划",
                        modifier = Modifier.width(75.dp),
                        color = NorvaTroColors.palette03,
                        fontSize = 14.sp
                    )
                    Text(
                        text = planTask.planName ?: "", 
                        modifier = Modifier.weight(1f),
                        color = NorvaTroColors.palette01,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    // A non-empty executor switches both the label and the value; with a null or
                    // empty planJobExecutor the row shows the 预计执行人 label and
                    // planJobCandidateCount instead.
                    val isExecuted = !planTask.planJobExecutor.isNullOrEmpty()
                    Text(
                        text = if (isExecuted) "实际执行人" else "预计执行人",
                        modifier = Modifier.width(75.dp),
                        color = NorvaTroColors.palette03,
                        fontSize = 14.sp
                    )
                    Text(
                        text = if (isExecuted)
                            planTask.planJobExecutor.orEmpty() 
                        else 
                            planTask.planJobCandidateCount.orEmpty(), 
                        modifier = Modifier.weight(1f),
                        color = NorvaTroColors.palette01,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "开始时间",
                        modifier = Modifier.width(75.dp),
                        color = NorvaTroColors.palette03,
                        fontSize = 14.sp
                    )
                    Text(
                        text = planTask.startTime ?: "",
                        color = NorvaTroColors.palette01,
                        fontSize = 14.sp
                    )
                }
            }
            // The timeout note is shown only when non-empty; timeoutStatus 1 uses the warning
            // color, and any other value, including null, uses palette02.
            planTask.timeoutStatusDesc?.takeIf { it.isNotEmpty() }?.let { desc ->
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = desc,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (planTask.timeoutStatus == 1) NorvaTroColors.statusWarning else NorvaTroColors.palette02,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * Draws the status as plain colored text with no background or border.
 */
@Composable
private fun StatusTag(text: String, statusColor: Color) {
    Text(
        text = text,
        color = statusColor,
        fontSize = 14.sp,
    )
}

// 持有筛选按钮的原生 View，供高亮状态变化时更新
private class ViewRef {
    /**
     * A plain var, not snapshot state, so writing it never triggers recomposition; only the
     * LaunchedEffect reads it.
     */
    var view: View? = null
}

/**
 * Only status 1 gets the active color; null and every other value fall back to palette03.
 */
private fun planTaskStatusColor(status: Int?): Color =
    if (status == 1) {
        NorvaTroColors.statusActive
    } else {
        NorvaTroColors.palette03
    }

/**
 * Exactly the three listed strings are muted; any other text, including null, gets the active
 * color.
 */
private fun workOrderStatusColor(status: String?): Color = when (status) {
    "已作废", "已完成", "未开始" -> NorvaTroColors.palette03
    else -> NorvaTroColors.statusActive
}

/**
 * Converts dp to pixels and rounds to the nearest whole pixel by adding 0.5 before truncating; at
 * density 2.75, 18dp gives 49.5 + 0.5 = 50.0, so 50px, and 4dp gives 11.0 + 0.5 = 11.5, so 11px.
 */
private fun Context.dpToPx(dp: Float): Int {
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}
