package com.belberio.norvatro.work.appraisal

/** The tabs of the appraisal list: the user's own results (my_performance) and the tasks to score (my_appraisals). */
enum class PerformanceAppraisalTab(val label: String) {
    MyPerformance("我的绩效"),
    MyAppraisal("我的考评"),
}
