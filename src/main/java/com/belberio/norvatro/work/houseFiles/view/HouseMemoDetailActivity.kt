/*
 * Shows one house note, fetched by note id, and offers two permission-gated actions on it. Route
 * extras are injected first, then the layout is inflated and the detail request runs on the IO
 * dispatcher, and a successful response is both cached in houseNote and drawn into the toolbar and
 * text fields. One button hands the cached note to the add-note route and closes this screen. The
 * other resends the note with status 0 and reports result code 201 to the caller on success.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ToolbarInfoBinding
import com.belberio.norvatro.work.houseFiles.api.bean.HouseNote
import com.belberio.norvatro.work.houseFiles.api.bean.NoteAddRequest
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ToastHelper
import app.work.api.HouseWorkApi
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/house/go/memo/detail")
class HouseMemoDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var viewBinding: ToolbarInfoBinding

    /**
     * Filled by ARouter from the "houseId" route extra; it is only read by the empty-id check and
     * the modify request.
     */
    @JvmField
    @Autowired(name = "houseId")
    var houseId: String? = null

    /**
     * Resolved lazily, so the router lookup happens the first time initView checks a permission
     * key.
     */
    private val communityService: ICommunityService by lazy {
        ARouter.getInstance().build("/community/service/community").navigation() as ICommunityService
    }

    private lateinit var apiService: HouseWorkApi

    /**
     * Last note fetched successfully; it stays null until the detail request succeeds, and both
     * buttons act on this cached copy.
     */
    private var houseNote: HouseNote? = null

    @JvmField
    @Autowired(name = "note_id")
    var noteId: String = ""

    override fun getView(): View {
        // Injection has to run before initView so that houseId and noteId already hold the route
        // extras when the detail fetch starts.
        ARouter.getInstance().inject(this)
        viewBinding = ToolbarInfoBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        setSupportActionBar(viewBinding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        viewBinding.textView15.setOnClickListener(this)
        viewBinding.textView16.setOnClickListener(this)

        houseNote?.let {
            val isShowContent = it.status == 1
            viewBinding.contentLayout.isVisible = isShowContent
        }

        fetchHouseNoteDetail()

        // Each button is shown only when the service accepts its key; GONE rather than INVISIBLE
        // means a hidden button takes no layout space.
        if (communityService.isCommunityValid("room_portfolio_nnoteinfo_edit_btn")) {
            viewBinding.textView16.visibility = View.VISIBLE
        } else {
            viewBinding.textView16.visibility = View.GONE
        }

        if (communityService.isCommunityValid("room_portfolio_noteinfo_done_btn")) {
            viewBinding.textView15.visibility = View.VISIBLE
        } else {
            viewBinding.textView15.visibility = View.GONE
        }
    }

    override fun initData() {
        apiService = NetworkCentral.get().createService(HouseWorkApi::class.java)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.textView15.id -> {
                // Passes the cached note, possibly still null, to the add screen, then closes this
                // one.
                ARouter.getInstance().build("/work/house/go/memo/add")
                    .withSerializable("house_note", houseNote).navigation(this, 1003)
                finish()
            }

            viewBinding.textView16.id -> {
                modifyHouseNote()
            }
        }
    }

    private fun fetchHouseNoteDetail() {
        showLoading()
        // The toast-and-return path is taken only when both ids are missing; the request itself is
        // keyed by noteId alone.
        if (houseId.isNullOrEmpty() && noteId.isEmpty()) {
            ToastHelper.showToastWithError("获取房屋便签详情失败！")
            hideLoading()
            return
        }

        lifecycleScope.launch {

            // a failed request is turned into a failed result
            val result = withContext(Dispatchers.IO) {
                try {
                    apiService.getHouseNoteDetail(noteId)
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.from(e).toResponseResult()
                }
            }

            // On success the note is cached for the buttons and then drawn; on failure it is only
            // logged, leaving the screen and cache as they were.
            if (result.isSuccess) {
                houseNote = result.getOrNull()
                bindNoteDetail(result.getOrNull())
            }
            else Logger.info(logTag, "getHouseNoteDetail failed:${result.errorMessage}")
        }
        hideLoading()
    }

    private fun modifyHouseNote() {
        Logger.info(logTag, "houseNoteModify hoseNote:$houseNote")
        // A null note means the detail has not loaded yet, so the user gets an error toast and the
        // run block below does nothing.
        if (houseNote == null) {
            ToastHelper.showToastWithError("房屋便签修改失败")
        }

        houseNote?.run {
            lifecycleScope.launch {
                val httpResult = withContext(Dispatchers.IO) {
                    try {
                        // Rebuilds the request from the cached note's title and details with
                        // status 0; since bindNoteDetail shows contentLayout only for status 1,
                        // this sets the state that hides that panel.
                        val request = NoteAddRequest(noteId, houseId, title, details, 0)
                        apiService.addHouseNote(request)
                    } catch (e: Throwable) {
                        Logger.e("apiCall", "request error", e)
                        ApiException.from(e).toResponseResult()
                    }
                }

                if (httpResult.isSuccess) {
                    // Result code 201 tells the launching screen the note changed; on failure the
                    // screen stays open and shows the server message.
                    setResult(201)
                    finish()
                }
                else {
                    Logger.error(logTag, "houseNoteModify failed:${httpResult.errorMessage}")
                    ToastHelper.showToastWithError(httpResult.message)
                }
            }
        }
    }

    private fun bindNoteDetail(houseNote: HouseNote?) {
        if (houseNote == null) return
        viewBinding.run {
            toolbarTitle.text = houseNote.title
            subtitleText.text = houseNote.createTime
            messageText.text = houseNote.details

            // For example, status 1 shows the content panel, while 0 or any other value hides it.
            val isShowContent = houseNote.status == 1
            contentLayout.isVisible = isShowContent
        }
    }
}
