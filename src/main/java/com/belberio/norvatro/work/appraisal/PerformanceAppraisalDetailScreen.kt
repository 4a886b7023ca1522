/*
 * Renders one appraisal task from the LiveData of PerformanceAppraisalDetailViewModel: a task
 * card, one card per item, a total card with the comment, and the evaluators. Scoring mode follows
 * loadingData, and item scores, the comment and submission all go back through the view model. The
 * back arrow and the cancel button each set two remembered flags, showConfirmDialog and
 * shouldExitActivity, together. The shared ConfirmDialog then reads them to either finish the
 * Activity or call cancelEdit. The submit callback routes to the result page and closes the
 * Activity.
 */
package com.belberio.norvatro.work.appraisal

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.belberio.lib.common.compose.ui.StateView
import com.belberio.lib.common.compose.ui.dialog.ConfirmDialog
import com.belberio.lib.common.compose.ui.dialog.LoadingDialog

/**
 * These helpers take State objects rather than values, so a click lambda reads the value current
 * at click time, not one captured when it was composed.
 */
internal fun readHasChanges(hasChanges: State<Boolean>): Boolean = hasChanges.value

internal fun readIsEditMode(isEditMode: State<Boolean>): Boolean = isEditMode.value

/**
 * true means confirming the dialog finishes the Activity; false means confirming only calls
 * cancelEdit.
 */
internal fun setExitActivity(shouldExitActivity: MutableState<Boolean>, exit: Boolean) {
    shouldExitActivity.value = exit
}

internal fun setConfirmDialogVisible(showConfirmDialog: MutableState<Boolean>, visible: Boolean) {
    showConfirmDialog.value = visible
}

