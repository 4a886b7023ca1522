/*
 * Tracks a three-level tree selection over dataList. It keeps the picked node at each level and
 * rebuilds an ordered list of those picks. It also builds a display label and copies, clears or
 * resets the selected and fakeSelected flags on the tree through provideChildren. Callers set the
 * level fields, then call updateSelectedList and getSelectedText.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

// 树tab模型
class ClassifyDataModel  {

  /**
   * Current pick at each level: hasSelection and getSelectedText read these, and
   * updateSelectedList copies the non-null ones.
   */
  var firstLevelSelected: FilterNode? = null
  var secondLevelSelected: FilterNode? = null
  var thirdLevelSelected: FilterNode? = null
  var dataList: List<FilterNode>? = null

  var filteredItems: MutableList<FilterNode>? = null

  var pendingItems: MutableList<FilterNode>?  = null

  var cachedItems: MutableList<FilterNode>?  = null

  /**
   * Rebuilt on each update rather than appended to, so it holds at most the three level picks in
   * first-to-third order.
   */
  val selectedList = ArrayList<FilterNode>(3)

  /**
   * 同步 fakeSelected 数据
   * 遍历 dataList 中的每个 FilterNode
   * 同步 fakeSelected 状态
   * 处理两级子节点
   */
  fun syncFakeSelection() {
      // Discards pending edits by copying selected into fakeSelected for roots, children and
      // grandchildren; deeper nodes are left as they are.
      dataList?.forEach { node ->
          node.fakeSelected = node.selected
          node.provideChildren()?.forEach { child ->
              child.fakeSelected = child.selected
              child.provideChildren()?.forEach { sChild ->
                  sChild.fakeSelected = sChild.selected
              }
          }
      }
  }

  /**
   * 重置数据
   * 清除所有选择状态
   * 清除缓存数据
   * 通过遍历 dataList 及两级子节点，重置所有 `fakeSelected` 和 `selected` 标志
   */
  fun resetSelection() {
    selectedList.clear()
    firstLevelSelected = null
    secondLevelSelected = null
    thirdLevelSelected = null
    // These two lists are emptied, not set to null, and filteredItems is not touched here.
    pendingItems?.clear()
    cachedItems?.clear()

    dataList?.forEach { node ->
      node.selected = false
      node.fakeSelected = false
      node.provideChildren()?.forEach { child ->
        child.selected = false
        child.fakeSelected = false
        child.provideChildren()?.forEach { sChild ->
          sChild.selected = false
          sChild.fakeSelected = false
        }

      }
    }
  }

  /**
   * 清空二级/三级选择状态
   *
   */
  fun clearLowerLevels() {
    // Only the pending flag of the dropped picks is cleared; their selected flag and
    // firstLevelSelected stay.
    secondLevelSelected?.fakeSelected = false
    thirdLevelSelected?.fakeSelected = false
    secondLevelSelected = null
    thirdLevelSelected = null
  }

  /**
   * 判断是否有选择
   */
  fun hasSelection(): Boolean {
    return firstLevelSelected != null || secondLevelSelected != null || thirdLevelSelected != null
  }

  /**
   * 获取选择文本
   */
  fun getSelectedText(): String {
    if (!hasSelection()) {
        return "已选择 全部"
    }

    // 仅当相邻且非空时，分隔符才有效
    val firstAndSecondSeparator =
        if (firstLevelSelected != null && secondLevelSelected != null) "/" else ""
    // With first A, second null and third C, both separators are empty and the names join as AC;
    // with A, B and null the result is A/B.
    val secondAndThirdSeparator =
        if (secondLevelSelected != null && thirdLevelSelected != null) "/" else ""

    val firstLevelName = firstLevelSelected?.provideShowName() ?: ""
    val secondLevelName = secondLevelSelected?.provideShowName() ?: ""
    val thirdLevelName = thirdLevelSelected?.provideShowName() ?: ""

    return "已选择 $firstLevelName$firstAndSecondSeparator$secondLevelName$secondAndThirdSeparator$thirdLevelName"
  }

  /**
   * 更新选择列表数据
   */
  fun updateSelectedList() {
    selectedList.clear()
    firstLevelSelected?.let { selectedList.add(it) }
    secondLevelSelected?.let { selectedList.add(it) }
    thirdLevelSelected?.let { selectedList.add(it) }
  }

}
