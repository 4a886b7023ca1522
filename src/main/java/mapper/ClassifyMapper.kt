package mapper

import com.belberio.lib.common.bean.workorder.ClassifyBean
import com.belberio.norvatro.task.bean.WorkOrderClassify

/** The classify a create bean carries, as the classify card shows and stores it (no subtree). */
fun ClassifyBean.fromClassifyBean(): WorkOrderClassify =
    WorkOrderClassify(null, classifyId.orEmpty(), null, classifyName.orEmpty(), null, null)

/** An offline bean's bundled classify, with its subtree, as the classify card's tree reads it. */
fun com.belberio.lib.common.bean.workorder.WorkOrderClassify.fromWorkOrderClassify(): WorkOrderClassify =
    WorkOrderClassify(id, classifyId, parentId, name, crlandWorkOrderType, children?.map { it.fromWorkOrderClassify() })
