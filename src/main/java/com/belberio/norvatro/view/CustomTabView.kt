/*
 * Builds a horizontal tab bar from TabData entries, inflating one item view per tab and keeping
 * tabViews and tabs as parallel lists with the same indices. Each view's tag holds its index, so
 * onClick can map a view back to its TabData. It then either swallows the click or notifies the
 * listener and recolors every tab. setTabs clears the bar, adds each tab, then splits the screen
 * width evenly; widths are recomputed on attach. Detaching empties both lists.
 */
package com.belberio.norvatro.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppInfo
import com.belberio.norvatro.IdRes
import com.belberio.norvatro.LayoutIds
import com.belberio.lib.utils.Logger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.io.Serializable

class CustomTabView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener {
    private lateinit var tabViews: MutableList<View>
    private lateinit var tabs: MutableList<TabData>
    private var tabCheckListener: OnTabCheckListener? = null

    init {
        setupLists()
    }


    data class TabData(
        val tabId: String,
        var iconNormalResId: Int,
        var iconPressedResId: Int,
        var normalColor: Int,
        var selectColor: Int,
        var text: String,
        var longClickListener: (() -> Unit)? = null,
        val onTabSelected: (() -> Boolean)? = null
    ) : Serializable {
        /**
         * With no onTabSelected callback this is false, so the click always goes on to the
         * listener; true makes onClick only track the click.
         */
        fun isOnSelectedTab() = onTabSelected?.invoke() ?: false
    }

    private fun setCurrentItem(index: Int) {
        // An out-of-range index, including the -1 that indexOfTab returns for an unknown id, falls
        // back to the first tab.
        val safeIndex = if (index < tabs.size && index >= 0) {
            index
        } else {
            0
        }
        // performClick runs onClick, which may return early for an already-selected tab, so the
        // explicit recolor after it still applies the selection.
        tabViews[safeIndex].performClick()
        updateTabColors(safeIndex)
    }

    fun addTab(tab: TabData) {
        val view = LayoutInflater.from(context).inflate(LayoutIds.tabItem, null)
        val textView: TextView = view.findViewById(IdRes.tabText)
        val imageView: ImageView = view.findViewById(IdRes.tabIcon)

        imageView.setImageResource(tab.iconNormalResId)
        textView.text = tab.text
        textView.setTextColor(tab.normalColor)

        // The tag is the index the tab will have once added below, e.g. the third tab added gets
        // tag 2; onClick casts it back to Int.
        view.tag = tabViews.size
        view.setOnClickListener(this)

        tab.longClickListener?.let { listener ->
            view.setOnLongClickListener {
                listener.invoke()
                // Returning true consumes the long press so no click fires after it.
                true
            }
        }

        tabViews.add(view)
        tabs.add(tab)
        addView(view)
    }

    /**
     * 根据tabId获取tab的index 如果不存在则返回-1
     */
    fun indexOfTab(tabId: String): Int {
        var result = -1
        // The scan never stops early, so with duplicate ids the last match wins.
        tabs.forEachIndexed { index, tabItem ->
            if (tabItem.tabId == tabId) {
                result = index
            }
        }
        if (result == -1) {
            Logger.error(TAG, "tabId:${tabId} not exist")
            // Debug or push builds throw on an unknown id; other builds return -1, which
            // setCurrentItem turns into tab 0.
            if (AppInfo.isDebugOrPush()) {
                throw Exception("tabId not exist")
            }
        }
        return result
    }


    fun setupLists() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        tabViews = arrayListOf()
        tabs = arrayListOf()
    }

    /**
     * 设置 tab
     */
    fun setTabs(tabs: List<TabData>) {
        clearTabs()
        tabs.forEach { tabData ->
            addTab(tabData)
        }
        // Widths are set only after all tabs exist, because each width depends on the final tab
        // count.
        updateTabWidths()
    }

    /**
     * 清除 tab
     */
    fun clearTabs() {
        removeAllViews()
        tabViews = arrayListOf()
        tabs = arrayListOf()
    }

    /**
     * 设置 tab 上面的小红点
     */
    fun setBadgeVisible(index: Int, isVisible: Boolean) {
        if (index < 0 || index >= tabs.size) {
            return
        }
        val viewTab = tabViews[index]
        val viewBadge = viewTab.findViewById<View>(IdRes.tabBadge)
        viewBadge.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    fun updateTabWidths() {
        for (tabView in tabViews) {
            val screenWidth = resources.displayMetrics.widthPixels
            // Integer division, e.g. 1080px over 4 tabs gives 270px each; with no tabs the loop
            // body never runs, so this never divides by zero.
            val itemWidth = screenWidth / tabs.size
            val layoutParams = LayoutParams(itemWidth, LayoutParams.MATCH_PARENT)
            tabView.layoutParams = layoutParams
        }
    }

    /**
     *  @param currentPosition tab设置选中
     */
    fun updateTabColors(currentPosition: Int) {
        for ((index, tabView) in tabViews.withIndex()) {
            val textView: TextView = tabView.findViewById(IdRes.tabText)
            val imageView: ImageView = tabView.findViewById(IdRes.tabIcon)

            // Only the matching position gets the pressed icon and select color; every other tab
            // is reset to its normal look.
            if (index == currentPosition) {
                imageView.setImageResource(tabs[index].iconPressedResId)
                textView.setTextColor(tabs[index].selectColor)
            } else {
                imageView.setImageResource(tabs[index].iconNormalResId)
                textView.setTextColor(tabs[index].normalColor)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Tabs added through addTab alone get no widths, so widths are recomputed here on attach.
        updateTabWidths()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val index = v.tag as Int
        // An already-selected tab is still tracked but skips the listener and the recolor.
        if (tabs[index].isOnSelectedTab()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        tabCheckListener?.onTabClick(v, index)
        updateTabColors(index)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tabViews.clear()
        tabs.clear()
    }


    /**
     * 设置 tab 点击事件
     * @param listener OnTabCheckListener
     */
    fun setOnTabCheckListener(listener: OnTabCheckListener?) {
        tabCheckListener = listener
    }

    /**
     * 设置当前tab
     * @param tabId tab 的 Id
     */
    fun setCurrentItem(tabId: String) {
        // An unknown id selects tab 0 outside debug or push builds.
        setCurrentItem(indexOfTab(tabId))
    }

    interface OnTabCheckListener {
        fun onTabClick(v: View, position: Int)
    }

    companion object {
        private const val TAG = "CustomTabView"
    }

}
