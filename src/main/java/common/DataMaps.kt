package common

/** A fresh, empty map of collected form values, for a page or card that collects nothing. */
fun emptyDataMap(): HashMap<String, Any?> = HashMap()
