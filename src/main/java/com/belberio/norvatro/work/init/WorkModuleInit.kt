/*
 * Wires the work module into app startup. On init it registers item type 3 with the page
 * deserializer and binder registry, and builds a DelegatingCardFactory. That factory parses each
 * card type number into a model class, and CardViewModelFactory turns the same number into a card
 * item. It also adds a Gson adapter for CardModel and installs the scan handlers. The number
 * passed to put and the branch in createItem must agree for a card to parse and render. After
 * init, any scheduled WorkManager work is cleared.
 */
package com.belberio.norvatro.work.init

import android.app.Application
import androidx.work.WorkManager
import startup.AppModule
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsAssetCardViewModel
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsReceiptCardViewModel
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsTipsCardViewModel
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsUserCard
import com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel
import arrears2.ArrearsAssetModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsListModel
import arrears2.ArrearsTextModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsTipsModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsUserModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptModel
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositCardViewModel
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailTraceCardViewModel
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailTraceResponse
import com.belberio.norvatro.work.authCheck.AuthCheckCardFactory
import com.belberio.norvatro.work.authCheck.AuthCheckItem
import com.belberio.norvatro.work.chargeRecord.model.ChargeRecordListResponse
import com.belberio.norvatro.work.chargeRecord.viewModel.ChargeRecordListCard
import com.belberio.norvatro.work.chargeRecord.viewModel.RecordDetailHeaderCard
import com.belberio.norvatro.work.decorate.bean.DecorateItem
import com.belberio.norvatro.work.decorate.viewmodel.DecorateListItemFactory
import com.belberio.norvatro.work.evaluation.EvaluationItem
import com.belberio.norvatro.work.evaluation.createCard
import com.belberio.norvatro.work.meterRead.MeterDetailCardFactory
import com.belberio.norvatro.work.meterRead.MeterReadCardFactory
import com.belberio.norvatro.work.meterRead.api.MeterReadIngItem
import com.belberio.norvatro.work.meterRead.api.MeterReadItem
import com.belberio.norvatro.work.parkingCharge.model.PaymentMethodResponse
import com.belberio.norvatro.work.parkingCharge.viewModel.PaymentMethodCardViewModel
import com.belberio.norvatro.work.search.EnterpriseSearchBinderCreator
import com.belberio.norvatro.work.search.EnterpriseSearchItem
import com.belberio.lib.common.page.PageMultiTypeDeserializer
import com.belberio.lib.common.page.PageMultiTypeRegistry
import com.belberio.lib.common.page.card.EmptyCard
import com.belberio.lib.common.page.card.LeftRightTextCard
import com.belberio.lib.common.page.card.BlankLeftRightTextCard
import com.belberio.lib.common.page.card.SingleTextCard
import com.belberio.lib.common.page.card.TagsWithTitleGroupCard
import com.belberio.lib.common.page.card.CustomerTagModel
import com.belberio.lib.common.page.card.model.LeftRightTextModel
import com.belberio.lib.common.page.card.model.SingleTextModel
import com.belberio.lib.common.scan.ScanHandler
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.card.CardModelDeserializer
import com.belberio.lib.page.card.CardProvider
import com.belberio.lib.network.gson.SafeGsonProvider
import com.belberio.lib.page.card.DelegatingCardFactory
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger

class WorkModuleInit : AppModule() {
    override fun initModule(application: Application, debug: Boolean) {
        Logger.info("InitManager", "init WorkModuleInit")

        // 注册多布局类型
        PageMultiTypeDeserializer.instance.registerItemType(3, EnterpriseSearchItem::class.java)
        PageMultiTypeRegistry.instance.register<EnterpriseSearchItem>(
            EnterpriseSearchItem::class.java,
            EnterpriseSearchBinderCreator(),
            null
        )


        // 注册卡片工厂
        val cardFactory = DelegatingCardFactory(CardViewModelFactory())
        cardFactory.put(1, EvaluationItem::class.java)
        cardFactory.put(3, EnterpriseSearchItem::class.java)
        cardFactory.put(4, MeterReadItem::class.java)
        cardFactory.put(5, MeterReadIngItem::class.java)
        cardFactory.put(6, AuthCheckItem::class.java)
        cardFactory.put(7, DecorateItem::class.java)
        cardFactory.put(8, ArrearsUserModel::class.java)
        cardFactory.put(9, ArrearsTipsModel::class.java)
        cardFactory.put(10, ArrearsListModel::class.java)
        cardFactory.put(101, ReceiptModel::class.java)
        cardFactory.put(100, ArrearsAssetModel::class.java)
        cardFactory.put(102, ArrearsTextModel::class.java)
        cardFactory.put(12, ChargeRecordListResponse::class.java)
        // Types 13, 14 and 15 share LeftRightTextModel but render as RecordDetailHeaderCard,
        // LeftRightTextCard and DepositCardViewModel respectively.
        cardFactory.put(13, LeftRightTextModel::class.java)
        cardFactory.put(14, LeftRightTextModel::class.java)
        cardFactory.put(15, LeftRightTextModel::class.java)
        cardFactory.put(16, SingleTextModel::class.java)
        cardFactory.put(17, DepositDetailTraceResponse::class.java)
        cardFactory.put(18, PaymentMethodResponse::class.java)
        // Types 200006 and 200002 also parse into LeftRightTextModel. They map to EmptyCard and
        // BlankLeftRightTextCard in createItem.
        cardFactory.put(200006, LeftRightTextModel::class.java)
        cardFactory.put(200002, LeftRightTextModel::class.java)
        // The factory is added to CardProvider only after all its types are put.
        CardProvider.instance.add(cardFactory)
        // Pages typed PageModel<Any> read each card's item as the class registered above.
        SafeGsonProvider.registerAdapters(mapOf(CardModelDeserializer.type to CardModelDeserializer()))

        // 注册扫描结果处理器
        ScanHandler.getInstance().apply {
            setDefaultHandler(ScanNonsupportHandler())
            registerHandler(1, ScanCheckInHandler())
        }
    }

