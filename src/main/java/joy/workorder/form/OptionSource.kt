package joy.workorder.form

/**
 * Where a control's options come from (OptionConfig.source): its own list, a dictionary
 * catalogue, or a data source request.
 */
enum class OptionSource(val value: String) {
    CUSTOM("custom"),
    DICT("dict"),
    API("api"),
}
