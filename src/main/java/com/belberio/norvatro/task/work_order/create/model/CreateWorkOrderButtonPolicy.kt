package com.belberio.norvatro.task.work_order.create.model

import com.belberio.lib.common.page.form.bean.ButtonType
import com.belberio.norvatro.task.work_order.page.bean.ButtonBean
import com.belberio.norvatro.task.work_order.page.bean.PageFooter

/**
 * 建单页底部按钮策略: turns the footer configured for the form (or the default submit button) into
 * button states, and decides whether one may run now.
 */
object CreateWorkOrderButtonPolicy {

    /** Where a button leads. */
    enum class Destination {
        /** Creates the order (or the plan job's order) on the server. */
        SUBMIT,

        /** Leaves the page. */
        CANCEL,

        /** Hands the filled form back to the plan-job page that opened this one, as a draft. */
        RETURN_TO_H5,

        /** A button this version can't run. */
        UNSUPPORTED,
    }

    /** What kind of order the page creates. */
    data class ButtonContext(
        val isAgentOrder: Boolean,
        val isPlanJob: Boolean,
        val isOfflineOrder: Boolean,
        val isHousekeeperStockOffOrder: Boolean,
        val isCrlandOrder: Boolean,
    )

    /** One footer button as the page shows and runs it. */
    interface ButtonState {
        val id: String
        val button: ButtonBean
        val destination: Destination
        val version: Long
        val hint: String?

        /** The configured button's look and text. */
        val config: ButtonBean get() = button

        /** A submit button marked not enabled saves the plan job's order without finishing it. */
        val enabled: Boolean get() = button.enable

        /** Set when the button can't run at all. */
        val disabledReason: String? get() = if (destination == Destination.UNSUPPORTED) hint else null

        val buttonType: ButtonType get() = ButtonType.of(button.eventType)

        /** A button without its own url submits through the app's create endpoints. */
        val isInternal: Boolean get() = button.params?.url.isNullOrEmpty()

        /** Submitting and drafting need the customer (and a school's code). */
        val requiresValidation: Boolean
            get() = destination == Destination.SUBMIT || destination == Destination.RETURN_TO_H5

        /** Only a finishing submit needs every required form filled. */
        val requiresCanCreate: Boolean get() = destination == Destination.SUBMIT && enabled
    }

    data class Action(
        override val id: String,
        override val button: ButtonBean,
        override val destination: Destination,
        override val version: Long,
        override val hint: String? = null,
    ) : ButtonState

    /** The buttons of the footer, in order, with a message to show above them. */
    data class Footer(
        val buttons: List<ButtonState>,
        val message: String? = null,
    )

    data class ButtonSet(
        val footer: Footer,
    ) {
        val states: List<ButtonState> get() = footer.buttons
    }

    private const val UNSUPPORTED_HINT = "当前版本暂不支持该操作"

    /**
     * The footer's buttons for this order, built against the form revision [version]; without a
     * configured footer the page offers a single submit button.
     */
    fun resolve(config: PageFooter?, context: ButtonContext, version: Long): ButtonSet {
        val items = config?.items?.takeIf { it.isNotEmpty() }
            ?: listOf(ButtonBean(ButtonBean.EVENT_TYPE_SUBMIT, ButtonBean.STYLE_TYPE_PRIMARY, "提交"))
        val states = items.mapIndexed { index, button ->
            val destination = destinationOf(button, context)
            Action(
                id = "$index:${button.eventType}:${button.params?.key.orEmpty()}",
                button = button,
                destination = destination,
                version = version,
                hint = if (destination == Destination.UNSUPPORTED) UNSUPPORTED_HINT else null,
            )
        }
        return ButtonSet(Footer(states))
    }

    private fun destinationOf(button: ButtonBean, context: ButtonContext): Destination = when {
        button.isCancel -> Destination.CANCEL
        // Plan jobs still being done, and offline orders, are kept with the plan job.
        button.isSubmit && (context.isHousekeeperStockOffOrder || context.isOfflineOrder) ->
            Destination.RETURN_TO_H5
        button.isSubmit -> Destination.SUBMIT
        else -> Destination.UNSUPPORTED
    }

    /**
     * Cancel may run unless a request is on its way; submitting and drafting need the loaded form,
     * no request on its way or already done, and (where asked) the required forms filled.
     */
    fun allows(
        action: ButtonState,
        formLoaded: Boolean,
        hasActiveRequest: Boolean,
        hasFinalRequest: Boolean,
        requiredFormsFilled: Boolean,
    ): Boolean = when (action.destination) {
        Destination.UNSUPPORTED -> false
        Destination.CANCEL -> !hasActiveRequest
        Destination.SUBMIT, Destination.RETURN_TO_H5 ->
            formLoaded && !hasActiveRequest && !hasFinalRequest && requiredFormsFilled
    }
}
