package com.belberio.norvatro.work.doorOpen.sheets

import androidx.compose.runtime.MutableState

/** The unit id chosen in the building/unit sheet, read where a row composes. */
internal fun readSelectedUnitId(selectedUnitId: MutableState<String>): String = selectedUnitId.value

/** The room id chosen in the floor/room sheet, or null when none is. */
internal fun readSelectedRoomId(selectedRoomId: MutableState<String?>): String? = selectedRoomId.value
