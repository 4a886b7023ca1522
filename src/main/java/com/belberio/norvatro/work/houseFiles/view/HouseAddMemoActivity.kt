/*
 * Screen for creating a house memo, or editing one when a HouseNote was passed in. The code needs
 * initData to run before initView, because ARouter injection in initData supplies houseId and
 * houseNote, which initView reads, and initData also builds the API service. Text watchers on both
 * inputs keep the submit button enabled only while the trimmed remark has text. On submit, the
 * click handler sends a create or an update request on the lifecycle scope. On success it opens
 * the memo detail screen for that note id and closes this one.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.work.api.HouseWorkApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.ActivityHouseAddMemoBinding
import com.belberio.norvatro.work.houseFiles.api.bean.HouseNote
import com.belberio.norvatro.work.houseFiles.api.bean.NoteAddRequest
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch
import app.util.ToastHelper
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/house/go/memo/add")
class HouseAddMemoActivity: BaseActivity(),View.OnClickListener {

    /**
     * Created in initData; being lateinit, it throws if any request runs before that.
     */
    private lateinit var apiService: HouseWorkApi
    private lateinit var viewBinding: ActivityHouseAddMemoBinding

    /**
     * Filled by ARouter injection from the "houseId" extra; in edit mode fillNoteFields overwrites
     * it with the note's own houseId.
     */
    @JvmField
    @Autowired(name = "houseId")
    var houseId: String? = null

    /**
     * A non-null value selects edit mode: it changes the title text, prefills the inputs, and
     * makes submit send an update instead of a create.
     */
    @JvmField
    @Autowired(name = "house_note")
    var houseNote: HouseNote? = null

    override fun getView(): View {
        viewBinding = ActivityHouseAddMemoBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initData() {
        // initView reads houseNote, so this injection has to have run before it for edit mode to
        // take effect.
        ARouter.getInstance().inject(this)
        apiService = NetworkCentral.get().createService(HouseWorkApi::class.java)
    }

    override fun initView() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        if (houseNote != null) {
            viewBinding.tvTitle.text = getString(StringIds.edit_memo_title)
        }

        // 确认按钮
        viewBinding.btnSubmit.isEnabled = false
        viewBinding.btnSubmit.setOnClickListener(this)


        // 输入框监听文字变化
        viewBinding.inputNoteTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitState()
            }
        })
        viewBinding.inputNoteTitle.requestFocus()
        KeyboardUtils.showSoftInput(viewBinding.inputNoteTitle)


        // 输入框监听文字变化
        viewBinding.inputRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitState()
                val length = editable.toString().length
                // Shows the remark length against 200, e.g. "15/200" for a 15-character remark.
                viewBinding.tvRemarkCount.text = "$length/200"
            }
        })
        // Puts the cursor after any text already in the remark field.
        viewBinding.inputRemark.setSelection(viewBinding.inputRemark.text?.length ?: 0)
        updateSubmitState()

        // Prefilling through setText fires both watchers, so the submit state and the remark
        // counter are refreshed for the loaded note.
        fillNoteFields()
    }

    private fun addHouseNote() {
        // Creating a note needs a house id; without one the user sees an error toast and no
        // request is sent.
        if (houseId.isNullOrEmpty()) {
            ToastHelper.showToastWithError("新增房屋便签失败")
            return
        }
        // Read before launching, so the request carries the text as it was at submit time.
        val noteTitle = viewBinding.inputNoteTitle.text.toString()
        val noteRemark = viewBinding.inputRemark.text.toString()
        houseId?.let {
            lifecycleScope.launch {
                val response = apiCall {
                    // The note id is generated on the client from the current time in
                    // milliseconds, and new notes are sent with status 1.
                    val body = NoteAddRequest(
                        noteId = System.currentTimeMillis().toString(),
                        houseId = it,
                        title = noteTitle,
                        details = noteRemark,
                        status = 1
                    )
                    apiService.createHouseNote(body)
                }
                if (!response.isSuccess()) {
                    Logger.error(logTag(), "addHouseNote errCode:${response.code}, errMsg:${response.message}")
                    ToastHelper.showToastWithError(response.message)
                    return@launch
                }

                // The detail screen gets the id the server returns, or an empty string when data
                // is null.
                val noteId = response.data ?: ""
                ARouter.getInstance()
                    .build("/work/house/go/memo/detail")
                    .withString("note_id", noteId)
                    .navigation()
                // Finishing after navigation takes this form off the back stack, so Back from the
                // detail screen does not return here.
                finish()
            }
        }
    }

    /**
     * Keeps the original note's id, house id and status, and replaces only the title and details
     * with the current input.
     */
    private fun updateHouseNote(houseNote: HouseNote) {
        val noteTitle = viewBinding.inputNoteTitle.text.toString()
        val noteRemark = viewBinding.inputRemark.text.toString()
        lifecycleScope.launch {
            val response = apiCall {
                val body = NoteAddRequest(
                    noteId = houseNote.noteId,
                    houseId = houseNote.houseId,
                    title = noteTitle,
                    details = noteRemark,
                    status = houseNote.status
                )
                apiService.addHouseNote(body)
            }
            // Counts as failure when the call fails or the server's data is false; either way it
            // logs, shows the server message and stays on the form.
            if (!response.isSuccess() || !(response.data as Boolean)) {
                Logger.error(logTag(), "addHouseNote errCode:${response.code}, errMsg:${response.message}")
                ToastHelper.showToastWithError(response.message)
                return@launch
            }

            ARouter.getInstance()
                .build("/work/house/go/memo/detail")
                .withString("note_id", houseNote.noteId)
                .navigation()
            finish()
        }
    }

    override fun onClick(view: View?) {
        if (view?.id ==WorkResourceIds.confirm_button) {
            KeyboardUtils.hideSoftInput(viewBinding.inputNoteTitle)
            val remark = viewBinding.inputRemark.text.toString().trim()
            // 标题为空时使用备注作为标题
            if (viewBinding.inputNoteTitle.text.isNullOrEmpty()) {
                // A blank title is filled with the untrimmed remark text, and this happens before
                // the remark is validated.
                viewBinding.inputNoteTitle.setText(viewBinding.inputRemark.text.toString())
            }
            if (remark.isEmpty()) {
                // A whitespace-only remark stops submission here.
                ToastHelper.showToastWithError("请填写备注")
                return
            }
            if (houseNote != null) {
                updateHouseNote(houseNote ?: return)
            } else {
                addHouseNote()
            }
        }
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitState() {
        val remark = viewBinding.inputRemark.text.toString().trim()
        // The title plays no part; e.g. a remark of "  " trims to "" and disables the button.
        val canSubmit = !TextUtils.isEmpty(remark)
        viewBinding.btnSubmit.isEnabled = canSubmit
    }

    private fun fillNoteFields() {
        // Returns without touching the inputs in create mode.
        val originalNote = houseNote ?: return
        // Replaces the injected houseId with the note's house id, converted with toString.
        houseId = originalNote.houseId.toString()
        viewBinding.inputNoteTitle.setText(originalNote.title)
        viewBinding.inputRemark.setText(originalNote.details)
    }

}
