/*
 * Shows a web page, given by the "url" argument, inside a bottom sheet that the user can't swipe
 * or tap away. The view is inflated first, then the page session is built in onViewCreated. The
 * sheet's peek height is set in onStart, and the session and binding are released in
 * onDestroyView. A title change from the page shows in the status text. The close button, or the
 * page's own dismiss callback, are the only ways the sheet closes.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.belberio.norvatro.task.DimenResIds
import com.belberio.norvatro.task.databinding.TaskWebViewBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.webview.JoyWebViewSession
import com.belberio.lib.common.view.webview.ShareTitleListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 以底部弹窗形式承载网页，网页地址通过参数 "url" 传入。
 */
class WebViewBottomSheetFragment : BottomSheetDialogFragment() {

    private var binding: TaskWebViewBinding? = null

    private var webViewSession: JoyWebViewSession? = null

    companion object {
        /**
         * The url travels in the arguments bundle, so the fragment framework restores it when the
         * fragment is recreated.
         */
        fun newInstance(url: String): WebViewBottomSheetFragment {
            return WebViewBottomSheetFragment().apply {
                arguments = bundleOf("url" to url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside do not close the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TaskWebViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView, which always runs before this method, so it is
        // non-null here.
        val viewBinding = requireNotNull(binding)

        // WebView 初始化
        val activity = requireActivity() as BaseActivity

        // A missing argument becomes an empty string, which is still passed to load.
        val url = requireArguments().getString("url").orEmpty()

        viewBinding.actionButton.setOnClickListener {
            dismiss()
        }

        val session = JoyWebViewSession(
            activity = activity,
            webView = viewBinding.webView,
            progressBar = viewBinding.progressBar,
            hostCallbacks = object : ShareTitleListener {
                override fun onTitleChanged(title: CharSequence) {
                    // Goes through the nullable binding because the session can report a title
                    // after onDestroyView has cleared it.
                    binding?.statusText?.text = title
                }

                override fun onDismiss() {
                    this@WebViewBottomSheetFragment.dismiss()
                }
            }
        )

        session.load(url)
        webViewSession = session
    }

    override fun onStart() {
        super.onStart()
        // Any other dialog type is left as it is.
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val sheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        sheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // Sets the height the sheet opens at. Turning off hiding stops a downward drag from
            // collapsing it away.
            behavior.peekHeight = resources.getDimensionPixelSize(DimenResIds.dimenId)
            behavior.isHideable = false
        }
    }

    override fun onDestroyView() {
        // The session is released before the binding is dropped, since it holds the binding's web
        // view and progress bar.
        webViewSession?.release()
        webViewSession = null
        binding = null
        super.onDestroyView()
    }

    /**
     * The host activity passes results in here. Once the view is destroyed the session is null and
     * the call does nothing.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        webViewSession?.handleActivityResult(requestCode, resultCode, data)
    }
}