/**
 * One appraisal task: who is appraised and by whom, its items with their scores, the total and the
 * comment. "去考评" switches to scoring; "提交" sends the scores, "取消" drops them (asking first
 * when something was changed).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PerformanceAppraisalDetailScreen(
    taskId: String?,
    viewModel: PerformanceAppraisalDetailViewModel = viewModel(),
) {
    val context = LocalContext.current
    // Keyed on taskId: recomposition with the same id does not reload, while a new id cancels the
    // running load and starts another. A null id is passed through to loadDetail.
    LaunchedEffect(taskId) { viewModel.loadDetail(taskId) }
    val detail by viewModel.detailData.observeAsState()
    // These stay State objects, not delegates, so they can be handed to the helpers; both read
    // false until the LiveData has a value.
    val isEditMode = viewModel.loadingData.observeAsState(false)
    val hasChanges = viewModel.hasChangesData.observeAsState(false)
    val message by viewModel.messageData.observeAsState()
    val loading by viewModel.loadingState.observeAsState(false)
    val empty by viewModel.emptyState.observeAsState(false)
    val progress by viewModel.progressState.observeAsState(false)
    val showConfirmDialog = remember { mutableStateOf(false) }
    val shouldExitActivity = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = PerformanceAppraisalDetailScreenSingletons.detailTitleLambda,
                navigationIcon = {
                    IconButton(onClick = {
                        if (readIsEditMode(isEditMode) && readHasChanges(hasChanges)) {
                            // Back in scoring mode with changes arms the dialog to finish on
                            // confirm. Otherwise the Activity finishes at once, and as? skips
                            // finish when the context is not an Activity.
                            setExitActivity(shouldExitActivity, true)
                            setConfirmDialogVisible(showConfirmDialog, true)
                        } else {
                            (context as? Activity)?.finish()
                        }
                    }, content = PerformanceAppraisalDetailScreenSingletons.backIconLambda)
                },
            )
        },
        bottomBar = {
            val current = detail
            if (current != null && current.showAppraisalButton) {
                // Drawn only when detail is loaded and its showAppraisalButton is true.
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    if (isEditMode.value) {
                        OutlinedButton(
                            modifier = Modifier.weight(1f),
                            onClick = {
                                if (readHasChanges(hasChanges)) {
                                    // Cancel with changes asks first, and confirming then calls
                                    // cancelEdit rather than finishing; with no changes it cancels
                                    // at once.
                                    setExitActivity(shouldExitActivity, false)
                                    setConfirmDialogVisible(showConfirmDialog, true)
                                } else {
                                    viewModel.cancelEdit()
                                }
                            },
                            content = PerformanceAppraisalDetailScreenSingletons.cancelButtonLambda,
                        )
                        // submitScores gets a callback that takes a response. Its title and
                        // subTitle go to the result route, with null turned into an empty string,
                        // and then this Activity finishes.
                        Button(
                            modifier = Modifier.weight(1f),
                            onClick = {
                                viewModel.submitScores { response ->
                                    router.Router.getInstance().build("/work/go/performance_review/result")
                                        .withString("title", response.title.orEmpty())
                                        .withString("subTitle", response.subTitle.orEmpty())
                                        .navigation(context)
                                    (context as? Activity)?.finish()
                                }
                            },
                            content = PerformanceAppraisalDetailScreenSingletons.submitButtonLambda,
                        )
                    } else {
                        // Outside scoring mode one full-width button calls beginLoading; the
                        // two-button layout shows once loadingData reports true.
                        Button(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { viewModel.beginLoading() },
                            content = PerformanceAppraisalDetailScreenSingletons.reviewButtonLambda,
                        )
                    }
                }
            }
        },
    ) { padding ->
        val current = detail
        // Until detail arrives the body stays blank, or shows StateView when emptyState is true.
        if (current == null) {
            if (empty) StateView()
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
                item { showTaskInfoCard(current) }
                // Items are read by index; each card's callbacks carry the item's id, and
                // setItemScore also receives that item's maxScore.
                items(current.items.size) { index ->
                    val item = current.items[index]
                    AppraisalItemCard(
                        item = item,
                        isEditMode = isEditMode.value,
                        onToggle = { viewModel.toggleItemExpanded(item.id) },
                        onScoreChange = { score -> viewModel.setItemScore(item.id, score, item.maxScore) },
                    )
                }
                item {
                    // viewModel.totalScore is passed only in scoring mode; outside it, null makes
                    // the card show detail.totalScore.
                    showTotalScoreCard(
                        current,
                        isEditMode.value,
                        if (isEditMode.value) viewModel.totalScore else null,
                        {},
                        { viewModel.updateComment(it) },
                    )
                }
                items(current.evaluatorList.size) { index -> showEvaluatorItem(current.evaluatorList[index]) }
                item(content = PerformanceAppraisalDetailScreenSingletons.sectionSpacerLambda)
            }
        }
    }

    // Emitted after the Scaffold as its siblings: a red message line when messageData has a value,
    // and a loading dialog while loadingState or progressState is true.
    message?.let { Text(text = it.text, color = Color(0xFFE53935), modifier = Modifier.padding(16.dp)) }
    if (loading || progress) LoadingDialog()
    if (showConfirmDialog.value) {
        // Confirm hides the dialog, then acts on shouldExitActivity: true finishes the Activity,
        // false calls cancelEdit. Dismiss only hides it, leaving scoring mode as it was.
        ConfirmDialog(
            title = "提示",
            message = "放弃本次考评的修改？",
            onConfirm = {
                showConfirmDialog.value = false
                if (shouldExitActivity.value) (context as? Activity)?.finish() else viewModel.cancelEdit()
            },
            onDismiss = { showConfirmDialog.value = false },
        )
    }
}

@Composable
internal fun showTaskInfoCard(detail: PerformanceAppraisalDetail) {
    // Shows the subject with the singleton icon, then project, relation, period, deadline and
    // status, each interpolated as is after its label.
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row {
                PerformanceAppraisalDetailScreenSingletons.detailCardLambda()
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(text = detail.subjectName, fontWeight = FontWeight.SemiBold)
                    Text(text = detail.subjectRole)
                }
            }
            Text(text = "所属：${detail.subjectProject}")
            Text(text = "考评关系：${detail.relation}")
            Text(text = "考评周期：${detail.period}")
            Text(text = "截止时间：${detail.deadline}")
            Text(text = "状态：${detail.status}")
        }
    }
}

/** One appraisal item: its title and standard; in scoring mode a field for its score (0 to its full score). */
@Composable
fun AppraisalItemCard(
    item: PerformanceAppraisalDetailItem,
    isEditMode: Boolean,
    onToggle: () -> Unit,
    onScoreChange: (Int) -> Unit,
) {
    // The whole card calls onToggle. Scoring mode shows the description whatever expanded holds,
    // so toggling only changes what is seen outside scoring mode.
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onToggle)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row {
                Text(text = item.title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium)
                // Scoring mode shows only the full score, such as 满分10; otherwise it shows score
                // over full score, such as 7/10.
                Text(text = if (isEditMode) "满分${item.maxScore}" else "${item.score}/${item.maxScore}")
            }
            if (item.expanded || isEditMode) Text(text = item.description, color = Color(0xFF666666))
            if (isEditMode) {
                // The text is local state keyed on id and currentScore, so it is rebuilt whenever
                // the stored score changes. Input that is not an integer, such as an empty field
                // or 8a, stays shown but is not sent. An integer such as 12 is sent as 12, and any
                // range handling is left to the receiver.
                val scoreText = remember(item.id, item.currentScore) { mutableStateOf(item.currentScore?.toString().orEmpty()) }
                OutlinedTextField(
                    value = scoreText.value,
                    onValueChange = { text ->
                        scoreText.value = text
                        text.toIntOrNull()?.let(onScoreChange)
                    },
                    label = { Text("评分") },
                    singleLine = true,
                )
            }
        }
    }
}

@Composable
internal fun showTotalScoreCard(
    detail: PerformanceAppraisalDetail,
    isEditMode: Boolean,
    totalScore: Int?,
    onEvaluatorClick: () -> Unit,
    onCommentChange: (String) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            // A non-null totalScore, passed only in scoring mode, wins over detail.totalScore.
            Text(text = "总分：${totalScore ?: detail.totalScore}", fontWeight = FontWeight.SemiBold)
            if (detail.evaluators.isNotEmpty()) {
                Text(text = "考评人：${detail.evaluators}", modifier = Modifier.clickable(onClick = onEvaluatorClick))
            }
            if (isEditMode) {
                // The field shows currentComment, or the saved comment while currentComment is
                // null, and sends each edit to onCommentChange. Outside scoring mode an empty
                // comment hides the line.
                OutlinedTextField(
                    value = detail.currentComment ?: detail.comment,
                    onValueChange = onCommentChange,
                    label = { Text("评语") },
                )
            } else if (detail.comment.isNotEmpty()) {
                Text(text = "评语：${detail.comment}")
            }
        }
    }
}

@Composable
internal fun showEvaluatorItem(evaluator: Evaluator) {
    // One row per evaluator: the singleton icon, the name, and the phone in grey.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        PerformanceAppraisalDetailScreenSingletons.detailIconLambda()
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(text = evaluator.name)
            Text(text = evaluator.phone, color = Color(0xFF999999))
        }
    }
}
