/*
 * Converts the server's nullable task-detail model into the detail screen's model, filling most
 * missing strings with empty text and choosing fallbacks where the server may send either of two
 * fields. The evaluator list is built once and then feeds three separate output fields.
 */
package com.belberio.norvatro.work.appraisal.api

import com.belberio.norvatro.work.appraisal.Evaluator
import com.belberio.norvatro.work.appraisal.PerformanceAppraisalDetail
import com.belberio.norvatro.work.appraisal.PerformanceAppraisalDetailItem

/** Turns the server's task detail into what the detail screen shows. */
object AppraisalUiMapper {
    /**
     * The taskId comes from the caller, not from data. Status prefers statusDesc over the raw
     * status. The project falls back to community and grid joined by "/", so "A" and "B" give
     * "A/B" and a null grid gives just "A". The score reads like "85/100" only when
     * showAppraisalacScore is true and totalScore is present, and a missing full score gives
     * "85/0". Each item's maxScore defaults to 20.
     */
    fun toTaskDetailUi(data: AppraisalTaskDetail, taskId: String): PerformanceAppraisalDetail {
        // The first evaluator becomes evaluator, all names are joined with "、", and the full list
        // becomes evaluatorList. An empty list gives a null evaluator and empty names.
        val evaluators = data.appraiserInfo.orEmpty().map {
            Evaluator(it.userId.orEmpty(), it.userName.orEmpty(), it.mobile.orEmpty(), it.appPicture)
        }
        // showAppraisalButton is true only when the server sends true; null gives false.
        return PerformanceAppraisalDetail(
            taskId = taskId,
            status = data.statusDesc ?: data.status.orEmpty(),
            subjectName = data.appraiseeName.orEmpty(),
            subjectRole = data.mainPost.orEmpty(),
            subjectProject = data.orgProjectGridDisplay ?: listOfNotNull(data.communityName, data.gridName).joinToString("/"),
            relation = data.appraisalRelation.orEmpty(),
            period = data.appraisalCycleDisplay.orEmpty(),
            deadline = data.taskEndTime.orEmpty(),
            totalScore = if (data.showAppraisalacScore == true && data.totalScore != null) {
                "${data.totalScore}/${data.totalFullScore ?: 0}"
            } else {
                ""
            },
            evaluator = evaluators.firstOrNull(),
            evaluators = evaluators.joinToString("、") { it.name },
            comment = data.appraisalComment.orEmpty(),
            items = data.itemList.orEmpty().map { item ->
                PerformanceAppraisalDetailItem(
                    id = item.id?.toString().orEmpty(),
                    title = item.itemName.orEmpty(),
                    score = item.score?.toString().orEmpty(),
                    description = item.standard.orEmpty(),
                    maxScore = item.fullScore ?: 20,
                )
            },
            evaluatorList = evaluators,
            showAppraisalButton = data.showAppraisalButton == true,
        )
    }
}
