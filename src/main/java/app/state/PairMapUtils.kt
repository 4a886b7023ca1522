package app.state

/**
 * 将一个 Collection<Pair<String, Any>> 转换为 Map<String, Any>。
 *
 * 如果 grouped 参数为 true，则会将相同的键值的值放到一个列表中；否则，只会保留最后一个相同的键值的值。
 *
 * @param grouped 是否对相同的键值的值进行分组。
 * @return 转换后的 Map<String, Any>。
 */
@Suppress("UNCHECKED_CAST")
fun Collection<Pair<String, Any>>.toMap(grouped: Boolean): HashMap<String, Any> {
    // 创建一个 mutable map 来存储转换后的数据。
    val original = HashMap<String, Any>()
    // 创建一个 mutable map 来存储分组后的数据。
    val map = HashMap<String, Any>()

    // 遍历原始列表中的每一个 Pair。
    for ((key, value) in this) {
        // 如果 grouped 参数为 false，则直接将当前 Pair 的值放到 original 中。
        if (!grouped) {
            // With grouped false, a repeated key keeps only its last value.
            original[key] = value
            // Skips the grouping step, so the map of lists stays empty and putAll adds nothing.
            continue
        }

        // 如果 grouped 参数为 true，则获取当前键值的值列表。
        val values = (map[key] ?: ArrayList<Any>().also { map[key] = it }) as ArrayList<Any>
        // 将当前 Pair 的值添加到值列表中。
        values.add(value)
    }

    // 将分组后的数据添加到转换后的 map 中。
    original.putAll(map)
    // 返回转换后的 map。
    return original
}
