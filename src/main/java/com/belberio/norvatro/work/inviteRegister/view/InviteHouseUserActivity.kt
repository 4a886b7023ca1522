/*
 * Shows one house's residents in a pull-to-refresh list. unbind injects the route extras and
 * starts the first request. bind2 wires the toolbar, the address header and the list, and each
 * pull calls request again. request checks both ids and fetches the residents on the IO dispatcher
 * inside lifecycleScope. It then either replaces the adapter's list or logs and toasts the server
 * message, and the one adapter instance is shared by the list view and every request.
 */
package com.belberio.norvatro.work.inviteRegister.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.inviteRegister.adapter.InviteHouseUserAdapter
import com.belberio.norvatro.work.inviteRegister.api.bean.PremiseInfoPageItem
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import app.util.ToastHelper
import inviteapi.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The residents of one house from the invite list, each with an invite button until registered
 * (the button opens the share popup of InviteHouseUserAdapter).
 */
@Route(path = "/work/invite/go/invite_house_user")
class InviteHouseUserActivity : BaseActivity() {
    @Autowired(name = "house_info")
    @JvmField
    var houseInfo: PremiseInfoPageItem? = null

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    private val apiService: ApiService by lazy {
        NetworkCentral.get().createService(ApiService::class.java)
    }

    /**
     * Inflated on first access without a parent; getView and every findViewById share this one
     * view.
     */
    private val rootView: View by lazy { layoutInflater.inflate(R.layout.activity_invite_house_user, null) }
    private val adapter = InviteHouseUserAdapter()

    override fun getView(): View = rootView

    override fun bind2() {
        setSupportActionBar(rootView.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Each null part becomes empty and trim drops the outer spaces, e.g. community A and build
        // 3 with unit and house null gives "A 3"; without houseInfo the text is set to null.
        rootView.findViewById<TextView>(R.id.house_info).text =
            houseInfo?.let { "${it.communityName.orEmpty()} ${it.buildName.orEmpty()} ${it.unitName.orEmpty()} ${it.houseNum.orEmpty()}".trim() }
        val listView = rootView.findViewById<RecyclerView>(R.id.listView)
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        rootView.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { request() }
    }

    /** BaseActivity runs this before [bind2]: the extras are injected here, ahead of the first request. */
    override fun unbind() {
        ARouter.getInstance().inject(this)
        request()
    }

    /** Loads the house's residents; without a house or community there is nothing to ask for. */
    fun request() {
        val refreshLayout = rootView.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val houseId = houseInfo?.houseId
        val community = communityId
        // An empty id counts as missing, and the spinner is turned off because a pull may have
        // started it.
        if (houseId.isNullOrEmpty() || community.isNullOrEmpty()) {
            refreshLayout.isRefreshing = false
            ToastHelper.showToastWithError(getString(R.string.invite_house_missing))
            return
        }
        lifecycleScope.launch {
            refreshLayout.isRefreshing = true
            // Only the network call runs on IO; the spinner and adapter changes stay on the main
            // thread that lifecycleScope launches on.
            val response = withContext(Dispatchers.IO) {
                apiCall { apiService.listHouseCustomers(community, houseId) }
            }
            refreshLayout.isRefreshing = false
            if (response.isSuccess()) {
                // A null list shows as empty and replaces any earlier residents.
                adapter.setList(response.data.orEmpty())
            } else {
                Logger.error("InviteHouseUser", "listHouseCustomers failed:${response.message}")
                ToastHelper.showToastWithError(response.message)
            }
        }
    }
}
