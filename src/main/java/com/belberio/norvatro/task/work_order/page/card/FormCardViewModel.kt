/*
 * Abstract view model for one form card, keeping its value in the data provider's shared
 * form-values map under getFormKey(). On bind, the subclass view is added to the container and
 * onMount runs: it applies the configured visibility, subscribes to this card's EventBus channel,
 * registers watch observers and emits onMount with the key. Watch observers evaluate conditions
 * against form values or button parameters and publish a ConditionResult on the card's channel;
 * the subscription applies results whose property is "visible". Setting or clearing a value emits
 * onChange only for required cards.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.content.Context
import android.view.View

import com.belberio.norvatro.task.bean.ButtonParam
import com.belberio.norvatro.task.work_order.page.PageDataCollector
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.FormCardContainerBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardViewModel
import com.belberio.lib.page.event.eventObservable
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger

import resources.LayoutIds

import joy.workorder.form.Condition
import joy.workorder.form.ConditionResult
import joy.workorder.form.Form
import joy.workorder.form.FormType
import joy.workorder.form.WatchOperation

import eventbus.BusEvent
import eventbus.EventBus

/**
 * isReady and isComplete implement PageDataCollector.CollectStatus.
 */
abstract class FormCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) :
    CardViewModel<CardModel<Form>>(cardModel, groupViewModel), PageDataCollector.CollectStatus {

    /**
     * Assigned in onBindViewHolder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FormCardContainerBinding

    /**
     * Mirrors the last setFormVisible call; it starts true, so isVisible is true before mount.
     */
    private var visible = true

    /**
     * Set by the first watchOperations call that finds an item and never reset, so observers are
     * registered at most once per instance.
     */
    private var watching = false

    abstract fun bindViewHolder(viewHolder: PageViewHolder)

    abstract fun getFormView(): View?

    open fun isRequired(): Boolean {
        // Only an explicit true counts; a null item, config or flag gives false.
        return getCardModel().getItem()?.config?.required == true
    }

    open fun isVisible(): Boolean {
        return visible
    }

    fun getFormType(): FormType {
        // A null item or an unmatched type value falls back to FormType.UNKNOWN.
        return FormType.values().firstOrNull { it.value == getCardModel().getItem()?.type } ?: FormType.UNKNOWN
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getFormValue(): T? {
        // Without a key there is no map slot to read.
        val key = getFormKey() ?: return null
        return try {
            getDataProvider()?.getFormValues()?.get(key) as T?
        } catch (ex: Exception) {
            null
        }
    }

    fun clearFormValue(notify: Boolean = true) {
        val key = getFormKey() ?: return
        Logger.e(TAG, "$key clearFormValue")
        getDataProvider()?.getFormValues()?.remove(key)
        if (notify) {
            // Observers of onChange hear only about required cards, while effects are evaluated
            // for every card.
            if (isRequired()) {
                notifyChange()
            }
            triggerEffects("onChange")
        }
    }

    fun setFormValue(value: Any?, notify: Boolean = true) {
        // A null value is ignored and leaves any stored value in place; clearFormValue removes it.
        value?.let {
            // An empty key returns from setFormValue itself, not just from this lambda.
            getFormKey()?.ifEmpty { return }?.let { key ->
                Logger.e(TAG, "$key setFormValue {$key to $it}")
                getDataProvider()?.getFormValues()?.set(key, it)
                if (notify) {
                    if (isRequired()) {
                        notifyChange()
                    }
                    triggerEffects("onChange")
                }
            }
        }
    }

    override fun isReady(): Boolean {
        // Ready once any non-null value is stored under the key.
        return getFormValue<Any>() != null
    }

    fun triggerEffects(key: String) {
        val operations =
            getCardModel().getItem()?.operations?.effect?.filter { it.type == "effect" && it.triggers?.contains(key) == true }
                ?: return
        for (effectOperation in operations) {
            // the matched effect operations are not applied
        }
    }

    fun getFormKey(): String? {
        val item = getCardModel().getItem() ?: return null
        // A null or empty key falls back to the type name, e.g. key "" with an unmatched type
        // gives "UNKNOWN", so two such cards share one value slot.
        return item.key?.ifEmpty { null } ?: getFormType().name
    }

    override fun toString(): String {
        return "[${getFormKey().orEmpty()}]"
    }

    override fun getLayoutId(): Int = LayoutIds.formCard

    fun notifyChange() {
        val key = getFormKey() ?: return
        Logger.e(TAG, "$key onChange")
        // Emits on the shared params observable that the watchers registered in watchOperations
        // listen to.
        getDataProvider()?.getParams()?.eventObservable("onChange")?.emit(key)
    }

    fun onMount(context: Context) {
        // Any context that is not a BaseActivity aborts the whole mount: no subscription, no
        // watchers, no onMount emission.
        val activity = (context as? BaseActivity) ?: return
        val item = getCardModel().getItem() ?: return
        val key = getFormKey() ?: return
        Logger.e(TAG, "$key onMount")
        // The initial visibility comes from the item config. It is applied before the subscription
        // and before onMount is emitted, so a watch result can override it.
        setFormVisible(item.visible())
        // The channel name contains this card's key, and the field check below drops results for
        // other keys.
        EventBus.subscribe(getEventKey(), activity) { event ->
            val result = event.data as? ConditionResult
            if (result != null && result.field == getFormKey()) {
                Logger.e(TAG, "${getFormKey()} subscribe EVENT_FORM_WORK_ORDER_OPERATION $result")
                if (result.property == "visible") {
                    // A non-Boolean or null value hides the card.
                    setFormVisible(result.value as? Boolean ?: false)
                }
            }
        }
        // Registered before the emission below, so this card's own form.mount watch is already
        // observing.
        watchOperations()
        getDataProvider()?.getParams()?.eventObservable("onMount")?.emit(key)
    }

    open fun setFormVisible(show: Boolean) {
        Logger.e(TAG, "${getFormKey()} setFormVisible $show")
        // GONE also frees the card's layout space.
        getFormView()?.visibility = if (show) View.VISIBLE else View.GONE
        visible = show
    }

    fun getEventKey(): String {
        // For key "remark" this gives "form_work_order_operation_remark"; a null key yields the
        // suffix "null".
        return "form_work_order_operation_${getFormKey()}"
    }

    fun onRefresh() {
        val key = getFormKey() ?: return
        Logger.e(TAG, "$key onRefresh")
        getDataProvider()?.getParams()?.eventObservable("onRefresh")?.emit(key)
    }

    /**
     * Depends only on required and visible, not on whether a value is set; isReady checks the
     * value.
     */
    override fun isComplete(): Boolean = isRequired() && isVisible()

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        // The subclass binds first, so getFormView can return its view before it is added to the
        // container.
        bindViewHolder(viewHolder)
        viewBinding = FormCardContainerBinding.bind(viewHolder.itemView)
        getFormView()?.let { viewBinding.root.addView(it) }
        onMount(viewHolder.itemView.context)
    }

    /**
     * Subscribes watch listeners on the first call only, so a rebind through onMount adds no further
     * listener to the shared observables. The return value is false whenever the item exists and true
     * only when there is no item.
     */
    fun watchOperations(): Boolean {
        val item = getCardModel().getItem() ?: return true
        // The flag is set even when the item has no watch operations.
        if (watching) return false
        watching = true
        item.operations?.watch
            ?.filter { it.type == "watch" }
            ?.forEach { watchOperation ->
                when (watchOperation.eventId) {
                    "form.values.change" -> {
                        Logger.e(TAG, "${getFormKey()} start observable onChange")
                        getDataProvider()?.getParams()?.eventObservable("onChange")?.observe { key ->
                            if (getFormKey() != key && watchOperation.value?.needCheckResult(key) == true) {
                                dispatchWatchOperation(watchOperation, "onChange")
                            }
                        }
                    }
                    "form.mount" -> {
                        Logger.e(TAG, "${getFormKey()} start observable onMount")
                        // Fires for every card's onMount emission, not only this card's.
                        getDataProvider()?.getParams()?.eventObservable("onMount")?.observe {
                            dispatchWatchOperation(watchOperation, "onMount")
                        }
                    }
                }
            }
        return false
    }

    fun collectConditionValues(condition: Condition?): List<Any?> {
        return mutableListOf<Any?>().apply {
            condition?.items?.onEach {
                // fields prefixed with "$global." are read from the button parameters
                if (it.field?.startsWith("\$global.") == true) {
                    // Without a ButtonParam the item adds nothing, so the list can be shorter than
                    // condition.items.
                    val buttonParam = getDataProvider()?.getParams()?.get("buttonParam") as? ButtonParam ?: return@onEach
                    add(buttonParam.getFieldValue(it.field?.substringAfter("\$global.")))
                } else {
                    // A missing field adds null, keeping its position in the list.
                    add(getDataProvider()?.getFormValues()?.get(it.field))
                }
            }
        }
    }

    /**
     * Open so subclasses can change how a plain field is read; exceptions from the lookup yield
     * null.
     */
    open fun getFieldValue(condition: Condition): Any? {
        return try {
            getDataProvider()?.getFormValues()?.get(condition.field)
        } catch (ex: Exception) {
            null
        }
    }

    fun getConditionValue(condition: Condition?): Any? {
        condition ?: return null
        if (condition.field?.startsWith("\$global.") == true) {
            val buttonParam = getDataProvider()?.getParams()?.get("buttonParam") as? ButtonParam ?: return null
            // The part after "$global." names the button field, e.g. "$global.code" reads "code".
            return buttonParam.getFieldValue(condition.field?.substringAfter("\$global."))
        }
        return getFieldValue(condition)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getParamValue(onChangeKey: String?): T? {
        onChangeKey ?: return null
        return try {
            getDataProvider()?.getParams()?.get(onChangeKey) as T?
        } catch (ex: Exception) {
            null
        }
    }

    fun dispatchWatchOperation(operations: WatchOperation, trigger: String) {
        // Group conditions evaluate all item values together; otherwise a single value is checked.
        if (operations.value?.isGroup() == true) {
            val values = collectConditionValues(operations.value)
            val result = operations.value?.checkGroupResult(values, operations)
            // The field is this card's own key, so the subscription in onMount accepts the result.
            val event = BusEvent(data = ConditionResult(getFormKey(), operations.property, result))
            Logger.e(
                TAG,
                "${getFormKey()} observable $trigger by {value:$values result:$result} and publish $event"
            )
            EventBus.publish(getEventKey(), event)
        } else {
            val value = getConditionValue(operations.value)
            val result = operations.value?.checkResult(value)
            val event = BusEvent(data = ConditionResult(getFormKey(), operations.property, result))
            Logger.e(
                TAG,
                "${getFormKey()} observable $trigger by {value:$value result:$result} and publish $event"
            )
            EventBus.publish(getEventKey(), event)
        }
    }

    fun putParam(key: String?, value: Any?) {
        key ?: return
        // A null value removes the parameter instead of storing null.
        if (value == null) {
            getDataProvider()?.getParams()?.remove(key)
        } else {
            getDataProvider()?.getParams()?.set(key, value)
        }
    }

    companion object {
        private const val TAG = "FormCardViewModel"
    }
}
