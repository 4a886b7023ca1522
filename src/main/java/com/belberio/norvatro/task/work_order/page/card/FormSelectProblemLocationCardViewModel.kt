/*
 * Provides a form card for the problem location: it restores a saved Location into the form and
 * the label, opens the map page on tap, and takes the picked Location back through an EventBus
 * event. Restore order is the form value, then the item value, then the shared work-order bean.
 * The observer is registered once per activity through observedActivity, and it updates whatever
 * viewBinding the latest bind inflated.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import event.EventBus
import joy.common.Location
import joy.workorder.form.Form
import router.Router
import ui.setOnDebouncedClickListener

class FormSelectProblemLocationCardViewModel(cardModel: CardModel<Form>,
                                             groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {
    private lateinit var viewBinding: TextButtonFormBinding

    /**
     * Activity the location observer was registered on; it is compared by identity, so rebinding
     * in the same activity adds no second observer.
     */
    private var observedActivity: BaseActivity? = null

    override fun getFormView(): View {
        return viewBinding.formGroup
    }

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        val item = model.item ?: return
        val activity = (viewHolder.itemView.context as? BaseActivity) ?: return

        viewBinding.footerText.text = item.config?.title
        viewBinding.formOptional.text = item.config?.subtitle
        viewBinding.formOptional.visibility = if (item.config?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.detailText.hint = item.config?.hint ?: "请选择"

        viewBinding.formSelectButton.isVisible = true

        val globalValue = getGlobalValue<WorkOrderBean?>("CreateWorkOrderBean")

        (getFormValue<Location>() ?: item.value as? Location ?: globalValue?.location)?.let { temp ->
            setFormValue(temp, foreNotifyChanged = false)

            showLocation(temp)
        } ?: let {
            showLocation(null)
        }

        viewBinding.formSelectButton.setOnDebouncedClickListener {
            // The request code 116 is passed through unchanged; a context that is not an Activity
            // is passed as null.
            Router.getInstance().build("/common/go/mapView")
                .navigation(viewHolder.itemView.context as? Activity,
                    116
                )
        }

        // The map page reports the picked location through this event
        if (observedActivity === activity) return
        observedActivity = activity
        EventBus.observe(
            ACTION_EMPLOYEE_REPORT_PROBLEM_LOCATION_SELECTED,
            activity
        ) { event ->
            val location = (event.value as? Location) ?: return@observe
            // An accepted pick uses the default notify setting, so it counts as a user change;
            // unlike the restore path it is not written to the bean.
            setFormValue(location)
            showLocation(location)
        }
    }

    private fun showLocation(location: Location?) {
        viewBinding.detailText.text = location?.address
        viewBinding.formSelectButton.text = if (location == null) "选择" else "修改"
    }

    companion object {
        /**
         * Event key the observer listens on; the sender of the picked location must post under
         * this same string.
         */
        const val ACTION_EMPLOYEE_REPORT_PROBLEM_LOCATION_SELECTED =
            "employee_report_problem_location_selected"
    }
}
