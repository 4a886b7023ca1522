/*
 * Read-only holder for a construction item list and its audit result, either of which may be null.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class ConstructionCardBean : Serializable {
    var constructionList: List<ConstructionItemBean>? = null
        private set
    var auditResult: AuditResultBean? = null
        private set
}
