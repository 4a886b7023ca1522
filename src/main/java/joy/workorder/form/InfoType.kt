package joy.workorder.form

/**
 * The look of a form's info line, as the form config gives it in FormInfoData.type.
 */
enum class InfoType(val value: String) {
    INFO("info"),
    WARNING("warning"),
}
