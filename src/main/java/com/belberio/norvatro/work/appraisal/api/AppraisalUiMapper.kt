package com.belberio.norvatro.work.appraisal.api

import com.belberio.norvatro.work.appraisal.Evaluator
import com.belberio.norvatro.work.appraisal.PerformanceAppraisalDetail
import com.belberio.norvatro.work.appraisal.PerformanceAppraisalDetailItem

/**
 * 将服务端 DTO 映射为 [com.belberio.norvatro.work.appraisal.PerformanceAppraisalDetail]。
 */
fun AppraisalTaskDetail.toTaskDetailUi(
    taskId: String,
): PerformanceAppraisalDetail {
    // Falls back to the raw status code when no display description is sent, and to an empty
    // string when both are absent.
    val statusDesc = this.statusDesc ?: status.orEmpty()
    val fullTotal = totalFullScore ?: 100
    val scoreDenominator = "$fullTotal"
    // The total score is truncated to an integer, so 87.6 out of a default 100 shows as "87 /100";
    // with no score it shows "- /100".
    val scoreInputText = totalScore?.toInt()?.toString()?.let { "$it /$scoreDenominator" }
        ?: "- /${scoreDenominator}"
    val appraiserText = summarizeAppraisers(appraiserInfo)
    return PerformanceAppraisalDetail(
        id = taskId,
        status = statusDesc,
        appraiserText = appraiserText ?: "-",
        scoreList = itemList?.map { toScoreItem(it) }.orEmpty(),
        appraiserList = appraiserInfo?.map { toAppraiserItem(it) }.orEmpty(),
        appraiseeName = appraiseeName.orEmpty(),
        position = mainPost.orEmpty(),
        area = communityName ?: orgProjectGridDisplay.orEmpty(),
        evaluationWay = appraisalRelation.orEmpty(),
        evaluationTime = appraisalCycleDisplay.orEmpty(),
        endTime = taskEndTime.orEmpty(),
        editor = toAppraiseeItem(this),
        opinion = appraisalComment ?: "-",
        scoreInput = scoreInputText,
        showScore = showAppraisalButton ?: false,
    )
}

fun toScoreItem(item: AppraisalDetailItem): PerformanceAppraisalDetailItem {
    val fullScore = item.fullScore ?: 20
    // A missing item score is shown as "-", so an item with no score and a default full score of
    // 20 reads "- /20".
    val scoreText = item.score?.toString().takeIf { it != "-" } ?: "-"
    return PerformanceAppraisalDetailItem(
        id = item.id?.toString().orEmpty(),
        title = item.itemName.orEmpty(),
        score = "$scoreText /$fullScore",
        desc = item.standard.orEmpty(),
        isExpand = false,
        fullScore = fullScore,
    )
}

/**
 * The appraisee has no user id in the detail payload, so the id is always an empty string.
 */
fun toAppraiseeItem(raw: AppraisalTaskDetail): Evaluator {
    return Evaluator(
        id = "",
        name = raw.appraiseeName.orEmpty(),
        phone = raw.appraiseeMobile.orEmpty(),
        avatar = raw.appraiseeAppPicture,
    )
}

fun toAppraiserItem(info: AppraiserInfo): Evaluator {
    return Evaluator(
        id = info.userId.orEmpty(),
        name = info.userName.orEmpty(),
        phone = info.mobile.orEmpty(),
        avatar = info.appPicture,
    )
}

/** 「考核人」展示文案：有多人时合并为「第一人等N人」，无人时为「-」 */
fun summarizeAppraisers(list: List<AppraiserInfo>?): String? {
    // Null and empty lists both give "-"; a single appraiser whose name is null yields null, which
    // the caller also turns into "-".
    val names = list.orEmpty()
    if (names.isEmpty()) return "-"
    // Three appraisers with the first named Li give "Li等3人".
    return if (names.size == 1) names[0].userName else names.first().userName + "等${names.size}人"
}
