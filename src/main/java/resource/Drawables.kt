package resource

import com.belberio.norvatro.work.R

/** The drawables the appraisal result screen reads by name. */
object Drawables {
    val resultSuccessIcon: Int get() = R.drawable.appraisal_result_success
}
