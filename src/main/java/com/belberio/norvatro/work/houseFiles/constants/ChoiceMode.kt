/*
 * Choice between single and multiple selection.
 */
package com.belberio.norvatro.work.houseFiles.constants

enum class ChoiceMode {
    //单选
    SINGLE,
    //多选
    MULTIPLE
}
