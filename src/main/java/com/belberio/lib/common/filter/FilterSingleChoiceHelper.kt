/*
 * Shows a bottom-sheet dialog of choices and reports the one the user taps. show() builds the
 * dialog around a data-bound view whose viewModel is this helper, then calls request(), which sets
 * isLoading and hands the helper to the onRequest handler. That handler is expected to call
 * setData later, which clears isLoading and fills the list. Tapping an enabled row passes that
 * item to the onResult handler and closes the dialog.
 */
package com.belberio.lib.common.filter

import norvatro.filter.adapter.FilterMultiChoiceAdapter
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.LayoutFilterSingleChoiceSheetBinding
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.res.DrawableRes

/**
 * Bottom sheet for picking one choice. The Builder block runs once, at construction, so the
 * onRequest and onResult handlers are fixed for this helper's lifetime.
 */
class FilterSingleChoiceHelper(
    val activity: BaseActivity,
    private val callback: Builder.() -> Unit
) {

    companion object {
        private const val TAG = "FilterSingleChoiceHelper"
    }

    /**
     * Builder is an inner class, so the caller's block runs on a Builder tied to this helper. A
     * handler the block never sets stays null, and its call sites then skip it.
     */
    private val callbacks = Builder().apply(callback)

    val isEmptyState = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val title = MutableLiveData("")

    private var dialog: MaterialDialog? = null

    private val adapter: FilterMultiChoiceAdapter by lazy {
        FilterMultiChoiceAdapter().apply {
            // A disabled row is ignored and the dialog stays open, so onResult only ever sees
            // enabled items.
            setOnItemClickListener { _, _, position ->
                if (!getItem(position).enable) {
                    return@setOnItemClickListener
                }
                Logger.d(TAG, "setOnItemClickListener:$position")
                callbacks.itemAction?.invoke(getItem(position))
                // dialog is null until show() has run, so this dismiss is skipped then.
                dialog?.dismiss()
            }
        }
    }

    /**
     * Built on first use, which is normally the first show(). Because viewModel is this helper,
     * the layout observes isLoading, title and isEmptyState. executePendingBindings applies their
     * current values at once instead of on the next frame.
     */
    private val viewBinding: LayoutFilterSingleChoiceSheetBinding by lazy {
        LayoutFilterSingleChoiceSheetBinding.inflate(LayoutInflater.from(activity)).apply {
            viewModel = this@FilterSingleChoiceHelper
            lifecycleOwner = activity //lifecycle owner
            executePendingBindings()
            // Orientation 1 is vertical, so dividers are drawn between rows. If the drawable can't
            // be loaded, the default divider stays.
            recyclerView.addItemDecoration(DividerItemDecoration(activity, 1).apply {
                ContextCompat.getDrawable(activity, DrawableRes.divider_line)?.let {
                    setDrawable(it)
                }
            })
            recyclerView.adapter = this@FilterSingleChoiceHelper.adapter
        }
    }

    /**
     * isLoading stays true until setData runs.
     */
    fun request() {
        Logger.d(TAG, "request")
        isLoading.setValue(true)
        callbacks.helperAction?.invoke(this)
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun setData(list: List<FilterChoiceItem>?) {
        Logger.d(TAG, "setData $list")
        // Main.immediate runs inline when already on the main thread and dispatches there
        // otherwise, so setData may be called from a background thread. The job is tied to the
        // activity's lifecycle.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            isLoading.setValue(false)
            adapter.setList(list)
        }
    }

    /**
     * show() reads title.value only once, so a later call doesn't change an open dialog's title
     * bar.
     */
    fun setTitle(title: String) {
        this.title.setValue(title)
    }

    fun show() {
        Logger.d(TAG, "show")
        val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.title(text = title.value)
        dialog.customView(view = viewBinding.root)
        // The cast gives null when the dialog's context is not a LifecycleOwner.
        dialog.lifecycleOwner(dialog.context as? LifecycleOwner)
        dialog.show()
        // Kept so item clicks and dismissDialog can close it. A second show() replaces this
        // reference.
        this.dialog = dialog
        // Runs after the dialog is visible, so the loading state shows while the data is fetched.
        request()
    }

    inner class Builder {
        var helperAction: ((FilterSingleChoiceHelper) -> Unit)? = null
            private set
        var itemAction: ((FilterChoiceItem?) -> Unit)? = null
            private set

        fun onRequest(action: (FilterSingleChoiceHelper) -> Unit) {
            helperAction = action
        }

        fun onResult(action: (FilterChoiceItem?) -> Unit) {
            itemAction = action
        }
    }
}
