/*
 * Popup window that lists search suggestions under an input, using one RecyclerView whose adapter
 * switches between a general asset adapter and a parking adapter. The caller sets the asset type
 * to pick the adapter. It then feeds lists through updateAssets or updateParkingList. One click
 * listener is shared by both adapters. The window spans the full width, has a transparent
 * background and does not take focus, so typing can continue in the window underneath.
 */
package com.belberio.norvatro.work.assets.customer.search

import work.adapter.AssetsSearchAdapter
import work.adapter.ParkingSearchAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.databinding.DoubleRecyclerBinding
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchResponse
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.view.BasePopWindow
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.res.DrawableRes

class SearchCompletePopupWindow(activity: Activity) : BasePopWindow(activity) {
    /**
     * Built on first use, which happens in init through contentView, with the inflater taken from
     * the owning activity.
     */
    val viewBinding by lazy { DoubleRecyclerBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater) }

    val adapter by lazy { AssetsSearchAdapter() }
    val parkingAdapter by lazy { ParkingSearchAdapter() }
    private var assetsType: AssetsType? = null

    init {
        width = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        isTouchable = true
        // Not focusable, so the popup does not take input focus or the soft keyboard away from the
        // window beneath it.
        isFocusable = false
        isOutsideTouchable = true
        contentView = viewBinding.root

        initRecyclerView()
    }

    private fun initRecyclerView() {
        // The general adapter is active until setAssetsType chooses parking.
        viewBinding.container.adapter = adapter
        // The vertical divider uses the shared list_divider drawable if it resolves, and otherwise
        // keeps the default divider.
        val dividerItemDecoration = DividerItemDecoration(viewBinding.root.context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(viewBinding.root.context, DrawableRes.list_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        viewBinding.container.addItemDecoration(dividerItemDecoration)
    }

    fun setAssetsType(assetsType: AssetsType?) {
        this.assetsType = assetsType

        // Only PARKING switches to the parking adapter. A null type or any other type uses the
        // general adapter.
        when (assetsType) {
            AssetsType.PARKING -> {
                viewBinding.container.adapter = parkingAdapter
            }

            else -> {
                viewBinding.container.adapter = adapter
            }
        }
    }

    fun updateAssets(list: List<AssetsInfo>) {
        adapter.setList(list)
    }

    /**
     * Only the general adapter receives the keyword; the parking adapter's items are unaffected.
     */
    fun search(keyword: String) {
        adapter.keyword = keyword
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        // Registered on both adapters, so clicks are delivered whichever one is showing. The
        // position the listener gets indexes the adapter passed to it.
        adapter.setOnItemClickListener(listener)
        parkingAdapter.setOnItemClickListener(listener)
    }

    fun updateParkingList(list: List<ParkingBySearchResponse>) {
        parkingAdapter.setList(list)
    }
}
