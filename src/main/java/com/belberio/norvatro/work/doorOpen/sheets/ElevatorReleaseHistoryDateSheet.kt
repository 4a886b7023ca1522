/*
 * Shows a bottom sheet where the user picks a date on two snapping wheels: one for months from
 * January 2020 through the current month, one for the days of the chosen month. The sheet holds
 * monthIndex and dayIndex as state. Each WheelColumn reports a new index when its scroll settles
 * or an item is tapped, and the sheet writes that index back. Changing the month changes
 * daysInMonth, which rebuilds the day labels and clamps dayIndex. "确定" turns the two indexes into
 * a LocalDate for onConfirm, "重置" calls onReset, and both then call onDismiss.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belberio.lib.common.compose.theme.NorvaTroColors
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Produces the month wheel labels, for example YearMonth 2024-03 becomes "2024年03月".
 */
private val monthLabelFormatter = DateTimeFormatter.ofPattern("yyyy年MM月", Locale.CHINA)
private val wheelItemHeight: Dp = 44.dp
private val wheelAreaHeight: Dp = 220.dp
/**
 * Equals (220 - 44) / 2, so the first and last items can still scroll into the centred band
 * between the overlay dividers.
 */
private val wheelVerticalPadding: Dp = 88.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ElevatorReleaseHistoryDateSheet(
    currentDate: LocalDate,
    onDismiss: () -> Unit,
    onConfirm: (LocalDate) -> Unit,
    onReset: () -> Unit = {},
) {
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Months from January 2020 up to the current month
    val months = remember {
        // Built once when the sheet enters composition, because remember has no keys; the list
        // always ends with the month current at that moment.
        buildList {
            var cursor = YearMonth.of(2020, 1)
            val end = YearMonth.now()
            while (cursor <= end) {
                add(cursor)
                cursor = cursor.plusMonths(1)
            }
        }
    }
    val monthLabels = remember(months) { months.map { it.format(monthLabelFormatter) } }
    // indexOf returns -1 when currentDate's month is outside the list, for example in 2019, and
    // the coercion then selects January 2020.
    var monthIndex by remember {
        mutableIntStateOf(
            months.indexOf(YearMonth.from(currentDate)).coerceAtLeast(0)
        )
    }
    // Zero-based, so the 15th becomes index 14; like monthIndex, it is read from currentDate only
    // on first composition.
    var dayIndex by remember { mutableIntStateOf(currentDate.dayOfMonth - 1) }

    // Falls back to the current month if monthIndex ever points past the list.
    val currentYearMonth = months.getOrNull(monthIndex) ?: YearMonth.now()
    val daysInMonth = currentYearMonth.lengthOfMonth()
    // Rebuilt only when the month length changes, for example 28 labels "1日".."28日" for February
    // 2023.
    val dayLabels = remember(daysInMonth) { (1..daysInMonth).map { "${it}日" } }

    // Keep the selected day within the length of the selected month
    LaunchedEffect(monthIndex, daysInMonth) {
        // Runs after the month changes. For example, 31 January (index 30) switched to February
        // 2024 (29 days) becomes index 28, which is 29 February.
        dayIndex = dayIndex.coerceIn(0, daysInMonth - 1)
    }

    // dragHandle = null leaves the sheet without a handle, and the header row carries the actions.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = NorvaTroColors.palette06,
        scrimColor = Color.Black.copy(alpha = 0.4f),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        dragHandle = null,
    ) {
        Column(modifier = Modifier.fillMaxWidth().background(NorvaTroColors.palette06)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            ) {
                Text(
                    text = "重置",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable {
                            // Reset does not touch the wheel state; it only notifies the caller
                            // and closes the sheet.
                            onReset()
                            onDismiss()
                        }
                        .padding(4.dp),
                    color = NorvaTroColors.palette12,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    text = "操作日期",
                    modifier = Modifier.align(Alignment.Center),
                    color = NorvaTroColors.palette01,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    text = "确定",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // Clamps again because a tap can land before the LaunchedEffect above
                            // has corrected dayIndex for a shorter month.
                            val selectedDay = (dayIndex + 1).coerceIn(1, currentYearMonth.lengthOfMonth())
                            onConfirm(currentYearMonth.atDay(selectedDay))
                            onDismiss()
                        }
                        .padding(4.dp),
                    color = NorvaTroColors.palette12,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            // Separates the action header from the wheel area.
            HorizontalDivider(thickness = 1.dp, color = NorvaTroColors.palette08)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(wheelAreaHeight)
                    .background(NorvaTroColors.palette06)
            ) {
                Row(modifier = Modifier.fillMaxSize()) {
                    WheelColumn(
                        labels = monthLabels,
                        selectedIndex = monthIndex,
                        onSelectedIndexChange = { monthIndex = it },
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(NorvaTroColors.palette06)
                    )
                    WheelColumn(
                        labels = dayLabels,
                        selectedIndex = dayIndex.coerceIn(0, (dayLabels.size - 1).coerceAtLeast(0)),
                        onSelectedIndexChange = { dayIndex = it },
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(NorvaTroColors.palette06)
                    )
                }

                // A band one item high centred over both wheels. Its two dividers mark the row
                // that the scroll-stop logic treats as selected.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .height(wheelItemHeight)
                ) {
                    HorizontalDivider(
                        modifier = Modifier.align(Alignment.TopCenter),
                        thickness = 1.dp,
                        color = NorvaTroColors.palette08,
                    )
                    HorizontalDivider(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        thickness = 1.dp,
                        color = NorvaTroColors.palette08,
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun WheelColumn(
    labels: List<String>,
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With the 88dp top content padding, the first visible item sits inside the centred band, so
    // the initial selection appears already highlighted.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex.coerceIn(0, (labels.size - 1).coerceAtLeast(0)))
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    val coroutineScope = rememberCoroutineScope()
    // Lets the long-running collector below compare against the newest selectedIndex without being
    // restarted on every selection.
    val latestSelectedIndex by rememberUpdatedState(selectedIndex)

    // Re-centres the wheel when the selection changes from outside, such as the sheet clamping
    // dayIndex, or when the label count changes.
    LaunchedEffect(selectedIndex, labels.size) {
        val target = selectedIndex.coerceIn(0, labels.lastIndex)
        // Skips the animation when the target is already first visible, except with a single
        // label, where it always animates.
        if (listState.firstVisibleItemIndex != target || labels.size == 1) {
            listState.animateScrollToItem(target)
        }
    }

    // When scrolling stops, report the item closest to the viewport center
    LaunchedEffect(listState, labels.size) {
        // Fires once each time scrolling goes from in progress to stopped. It also fires once at
        // launch, because the flow's first value is false.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .filter { !it }
            .collect {
                val layoutInfo = listState.layoutInfo
                // Item offsets are measured from the start of the content, after the top padding.
                // With a 220dp viewport and 88dp padding at density 1, start is -88 and end is
                // 132, so the centre is 22, the middle of the item at offset 0.
                val center = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
                // Picks the visible item whose midpoint is closest to the centre. For example, an
                // item at offset -10 with size 44 has its midpoint at 12, which is 10 away from
                // 22.
                val nearest = layoutInfo.visibleItemsInfo.minByOrNull {
                    abs((it.offset + it.size / 2) - center)
                } ?: return@collect
                val snapped = nearest.index.coerceIn(0, labels.lastIndex)
                // Reports only real changes, so the settle that follows a programmatic scroll to
                // the current index writes no state.
                if (snapped != latestSelectedIndex) {
                    onSelectedIndexChange(snapped)
                }
            }
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(vertical = wheelVerticalPadding),
        flingBehavior = flingBehavior,
    ) {
        // The highlighted row follows the selectedIndex parameter, not the scroll position, so it
        // changes only after the parent writes the new index back.
        items(labels.size) { idx ->
            val selected = idx == selectedIndex
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(wheelItemHeight)
                    .clickable {
                        // Animating to idx puts it first visible, which the padding places in the
                        // centre band. The settle collector may report the same index first, and
                        // writing that value again changes nothing.
                        coroutineScope.launch {
                            listState.animateScrollToItem(idx)
                            onSelectedIndexChange(idx)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = labels[idx],
                    color = if (selected) NorvaTroColors.palette01 else NorvaTroColors.palette01.copy(alpha = 0.38f),
                    fontSize = if (selected) 18.sp else 14.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
