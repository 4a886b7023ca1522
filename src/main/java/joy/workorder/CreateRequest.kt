/*
 * Bundles the input for creating a work order. The community is the only property without a
 * default; every other property falls back to null.
 */
package joy.workorder

import androidx.annotation.Keep
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.norvatro.task.work_order.page.bean.PageFooter
import java.io.Serializable
import joy.common.Community
import joy.workorder.form.Form

@Keep
data class CreateRequest(
    val type: Int?,
    val community: Community,
    val gridInfo: GridInfo? = null,
    val classifyId: String? = null,
    val classifySystemId: String? = null,
    val forms: List<Form>? = null,
    val footer:PageFooter?=null
):Serializable
