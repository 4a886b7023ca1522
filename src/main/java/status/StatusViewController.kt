package status

import android.view.View
import androidx.core.view.isVisible
import com.belberio.lib.common.R
import com.belberio.lib.common.databinding.IncludeContainerBinding

/**
 * Shows a page's states over its content, in the container laid over it: loading, empty, a load
 * error with a retry button, a picture with a text and a button, or nothing (the content).
 * A placeholder view, when the page gives one, stands for the loading state.
 */
class StatusViewController(
    private val binding: IncludeContainerBinding,
    private val placeholder: View?
) {
    init {
        placeholder?.let { binding.footer.addView(it) }
        showContent()
    }

    private fun show(section: View?) {
        binding.root.isVisible = section != null
        binding.buttonImageSection.root.isVisible = section === binding.buttonImageSection.root
        binding.imageTextSection.root.isVisible = section === binding.imageTextSection.root
        binding.singleLayoutSection.root.isVisible = section === binding.singleLayoutSection.root
        placeholder?.isVisible = section === placeholder
    }

    fun showContent() = show(null)

    fun showLoading() = show(placeholder ?: binding.singleLayoutSection.root)

    fun showEmpty() {
        binding.imageTextSection.label.setText(R.string.page_empty)
        binding.imageTextSection.button.isVisible = false
        show(binding.imageTextSection.root)
    }

    fun showError(message: String?, retry: Boolean?, reload: View.OnClickListener) {
        binding.imageTextSection.label.text = message ?: binding.root.context.getString(R.string.network_error)
        binding.imageTextSection.button.isVisible = retry != false
        binding.imageTextSection.button.setText(R.string.retry)
        binding.imageTextSection.button.setOnClickListener(reload)
        show(binding.imageTextSection.root)
    }

    fun showCustomState(icon: Int?, title: String?, message: String?, button: String?, listener: View.OnClickListener?) {
        val section = binding.buttonImageSection
        if (icon != null) section.iconImage.setImageResource(icon)
        section.iconImage.isVisible = icon != null
        section.titleText.text = title
        section.titleText.isVisible = title != null
        section.subtitleText.text = message
        section.subtitleText.isVisible = message != null
        section.actionButton.text = button
        section.actionButton.isVisible = button != null
        section.actionButton.setOnClickListener(listener)
        show(section.root)
    }
}
