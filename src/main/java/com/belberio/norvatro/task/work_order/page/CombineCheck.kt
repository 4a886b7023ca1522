/*
 * Defined as a plain Function1 object so it can be passed as a checker value, as combineCheck does
 * with collectWithChecker.
 */
package com.belberio.norvatro.task.work_order.page

// Returns the first failed result, otherwise merges all successful maps into one.
internal object CombineCheck : Function1<Array<Result<HashMap<String, Any?>>>, Result<HashMap<String, Any?>>> {
    override fun invoke(data: Array<Result<HashMap<String, Any?>>>): Result<HashMap<String, Any?>> {
        // Any failure wins over earlier successes, and an empty array yields success with an empty
        // map.
        data.find {it.isFailure}?.let { return it }

        val values = data.fold(hashMapOf<String, Any?>()) { acc, result ->
            val hashMap = result.getOrNull() ?: return@fold acc

            // On duplicate keys the later map overwrites, e.g. "id"=1 then "id"=2 keeps 2.
            hashMap.forEach { entry ->
                acc[entry.key] = entry.value
            }

            acc
        }
        return Result.success(values)
    }

}
