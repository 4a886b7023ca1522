/*
 * Shows a paged history of elevator release records that can be filtered by date.
 * ElevatorReleaseHistoryScreen reads the paging items and the selected date from the view model
 * and keeps a flag for whether the date sheet is open. It passes all of this to the stateless
 * ElevatorReleaseHistoryScreenContent, which draws a filter bar, a pull-to-refresh list of record
 * cards with a footer for loading more, and either a loading dialog or an empty state. Confirming
 * or resetting a date goes back through setSelectedDate, and pulling the list calls refresh on the
 * paging items.
 */
package com.belberio.norvatro.work.doorOpen.screen

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.doorOpen.model.ElevatorReleaseRecord
import com.belberio.norvatro.work.doorOpen.sheets.ElevatorReleaseHistoryDateSheet
import com.belberio.norvatro.work.doorOpen.viewModel.ElevatorReleaseHistoryViewModel
import com.belberio.lib.common.compose.theme.NorvaTroColors
import com.belberio.lib.common.compose.ui.emptyState
import com.belberio.lib.common.compose.ui.dialog.LoadingDialog
import app.res.DrawableRes
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Month and day are zero-padded, so month 3 and day 5 are written as 03 and 05 between the Chinese
 * year, month and day characters.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日", Locale.CHINA)

@Composable
fun ElevatorReleaseHistoryScreen(
    viewModel: ElevatorReleaseHistoryViewModel = viewModel()
) {
    val context = LocalContext.current
    // Recomposes this screen whenever the paging data or its load states change; the same
    // LazyPagingItems instance drives the list, the footer and the refresh logic below.
    val records = viewModel.records.collectAsLazyPagingItems()
    // A null value means no date filter, and the content shows the "all dates" label in that case.
    val selectedDate by viewModel.selectedDateFlow.collectAsState()
    // Held with remember, so the open sheet survives recomposition but not a configuration change.
    var showDateSheet by remember { mutableStateOf(false) }

    ElevatorReleaseHistoryScreenContent(
        pagingItems = records,
        operateDateFilter = selectedDate,
        onBackClick = { (context as? Activity)?.finish() },
        onDateSheetRequest = { showDateSheet = true }
    )

    if (showDateSheet) {
        // The sheet needs a starting date, so it falls back to today when no filter is set.
        // onConfirm applies the date and closes the sheet, while onReset clears the filter but
        // leaves the sheet open.
        ElevatorReleaseHistoryDateSheet(
            currentDate = selectedDate ?: LocalDate.now(),
            onDismiss = { showDateSheet = false },
            onConfirm = { date ->
                viewModel.setSelectedDate(date)
                showDateSheet = false
            },
            onReset = { viewModel.setSelectedDate(null) }
        )
    }
}

/**
 * Holds no state of its own: it draws entirely from its parameters and reports user actions only
 * through the two callbacks.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ElevatorReleaseHistoryScreenContent(
    pagingItems: LazyPagingItems<ElevatorReleaseRecord>,
    operateDateFilter: LocalDate?,
    onBackClick: () -> Unit,
    onDateSheetRequest: () -> Unit,
) {
    // Only the refresh load counts here, not append, so the pull indicator spins for the initial
    // load or a pull, and not while the next page is fetched.
    val isRefreshing = pagingItems.loadState.refresh is LoadState.Loading
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { pagingItems.refresh() }
    )
    // A set filter is formatted with dateFormatter; otherwise the localized "all" string is shown.
    val filterLabel = operateDateFilter?.format(dateFormatter) ?: stringResource(StringIds.date_filter_all)


    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(StringIds.elevator_release_history_title)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = NorvaTroColors.palette27,
                    navigationIconContentColor = Color.Black,
                    titleContentColor = Color.Black
                )
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(NorvaTroColors.palette10)
                .padding(padding)
        ) {
            // clickable comes before padding, so the whole padded row, not just the text, opens
            // the date sheet.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(NorvaTroColors.palette27)
                    .clickable { onDateSheetRequest() }
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = filterLabel,
                    color = NorvaTroColors.palette12,
                    fontSize = 15.sp,
                )
                Image(
                    painterResource(DrawableRes.ic_down),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(1.dp)
                        .width(16.dp)
                        .height(16.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
            // This 0.5 dp strip acts as a divider between the filter bar and the list.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(NorvaTroColors.palette16)
            )

            // pullRefresh sits on the Box around the LazyColumn, so it receives the list's nested
            // scroll at the top edge and starts a refresh.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Items are keyed through buildRecordKey, and Compose needs these keys to be
                    // unique within the list. A null entry is a not-yet-loaded placeholder, and
                    // let skips it, so nothing is drawn for that slot.
                    items(
                        count = pagingItems.itemCount,
                        key = pagingItems.itemKey { buildRecordKey(it) }
                    ) { index ->
                        pagingItems[index]?.let { ReleaseRecordCard(it) }
                    }
                    // Footer for the state of loading the next page
                    when (pagingItems.loadState.append) {
                        is LoadState.Loading -> item {
                            // A spinner item is added only while the append load is Loading, and
                            // an error text only on Error. NotLoading adds no footer.
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        }
                        is LoadState.Error -> item {
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                Text(text = stringResource(StringIds.load_more_failed))
                            }
                        }
                        else -> Unit
                    }
                }
                when {
                    // Order matters here. The first branch covers a refresh with nothing on
                    // screen, which shows the dialog. The second covers a refresh over existing
                    // items, which keeps the list and relies on the pull indicator. The empty
                    // state is reached only when no refresh is loading, so a failed refresh with
                    // zero items also shows it.
                    pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount == 0 -> {
                        LoadingDialog()
                    }
                    pagingItems.loadState.refresh is LoadState.Loading -> {
                        // 加载中，无需展示空态
                    }
                    pagingItems.itemCount == 0 -> {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            emptyState()
                        }
                    }
                }

                // Declared last in the Box so it is drawn above the list, offset 60 dp from the
                // top.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 60.dp),
                    backgroundColor = NorvaTroColors.palette27,
                    contentColor = NorvaTroColors.palette12
                )
            }
        }
    }
}

/**
 * Shows the room name, the operate time and the operator for one record; any null field is shown
 * as empty text instead of failing.
 */
@Composable
private fun ReleaseRecordCard(record: ElevatorReleaseRecord) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = NorvaTroColors.palette27
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NorvaTroColors.palette27)
                .padding(16.dp)
        ) {
            Text(
                text = record.roomName ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = NorvaTroColors.palette38,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // The fixed 70 dp label width keeps the values of both rows starting at the same x
                // position.
                Text(
                    stringResource(StringIds.operate_time_label),
                    modifier = Modifier.width(70.dp),
                    color = NorvaTroColors.palette21,
                    fontSize = 14.sp
                )
                Text(
                    text = record.operateTime ?: "",
                    color = NorvaTroColors.palette38,
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    stringResource(StringIds.operator_label),
                    modifier = Modifier.width(70.dp),
                    color = NorvaTroColors.palette21,
                    fontSize = 14.sp
                )
                Text(
                    text = record.operatorName ?: "",
                    color = NorvaTroColors.palette38,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * The id is used when present. Otherwise the key joins seven fields with underscores, and string
 * templates print nulls as "null". For example, communityId 3, floorId 7 and a null roomName begin
 * the key as "3_7_null_".
 */
private fun buildRecordKey(record: ElevatorReleaseRecord): String {
    return record.id?.toString()
        ?: "${record.communityId}_${record.floorId}_${record.roomName}_${record.operatorId}_${record.operatorName}_${record.operateTime}_${record.releaseResult}"
}
