/*
 * Carries a community's visitor invite configuration and answers, per visit reason, how many pass
 * days apply.
 */
package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

data class InviteConfig(
    var carPassingConfig: AutoLeverLift = AutoLeverLift(),
    private var doorPassingConfig: DoorPassConfig = DoorPassConfig(),
    var doorSwitch: Int = 0, // 门禁开关
    private var parkingLotSwitch: Int = 0,// 车辆门禁开关
    private var reasonPassConfigList: List<ReasonPassConfigList>? = null,
) : Serializable {

    /**
     * Returns passDays of the first entry whose code matches. A null list or no match gives 1; for
     * example, no entry for reason 5 yields 1.
     */
    fun getReasonPassLevel(visitReason: Int): Int {

        return reasonPassConfigList?.firstNotNullOfOrNull { item ->
            if (item.visitReasonCode == visitReason) item else null
        }?.passDays ?: 1
    }

    /**
     * True only above one day: passDays 3 gives true, while a missing entry gives 1 and so false.
     */
    fun isReasonAuthorizationRequired(visitReason: Int): Boolean {
        return getReasonPassLevel(visitReason) > 1
    }
}
