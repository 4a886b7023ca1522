/*
 * A fixed set of button actions, each tied to the string in actionType.
 */
package com.belberio.norvatro.task.bean

enum class ButtonValue(val actionType: String, label: String) {
    DISPATCH("dispatch", "立即派单"),
    CONTINUE_CREATE("continueCreate", "继续报事"),
    FINISH("finish", "完成"),
    DEFAULT("default", "确认");
}
