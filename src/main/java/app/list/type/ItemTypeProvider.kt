package app.list.type

/**
 * Implementers report an Int constant that tells their list apart from others.
 */
interface ItemTypeProvider {

    /**
     * 定义用于区分不同数据列表的常量。
     */
    val itemType: Int
}
