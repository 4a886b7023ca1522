/*
 * Base for a form field card. It puts the subclass's form view inside a frame layout and stores
 * the field's value in the data provider's sharedContext under the form key. Changes are announced
 * through string event observables kept in extraInfo. Binding runs onBindViewHolder, attaches the
 * view and then calls onMount, which sets visibility, replays the last onChange key and sends
 * form.mount to every form card of the provider. A notifying write publishes onChange and lets
 * every card re-check its visible watches. Watch results are applied on the main thread as a
 * visibility override, which lasts until resetVisibility clears it.
 */
package com.belberio.lib.common.page.form.card

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.FrameLayoutBinding
import com.belberio.lib.common.page.form.PageDataCollector.CollectConfig
import com.belberio.lib.common.page.form.bean.WorkOrderParam
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.event.stringEventObservable
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.form.Condition
import joy.workorder.form.Form
import joy.workorder.form.FormType
import joy.workorder.form.WatchOperation

abstract class FormCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) :
    CardItem<CardModel<Form>>(cardModel, groupViewModel), CollectConfig {

    /**
     * False when the item or its config is missing, and then value writes skip notifyChange.
     */
    open val isRequired: Boolean
        get() = model.item?.config?.required == true

    open val isFormVisible: Boolean get() = _formVisible

    private lateinit var viewBinding: FrameLayoutBinding

    abstract fun getFormView(): View?

    abstract fun onBindViewHolder(viewHolder: PageViewHolder)

    /**
     * Starts true, so a card counts as visible until onMount or a watch sets it.
     */
    private var _formVisible: Boolean = true

    /** watch 计算出的可见性覆盖，null 表示使用配置值 */
    private var visibilityOverride: Boolean? = null

    override fun getLayoutId(): Int = app.res.R.layout.frame_layout

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        onBindViewHolder(viewHolder)
        // Set before onMount so that the watch handling it starts sees a bound card.
        viewBinding = FrameLayoutBinding.bind(viewHolder.itemView)

        getFormView()?.let {
            // Clearing first keeps a reused holder from stacking form views, and re-adding the
            // same view while it is still a child would throw.
            viewBinding.root.removeAllViews()
            viewBinding.root.addView(it)
        }

        onMount(viewHolder.itemView.context)
    }

    fun onRefresh() {
        val formKey = getFormKey() ?: return
        Logger.d(TAG, "$formKey onRefresh")

        getDataProvider()?.extraInfo
            ?.let { it.stringEventObservable("onRefresh") }
            ?.publish(formKey)
    }

    fun onMount(context: Context) {
        // Outside a BaseActivity, nothing is mounted or announced.
        if (context !is BaseActivity) return
        val model = model.item ?: return
        val formKey = getFormKey() ?: return
        val provider = getActiveProvider() ?: return
        Logger.d(TAG, "$formKey onMount")

        // A watch override from an earlier bind wins over the configured visibility.
        setFormVisible(visibilityOverride ?: model.visible())

        // Replays the key of the last onChange event, so changes published before this card was
        // bound still feed its watches.
        val watchEvent = provider.extraInfo.stringEventObservable("onChange").value
        if (watchEvent != null) {
            handleWatchEvent("form.values.change", watchEvent)
        }
        provider.extraInfo.stringEventObservable("onMount").publish(formKey)
        dispatchWatches("form.mount")
    }

    open fun setFormVisible(visible: Boolean) {
        // Logs only a real change, but the view's visibility is always reapplied.
        if (visible != (isFormVisible)) {
            Logger.d(TAG, "${getFormKey()} setFormVisible $visible")
        }
        getFormView()?.visibility = if (visible) View.VISIBLE else View.GONE
        _formVisible = visible
    }

    /** Drops a watch's visibility override and shows the card as its config says. */
    protected fun resetVisibility() {
        visibilityOverride = null
        setFormVisible(model.item?.visible() ?: true)
    }

    /**
     * 当前应有的可见性：优先取尚未应用的 watch 结果，
     * 已绑定视图时取当前可见性，否则取配置值。
     */
    fun isFormShown(): Boolean {
        return watchResult
            ?: if (::viewBinding.isInitialized) isFormVisible else (model.item?.visible() ?: true)
    }

    override fun isAvailable(): Boolean {
        // Only required, visible cards count as available.
        return isRequired && isFormVisible
    }

    fun clearFormValue(foreNotifyChanged: Boolean = true) {
        val formKey = getFormKey() ?: return
        Logger.d(TAG, "$formKey clearFormValue")

        // Unlike setFormValue, an empty key is not rejected here.
        getDataProvider()?.sharedContext?.remove(formKey)

        // With false, the write is silent: no onChange event and no watch dispatch.
        if (!foreNotifyChanged) {
            return
        }

        if (isRequired) {
            notifyChange()
        }

        runEffects("onChange")
    }

    fun setFormValue(value: Any?, foreNotifyChanged: Boolean = true) {
        // Null is ignored and the old value stays; use clearFormValue to remove it.
        if (value == null) return
        val formKey = getFormKey()?.takeIf { it.isNotEmpty() } ?: return
        Logger.d(TAG, "$formKey setFormValue {$formKey to $value}")

        getDataProvider()?.sharedContext?.put(formKey, value)

        if (!foreNotifyChanged) {
            return
        }

        if (isRequired) {
            notifyChange()
        }

        runEffects("onChange")
    }

    /**
     * 批量设置多个 key 的值。value 为 null 时删除对应 key。
     * 全部写入后只触发一次 onChange 通知与 effect。
     */
    fun setFormValues(values: Map<String, Any?>, foreNotifyChanged: Boolean = true) {
        // Keys are used as given, not the card's own key. Without a provider, nothing is written.
        val sharedContext = getDataProvider()?.sharedContext ?: return
        for ((key, value) in values) {
            if (value == null) {
                sharedContext.remove(key)
            } else {
                sharedContext[key] = value
            }
        }
        if (!foreNotifyChanged) {
            return
        }
        if (isRequired) {
            notifyChange()
        }
        runEffects("onChange")
    }

    override fun isEnabled(): Boolean {
        // True once a non-null value is stored under this card's key.
        return getFormValue<Any>() != null
    }

    override fun getName(): String {
        return getFormKey().orEmpty()
    }

    fun <T> getFormValue(formKey: String? = null): T? {
        // An explicit key reads another field's value.
        val formKey = formKey ?: getFormKey() ?: return null

        return try {
            @Suppress("UNCHECKED_CAST")
            getDataProvider()?.sharedContext?.get(formKey) as? T
        } catch (ex: Exception) {
            null
        }
    }

    protected fun getFormKey(): String? {
        val model = model.item ?: return null
        // A null or empty key falls back to the FormType name, so two unkeyed cards of the same
        // type share one value slot.
        return model.key.let { if (it.isNullOrEmpty()) null else it } ?: getFormType().name
    }

    fun getFormType(): FormType {
        val type = model.item?.type
        // A type matching no FormType value maps to UNKNOWN.
        return FormType.values().find { it.value == type } ?: FormType.UNKNOWN
    }

    fun evaluateWatch(operation: WatchOperation) {
        val condition = operation.value
        // A missing condition hides the card. A group is checked against each item's resolved
        // value, a single condition against one value.
        val matched = when {
            condition == null                -> false
            condition.isGroup()              -> condition.checkGroupResult(resolveConditions(condition), operation)
            else                             -> condition.checkResult(resolveCondition(condition))
        }
        // 已有待应用的结果时只更新结果，不重复投递
        val alreadyPosted = watchResult != null
        watchResult = matched
        if (alreadyPosted) return
        // The posted task reads the latest result, so several evaluations before it runs apply
        // only the last one. Clearing it lets the next evaluation post again.
        mainHandler.post {
            watchResult?.let {
                watchResult = null
                val activity = viewBinding.root.context as? BaseActivity
                // Skipped when the activity is destroyed or the card has left its provider.
                val activeProvider = if (activity == null || !activity.isDestroyed)
                    getActiveProvider() else null
                if (activeProvider == null) return@post

                // Kept as the override so a later onMount reapplies it.
                visibilityOverride = it
                setFormVisible(it)
            }
        }
    }

    // ==================== Watch 事件分发 ====================

    /**
     * 处理单个 watch 事件：遍历 operations 中匹配 eventId 的 visible watch operation，
     * 条件需要重新检查时 evaluateWatch。
     */
    private fun handleWatchEvent(eventId: String, watchEvent: String?) {
        // Cards not yet bound ignore watch events.
        if (!::viewBinding.isInitialized) return

        model.item?.operations?.watch?.forEach { operation ->
            if (operation.type != "watch") return@forEach
            if (operation.eventId != eventId) return@forEach
            if (operation.property != "visible") return@forEach

            // watchEvent 非 null 时，跳过本卡自身的事件，并只处理条件需要检查的 payload
            if (watchEvent != null) {
                if (watchEvent == getFormKey()) return@forEach
                val condition = operation.value
                if (condition == null || !condition.needCheckResult(watchEvent)) {
                    return@forEach
                }
            }

            // This return leaves all of handleWatchEvent, not just this operation.
            if (getActiveProvider() == null) return
            evaluateWatch(operation)
        }
    }

    private fun getActiveProvider(): PageDataProvider<*>? {
        val provider = getDataProvider() ?: return null
        // Identity check: a card whose group was removed from the provider stops publishing and
        // evaluating.
        if (provider.groupViewModels.none { it === groupViewModel }) {
            return null
        }

        return provider
    }

    private fun dispatchWatches(eventId: String, payload: String? = null) {
        // Iterates a copy, so changes to the group list during dispatch do not disturb it.
        getActiveProvider()?.let { provider ->
            provider.groupViewModels.toList().forEach { groupViewModel ->
                groupViewModel.cardViewModels.forEach { cardViewModel ->
                    if (cardViewModel is FormCardViewModel) {
                        cardViewModel.handleWatchEvent(eventId, payload)
                    }
                }
            }
        }
    }

    private var watchResult: Boolean? = null

    /**
     * 条件字段取值：$global. 前缀的字段从 buttonParam 中取，
     * 其余交给 lookupFormValue。
     */
    fun resolveCondition(condition: Condition?): Any? {
        if (condition == null) return null
        val rawField = condition.field
        // For example, "$global.source" reads getFieldValue("source") from the WorkOrderParam in
        // extraInfo["buttonParam"]; without one, the value is null.
        if (rawField != null && rawField.startsWith("\$global.")) {
            val fieldName = rawField.substringAfter("\$global.")
            val params = getDataProvider()?.extraInfo?.get("buttonParam") as? WorkOrderParam
            return params?.getFieldValue(fieldName)
        }
        return lookupFormValue(condition)
    }

    /**
     * 子类可重写此方法加入自定义字段映射逻辑。
     */
    open fun lookupFormValue(condition: Condition): Any? {
        return try {
            getDataProvider()?.sharedContext?.get(condition.field)
        } catch (ex: Exception) {
            null
        }
    }

    protected fun <T> getGlobalValue(name: String?): T? {
        if (name == null) return null
        return try {
            @Suppress("UNCHECKED_CAST")
            getDataProvider()?.extraInfo?.get(name) as? T
        } catch (ex: Exception) {
            null
        }
    }

    protected fun notifyChange() {
        // Publishing the key as payload lets the other cards skip unrelated watches and this card
        // skip itself.
        val formKey = getFormKey() ?: return
        val provider = getActiveProvider() ?: return
        Logger.d(TAG, "$formKey onChange")

        provider.extraInfo.stringEventObservable("onChange").publish(formKey)
        dispatchWatches("form.values.change", formKey)
    }

    /** 从条件的 items 数组中解析字段值。 */
    private fun resolveConditions(condition: Condition?): List<Any?> {
        if (condition == null) return emptyList()
        // Null items give an empty list. Items bypass lookupFormValue, so subclass mappings apply
        // only to single conditions.
        return condition.items?.map { item ->
            val field = item.field
            if (field != null && field.startsWith("\$global.")) {
                val fieldName = field.substringAfter("\$global.")
                val params = getDataProvider()?.extraInfo?.get("buttonParam") as? WorkOrderParam
                params?.getFieldValue(fieldName)
            } else {
                getDataProvider()?.sharedContext?.get(item.field)
            }
        } ?: emptyList()
    }

    fun setGlobalValue(name: String?, value: Any?) {
        if (name == null) return
        // A null value removes the entry instead of storing null.
        if (value == null) {
            getDataProvider()?.extraInfo?.remove(name)
        } else {
            getDataProvider()?.extraInfo?.put(name, value)
        }
    }

    override fun toString(): String {
        return "[${getFormKey().orEmpty()}]"
    }

    private fun runEffects(trigger: String) {
        val item = model.item ?: return
        val effects = item.operations?.effect ?: return
        val pending = effects.filter { op ->
            op.type == "effect" && op.triggers?.contains(trigger) == true
        }
        pending.forEach { _ ->
        }
    }

    companion object {
        private const val TAG = "FormCardViewModel"

        /**
         * One lazily created main-thread Handler is shared by every card.
         */
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