    /**
     * Maps cardModel.cardType to a card item. Each cast assumes the item was parsed into the class
     * put under the same number, so a mismatched put breaks the cast at the point of use. For
     * example, type 17 must carry a DepositDetailTraceResponse.
     */
    class CardViewModelFactory : CardFactory {
        override fun createItem(
            cardModel: CardModel<*>,
            groupViewModel: CardGroupViewModel
        ): CardItem<CardModel<*>>? {
            // The whole when expression is cast once to CardItem<CardModel<*>>?, so every branch
            // may build a differently typed card. Types without a branch yield null.
            return when (cardModel.cardType) {
                // Types 1, 4, 5, 6 and 7 go to helper factories that receive the untyped CardModel
                // and do their own selection.
                1 -> {
                    createCard(cardModel, groupViewModel)
                }

                // Type 200 expects a CustomerTagModel item, and no put for 200 appears in this
                // factory.
                200 -> {
                    TagsWithTitleGroupCard(cardModel as CardModel<CustomerTagModel>, groupViewModel)
                }

                // 200002 and 200006 share LeftRightTextModel. 200002 becomes
                // BlankLeftRightTextCard and 200006 becomes EmptyCard.
                200002 -> {
                    BlankLeftRightTextCard(cardModel as CardModel<LeftRightTextModel>, groupViewModel)
                }

                200006 -> {
                    EmptyCard(cardModel as CardModel<LeftRightTextModel>, groupViewModel)
                }

                4 -> {
                    MeterReadCardFactory.create(cardModel, groupViewModel)
                }

                5 -> {
                    MeterDetailCardFactory.create(cardModel, groupViewModel)
                }

                6 -> {
                    AuthCheckCardFactory.createCard(cardModel, groupViewModel)
                }

                7 -> {
                    DecorateListItemFactory.create(cardModel, groupViewModel)
                }

                8 -> {
                    ArrearsUserCard(cardModel as CardModel<ArrearsUserModel>, groupViewModel)
                }

                101 -> {
                    ReceiptCardViewModel(cardModel as CardModel<ReceiptModel>, groupViewModel)
                }

                100 -> {
                    ArrearsAssetCardViewModel(cardModel as CardModel<ArrearsAssetModel>, groupViewModel)
                }

                102 -> {
                    ArrearsReceiptCardViewModel(cardModel as CardModel<ArrearsTextModel>, groupViewModel)
                }


                9 -> {
                    ArrearsTipsCardViewModel(cardModel as CardModel<ArrearsTipsModel>, groupViewModel)
                }

                10 -> {
                    ArrearsCardViewModel(cardModel as CardModel<ArrearsListModel>, groupViewModel)
                }

                12 -> {
                    ChargeRecordListCard(cardModel as CardModel<ChargeRecordListResponse>, groupViewModel)
                }

                13 -> {
                    RecordDetailHeaderCard(cardModel as CardModel<LeftRightTextModel>, groupViewModel)
                }

                14 -> {
                    LeftRightTextCard(cardModel as CardModel<LeftRightTextModel>, groupViewModel)
                }

                15 -> {
                    DepositCardViewModel(cardModel as CardModel<LeftRightTextModel>, groupViewModel)
                }

                16 -> {
                    SingleTextCard(cardModel as CardModel<SingleTextModel>, groupViewModel)
                }

                17 -> {
                    DepositDetailTraceCardViewModel(cardModel as CardModel<DepositDetailTraceResponse>, groupViewModel)
                }

                18 -> {
                    PaymentMethodCardViewModel(cardModel as CardModel<PaymentMethodResponse>, groupViewModel)
                }

                else -> null
            } as CardItem<CardModel<*>>?
        }
    }

    /**
     * Runs after module init on each start. It cancels all WorkManager work, then prunes finished
     * work records.
     */
    override fun onPostInit(application: Application) {
        super.onPostInit(application)
        try {
            // 获取 WorkManager 实例
            val workManager = WorkManager.getInstance(application)
            // 清理 WorkManager 任务
            workManager.cancelAllWork()
            workManager.pruneWork()
            Logger.info("InitManager", "WorkManager tasks cleaned up")
        } catch (e: Exception) {
            Logger.error("InitManager", "Failed to clean up WorkManager tasks")
        }
    }
}
