/*
 * Runs a create-work-order screen. It loads a form config for the given order, fills unset form
 * values from the order, and gates footer actions with tickets tied to a revision and to a hashed
 * scope of the order context. setWorkOrder stores the order and data provider and, when a
 * community id is present, starts requestConfig, which publishes formState and loadState. An
 * action passes isActionAllowed before createTicket issues a ticket. That ticket is then rechecked
 * through canSubmitTicket, isTicketReady or checkCanCreate, marked by markSubmitSuccess and
 * released by consumeTicket. Each revision bump or change in scope fields changes what buttons and
 * tickets are checked against, and onCleared advances the load sequence so in-flight loads drop
 * their results.
 */
package com.belberio.norvatro.task.work_order.create.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.api.WorkOrderApiService
import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.page.form.filterInterceptors
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.utils.Logger
import java.security.MessageDigest
import joy.workorder.form.Form
import joy.workorder.form.FormType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class CreateWorkOrderViewModel : ViewModel() {
    /**
     * Null until setWorkOrder runs. Every read uses safe calls, so the scope list and hash still
     * build, with null entries.
     */
    private var workOrder: WorkOrderBean? = null
    private var dataProvider: PageDataProvider<CardGroupAdapter>? = null
    /**
     * Set only in onCleared. Ticket checks, isActionAllowed and the load guard all read it, so
     * nothing passes or applies after the view model is cleared.
     */
    private var cleared: Boolean = false
    val formState: MutableLiveData<CreateWorkOrderFormConfig?> = MutableLiveData(null)
    /**
     * Set true only when createTicket gets a non-null ticket, and reset from hasActiveTicket in
     * consumeTicket. So it follows outstanding tickets, not whether required forms are filled.
     */
    val canCreate = MutableLiveData(false)
    private val ticketManager = TicketManager()
    /**
     * Used for two counters here: a revision (currentRevision/bumpRevision) that stamps buttons
     * and tickets, and a sequence (nextSequence/isCurrentSequence) that orders config loads.
     */
    private val versionTracker = SequenceCounter()
    private val currentVersion: Long
        get() = versionTracker.currentRevision()

    /**
     * Read anew on every access, so callers see the classify card's current pick. It is null when
     * the key is absent or holds another type.
     */
    private val workOrderClassify: WorkOrderClassify?
        get() = dataProvider?.extraInfo?.get("FormSelectClassifyCard_WorkOrderClassify")
            ?.let { it as? WorkOrderClassify }

    fun setWorkOrder(
        workOrder: WorkOrderBean?,
        dataProvider: PageDataProvider<CardGroupAdapter>,
    ) {
        this.workOrder = workOrder
        this.dataProvider = dataProvider
        val communityId = workOrder?.community?.communityId
        // Without a community id no config is requested and formState stays null. isActionAllowed
        // then rejects every action.
        if (!communityId.isNullOrEmpty()) {
            requestConfig()
        }
    }

    fun createTicket(
        action: CreateWorkOrderButtonPolicy.ButtonState,
        supportsRequiredForms: Boolean = true,
    ): TicketManager.Ticket? {
        if (!isActionAllowed(action, supportsRequiredForms)) return null
        // Ticket is bound to the current revision and scope hash; canCreate changes only when a
        // ticket is actually returned.
        return ticketManager
            .issue(
                generation = currentVersion,
                scope = computeActionScope(),
            )
            .also { ticket ->
                if (ticket != null) {
                    canCreate.value = true
                }
            }
    }

    fun canSubmitTicket(ticket: TicketManager.Ticket): Boolean {
        // Same check as isTicketReady except that it does not require loadState to be 0.
        return !cleared &&
            ticketManager.isValid(
                ticket = ticket,
                generation = currentVersion,
                scope = computeActionScope(),
            )
    }

    /**
     * Marks the ticket's submission as done: only a ticket still valid for the current form takes
     * the mark, and after it no further ticket is issued.
     */
    fun markSubmitSuccess(ticket: TicketManager.Ticket): Boolean {
        return !cleared &&
            ticketManager.consume(
                ticket = ticket,
                generation = currentVersion,
                scope = computeActionScope(),
            )
    }

    /**
     * A card refreshed its value: the form the buttons and tickets were built for has changed, so
     * they take a new revision.
     */
    fun rememberAppliedFormState() {
        versionTracker.bumpRevision()
    }

    fun consumeTicket(ticket: TicketManager.Ticket) {
        ticketManager.release(ticket)
        // Recomputed rather than set false, so it stays true while another ticket is still active.
        canCreate.value = ticketManager.hasActiveTicket()
    }

    fun isTicketReady(ticket: TicketManager.Ticket): Boolean {
        return !cleared &&
            loadState.value == 0 &&
            ticketManager.isValid(
                ticket = ticket,
                generation = currentVersion,
                scope = computeActionScope(),
            )
    }

    fun checkCanCreate(
        ticket: TicketManager.Ticket,
        supportsRequiredForms: Boolean = true,
    ): Boolean {
        // Order matters: canCreateWorkOrder runs last and logs, only when the ticket is ready and
        // required forms are supported.
        return isTicketReady(ticket) &&
            supportsRequiredForms &&
            canCreateWorkOrder()
    }

    fun fillAgentForms() {
        // Only agent orders whose config came back with no forms get locally built agent forms.
        if (workOrder?.type != "agent" || hasFormsFromServer) {
            return
        }
        val currentConfig = formState.value ?: return
        // A non-null formId marks a server-defined form, which is left untouched.
        if (currentConfig.formId != null) {
            return
        }
        val agentForms = WorkOrderFormFactory.buildAgentForms(
            baseForms = currentConfig.forms,
            builderConfig = workOrder,
            selectedClassify = workOrderClassify,
        )
        // Bumping only on a real change keeps tickets and button states valid when the factory
        // returns equal forms. The bump comes before the new formState so observers already read
        // the new revision.
        if (agentForms != currentConfig.forms) {
            versionTracker.bumpRevision()
            formState.value = currentConfig.copy(forms = agentForms)
        }
    }

    // 5: loading, 0: loaded, 7: failed
    val loadState = MutableLiveData(0)
    private fun requestConfig() {
        // A new sequence makes any earlier load stale; snapshot records the scope fields the
        // request was built from.
        val loadVersion = versionTracker.nextSequence()
        val snapshot = buildScopeList()
        // True only while not cleared, this is still the latest load, and no scope field changed.
        // The loader receives it and it is rechecked after loading.
        val loadScope = {
            !cleared &&
                versionTracker.isCurrentSequence(loadVersion) &&
                snapshot == buildScopeList()
        }
        loadState.value = 5
        // Orders that need no config get an empty form list at once and are marked loaded
        // synchronously.
        if (workOrder?.needConfig() == true) {
            val request = CreateRequestBuilder.buildCreateRequest(
                data = workOrder,
                selectedClassify = workOrderClassify,
            )
            viewModelScope.launch {
                try {
                    val config = configLoader.load(
                        createRequest = request,
                        inActiveScope = loadScope,
                    ) ?: return@launch
                    if (!loadScope()) {
                        return@launch
                    }

                    applyRequestConfig(config)
                    // loadState is set to 0 only if no newer load has started.
                    if (versionTracker.isCurrentSequence(loadVersion)) {
                        loadState.value = 0
                    }
                } catch (cancellation: CancellationException) {
                    // Rethrown so cancellation of viewModelScope stops the coroutine instead of
                    // being reported as failure 7.
                    throw cancellation
                } catch (exception: Exception) {
                    // A failure from a stale load is dropped so it cannot overwrite the state of a
                    // newer one.
                    if (!loadScope()) return@launch
                    loadState.value = 7
                    Logger.debug(TAG, exception.message.orEmpty())
                }
            }
        } else {
            Logger.info(TAG, "not need requestConfig")
            applyRequestConfig(createEmptyFormConfig())
            loadState.value = 0
        }

    }

    private fun applyRequestConfig(config: CreateWorkOrderFormConfig) {
        // Taken from the raw config before fillForms, so locally built forms never count as server
        // forms.
        hasFormsFromServer = config.forms.isNotEmpty()
        var resolvedConfig = config
        if (config.formId == null) {
            // A null factory result becomes an empty list, so formState always holds a non-null
            // list.
            resolvedConfig = config.copy(forms = fillForms(config.forms) ?: emptyList())
        }
        // Only forms whose value is null are filled; values already present are kept. Assignments
        // change the form objects in place.
        for (form in resolvedConfig.forms) {
            if (form.value != null) {
                continue
            }

            when (form.type) {
                FormType.WORKORDER_COMMUNITY.value -> {
                    form.value = workOrder?.community
                }

                FormType.WORKORDER_GRID.value -> {
                    if (workOrder?.needConfig() == true) {
                        // Grid value is not copied from the order when the order needs config.
                        continue
                    }
                    form.value = workOrder?.gridInfoList
                }

                FormType.WORKORDER_CLASSIFY.value -> {
                    form.value = workOrder?.classify
                }

                FormType.WORKORDER_PROBLEM_DESC.value -> {
                    form.value = workOrder?.problemDesc
                }

                FormType.WORKORDER_CRLAND_PROBLEM_TYPE.value -> {
                    form.value = workOrder?.crlandProblemType
                }

                FormType.WORKORDER_CRLAND_COMMUNITY.value -> {
                    form.value = workOrder?.crlandCommunity
                }

                FormType.WORKORDER_CRLAND_POSITION.value -> {
                    form.value = workOrder?.crlandPosition
                }

                FormType.WORKORDER_PLAN_JOB_RELATED_ITEM.value -> {
                    form.value = workOrder?.relations
                }
            }
        }
        // Published after values are filled, so observers never see a half-filled form list.
        formState.value = resolvedConfig
        Logger.info(TAG, "createRequest $resolvedConfig")
    }

    private fun fillForms(form: List<Form>): List<Form>? {
        return WorkOrderFormFactory.buildForms(
            baseForms = form,
            builderConfig = workOrder,
            selectedClassify = workOrderClassify,
        )
    }

    fun buttonStates(): CreateWorkOrderButtonPolicy.ButtonSet {
        // Each resulting state carries currentVersion. isActionAllowed later compares the action's
        // version against it, so states from before a bump are rejected.
        return CreateWorkOrderButtonPolicy.resolve(
            config = formState.value?.footer,
            context = CreateWorkOrderButtonPolicy.ButtonContext(
                isAgentOrder = workOrder?.type == "agent",
                isPlanJob = workOrder?.isPlanJob == true,
                isOfflineOrder = workOrder?.isOffline == true,
                isHousekeeperStockOffOrder = workOrder?.canSaveDraft() == true,
                isCrlandOrder = workOrder?.isCrlandOrder == true,
            ),
            version = currentVersion,
        )
    }

    fun canCreateWorkOrder(): Boolean {
        // With no data provider the card list is empty and the checker sees only the forms.
        val filters = dataProvider?.filterInterceptors().orEmpty()
        return RequiredFormChecker.areRequiredFormsFilled(
            forms = formState.value?.forms,
            cards = filters,
        ).also {
            Logger.debug(TAG, "canCreateWorkOrder $it")
        }
    }

    fun unsupportedRequiredFormMessage(): String? {
        val filters = dataProvider?.filterInterceptors().orEmpty()
        val unsupportedForms = RequiredFormChecker.getUnfilledRequiredForms(
            forms = formState.value?.forms,
            cards = filters,
        )
        if (unsupportedForms.isEmpty()) return null
        Logger.debug(
            TAG,
            "unsupported required forms: ${unsupportedForms.map { it.type to it.key }}",
        )
        // Uses a non-blank config title, else a fallback text with the form type. The result is
        // null when nothing is unfilled.
        val names = unsupportedForms.joinToString("、") { form ->
            form.config?.title?.takeIf { title -> title.isNotBlank() } ?: "组件 ${form.type}"
        }
        return "当前版本暂不支持必填组件：$names，请联系管理员"
    }

    private fun buildScopeList(): List<Any?> {
        // Fields that shape the config request. loadScope compares this list by equality to detect
        // a changed order context during a load.
        return listOf(
            workOrder?.type,
            workOrder?.community?.communityId,
            workOrder?.classify?.classifyId,
            workOrder?.planJobId,
            workOrder?.crlandWorkOrderType,
            workOrder?.offline,
            CreateRequestBuilder.buildCreateRequest(
                data = workOrder,
                selectedClassify = workOrderClassify,
            ).classifySystemId,
        )
    }

    private var hasFormsFromServer: Boolean = false

    private fun createEmptyFormConfig(): CreateWorkOrderFormConfig {
        return CreateWorkOrderFormConfig(forms = emptyList())
    }

    /**
     * Property initializers run in declaration order, so this and the other later-declared
     * properties exist only once construction ends. The code reaches them only through methods
     * called afterwards.
     */
    private val configLoader = CreateWorkOrderFormConfigLoader(
        queryFormScheme = { request ->
            apiCall {
                WorkOrderApiService.getInstance().queryCreateFormScheme(request = request)
            }
        },
        createConfig = { request ->
            apiCall {
                WorkOrderApiService.getInstance().formConfig(request = request)
            }
        },
    )

    override fun onCleared() {
        cleared = true
        // Advancing the sequence makes isCurrentSequence false for any load still in flight.
        versionTracker.nextSequence()
        super.onCleared()
    }

    fun isActionAllowed(
        action: CreateWorkOrderButtonPolicy.ButtonState,
        supportsRequiredForms: Boolean = true,
    ): Boolean {
        // Cheap checks run first. canCreateWorkOrder is evaluated only for actions with
        // requiresCanCreate, and the policy also sees whether a ticket is active or already
        // consumed.
        return supportsRequiredForms &&
            action.version == currentVersion &&
            buttonStates().states.contains(action) &&
            CreateWorkOrderButtonPolicy.allows(
                action = action,
                formLoaded = !cleared &&
                    formState.value != null &&
                    loadState.value == 0,
                hasActiveRequest = ticketManager.hasActiveTicket(),
                hasFinalRequest = ticketManager.isConsumed(),
                requiredFormsFilled = !action.requiresCanCreate || canCreateWorkOrder(),
            )
    }

    // Length-prefixed fields hashed with SHA-256 so any change in the order context yields a new scope
    private fun computeActionScope(): String {
        // Wider than buildScopeList: it also holds order, customer, house, parking and status ids
        // plus formId, so a change in any of them alters the scope.
        val scopes = listOf(
            workOrder?.type,
            workOrder?.community?.communityId,
            workOrder?.classify?.classifyId,
            workOrder?.planJobId,
            workOrder?.workOrderId,
            workOrder?.customer?.custId,
            workOrder?.houseId,
            workOrder?.parkingId,
            workOrder?.crlandWorkOrderType?.toString(),
            workOrder?.taskStatusType,
            workOrder?.offline?.toString(),
            CreateRequestBuilder.buildCreateRequest(
                data = workOrder,
                selectedClassify = workOrderClassify,
            ).classifySystemId,
            formState.value?.formId,
        )
        // Example: ["agent", null, "12"] gives "5:agent;n;2:12;". The prefix keeps ["ab","c"] and
        // ["a","bc"] apart ("2:ab;1:c;" versus "1:a;2:bc;").
        val raw = scopes.joinToString(separator = "") { scope ->
            if (scope == null) "n;" else "${scope.length}:$scope;"
        }
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(raw.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, with negative bytes formatted unsigned,
        // giving a 64-character string.
        return digest.joinToString(separator = "") { byte ->
            "%02x".format(byte)
        }
    }

    companion object {
        private const val TAG = "CreateWorkOrder"
    }
}
