package location

import java.io.Serializable

/**
 * A place, person or code picked in the work-order search: [id] is sent as the filter value,
 * [name] is shown, [fitName] is the bare number or name it was matched by.
 */
data class LocationItem(val id: String?, val name: String?, val fitName: String?) : Serializable
