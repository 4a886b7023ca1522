/*
 * Turns a view and a layout key into the matching binding object for 185 layouts, and answers the
 * reverse lookups the data binding library asks for. getDataBinder maps layoutId through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 185. It then requires a view tag and hands the
 * id to one of four createBinding methods, chosen by the id's range. That method compares the tag
 * with the one string expected for the layout, then constructs the binding or throws. getLayoutId
 * goes from tag string to R.layout value through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. The tables are static and are filled once in static initializers.
 */
package com.belberio.norvatro.work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.databinding.ActivityAddVisitorBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityArrearsHouseSearchBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityArrearsOneKeyLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityArrearsPrestoreBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityArrearsReceiptLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityArrearsRecordListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityArrearsUserListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityAssetsCustomerAddBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityAssetsCustomerModifyBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityAssetsEditBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityAuthCheckInfoDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityAuthCheckListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityAuthCheckModifyBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityBillSearchBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityChargeBillDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityChargeRecordBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityChoiceDecorateBuildingBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityChoiceDecorateCompanyBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityCommonSearchListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityCustomerProfileDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityCustomerProfileListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityCustomerProfileSearchBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDataBoardBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDecorateDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDecorateListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDecorateModifyInfoBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDecorateNotesListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDecoratePermitBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDecorateSearchListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDepartmentBindBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDepositDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDepositRefundApplyBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityDoorOpenBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityEquipmentDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityEquipmentListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityEquipmentSearchBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityEvaluationBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityEvaluationDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityGoodsLicenceBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardCommonBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardCreateBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardSearchBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardSuccessBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityHouseFilesListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityKnowledgeBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityLicenceAuditBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityLicenceDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityMeterReadBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityMeterReadDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityMonthlyCardApplyBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityMonthlyCardApplyStatusBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityOrgainizationSelectBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityParkingChargeBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityParkingChargeDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityParkingOrderRecordListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityParkingOrderRecordSearchBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityParkingSearchBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityParkingSpaceListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityParkingSpaceSearchBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityPaymentSuccessBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityQualityInspectionListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityRecordDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityRequestLicenceBindingImpl;
import com.belberio.norvatro.work.databinding.ActivitySelectUnitListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityTempBillDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityTempBillListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityTempChargeBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityVisitorInviteDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityVisitorListBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityWorkDailyDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ActivityWorkDailyListBindingImpl;
import com.belberio.norvatro.work.databinding.BottomInputCashLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.BottomModifyContactLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.BottomSelectChargeItemLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.BottomSelectDepartmentLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.BottomSheetContactLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.BottomSheetDecorateContactLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.CardArrearsAssetViewModelBindingImpl;
import com.belberio.norvatro.work.databinding.CardArrearsLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.CardArrearsUserLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.CardDepositDetailHeaderBindingImpl;
import com.belberio.norvatro.work.databinding.CardParkingArchivesViewModelBindingImpl;
import com.belberio.norvatro.work.databinding.CardPaymentMethodLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.CardReceiptDetailLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.CardReceiptLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.CardRecordDetailHeaderBindingImpl;
import com.belberio.norvatro.work.databinding.CardSelectUnitViewModelBindingImpl;
import com.belberio.norvatro.work.databinding.CardUsageItemLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.DialogCheckInResultLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.DialogEditAccountBindingImpl;
import com.belberio.norvatro.work.databinding.DialogLayoutParkingInputMonthBindingImpl;
import com.belberio.norvatro.work.databinding.DialogLayoutPrestoreCustomAmountBindingImpl;
import com.belberio.norvatro.work.databinding.EquipmentListItemBindingImpl;
import com.belberio.norvatro.work.databinding.FragmentArrearsAllBindingImpl;
import com.belberio.norvatro.work.databinding.FragmentArrearsDetailBindingImpl;
import com.belberio.norvatro.work.databinding.FragmentHouseArchivesPageBindingImpl;
import com.belberio.norvatro.work.databinding.FragmentParkingArchivesPageBindingImpl;
import com.belberio.norvatro.work.databinding.FragmentWorkBindingImpl;
import com.belberio.norvatro.work.databinding.IncludeParkingChargeDetailBindingImpl;
import com.belberio.norvatro.work.databinding.IncludeViewElevatorReleaseBindingImpl;
import com.belberio.norvatro.work.databinding.ItemArrearsPushSubBindingImpl;
import com.belberio.norvatro.work.databinding.ItemArresrsDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ItemAuthCheckBindingImpl;
import com.belberio.norvatro.work.databinding.ItemBillDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ItemChargeBillDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ItemChargeParentBindingImpl;
import com.belberio.norvatro.work.databinding.ItemChargeRecordListBindingImpl;
import com.belberio.norvatro.work.databinding.ItemChargeSonBindingImpl;
import com.belberio.norvatro.work.databinding.ItemChoiceDecorateBuildingCardBindingImpl;
import com.belberio.norvatro.work.databinding.ItemChoiceDecorateCompanyCardBindingImpl;
import com.belberio.norvatro.work.databinding.ItemChoiceDecorateNetCardBindingImpl;
import com.belberio.norvatro.work.databinding.ItemCommonContactListBindingImpl;
import com.belberio.norvatro.work.databinding.ItemCommonSearchListBindingImpl;
import com.belberio.norvatro.work.databinding.ItemContactDecorateSheetLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.ItemContactMonthCardSheetLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.ItemContactSheetLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.ItemDecorateContactSheetLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.ItemDecorateDetailBaseInfoBindingImpl;
import com.belberio.norvatro.work.databinding.ItemDecorateDetailCardTitleBindingImpl;
import com.belberio.norvatro.work.databinding.ItemDecorateDetailHeaderNoticeBindingImpl;
import com.belberio.norvatro.work.databinding.ItemDecorateDetailInspectionRecordBindingImpl;
import com.belberio.norvatro.work.databinding.ItemDecorateDetailProcessCardBindingImpl;
import com.belberio.norvatro.work.databinding.ItemDecorateNotesListBindingImpl;
import com.belberio.norvatro.work.databinding.ItemDecoratePermitBaseInfoCardBindingImpl;
import com.belberio.norvatro.work.databinding.ItemDecoratePermitInfoCardBindingImpl;
import com.belberio.norvatro.work.databinding.ItemDecoratePermitPlanCardBindingImpl;
import com.belberio.norvatro.work.databinding.ItemDepositTraceBindingImpl;
import com.belberio.norvatro.work.databinding.ItemEmployeeSelectedBindingImpl;
import com.belberio.norvatro.work.databinding.ItemEvaluationBindingImpl;
import com.belberio.norvatro.work.databinding.ItemEvaluationScoreBindingImpl;
import com.belberio.norvatro.work.databinding.ItemGoodsListBindingImpl;
import com.belberio.norvatro.work.databinding.ItemHouseFilesListBindingImpl;
import com.belberio.norvatro.work.databinding.ItemKnowledgeBindingImpl;
import com.belberio.norvatro.work.databinding.ItemLicenceDetailLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.ItemMeterReadBindingImpl;
import com.belberio.norvatro.work.databinding.ItemMeterReadDataBindingImpl;
import com.belberio.norvatro.work.databinding.ItemOrderRecordListBindingImpl;
import com.belberio.norvatro.work.databinding.ItemParkingChargeDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ItemPassProgressLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.ItemPaySucccessBindingImpl;
import com.belberio.norvatro.work.databinding.ItemPrestoreHouseGroupBindingImpl;
import com.belberio.norvatro.work.databinding.ItemPrestoreMonthBindingImpl;
import com.belberio.norvatro.work.databinding.ItemPrestoreMultipleFeeBindingImpl;
import com.belberio.norvatro.work.databinding.ItemRecordBillDetailBindingImpl;
import com.belberio.norvatro.work.databinding.ItemTempBillListBindingImpl;
import com.belberio.norvatro.work.databinding.ItemViewAuthCheckMembersBindingImpl;
import com.belberio.norvatro.work.databinding.ItemVirtualContentLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.ItemVirtualTitleLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.ItemWorkDailyBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutArrearsHeadViewBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutBillDetailFooterBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutBillDetailHeaderBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutBottomContactBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutCardCustomerAssetsBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutCardCustomerBaseInfoBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutCardCustomerCommunityBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutCardCustomerEvaluationBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutCardCustomerVisitBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutCardCustomerWorkOrderBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutCardCustomerWorkOrderServiceBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutConditionBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutConditionFourBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutConditionThreeBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutConditionTwoBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutDataBoardPageBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutDecorateListItemBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutDepositHeadViewBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutEquipmentDetailBasicBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutEquipmentDetailFilesBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutEquipmentDetailManufatureBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutEquipmentDetailTechBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutItemOrganizationBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutItemPrestoreCustomAmountBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutMeterReadDetailInfoBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutMonthlyCardDetailHeaderBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutMonthlyCardMessageBindingImpl;
import com.belberio.norvatro.work.databinding.LayoutMonthlyCardProgressBindingImpl;
import com.belberio.norvatro.work.databinding.MonthlyCardListItemBindingImpl;
import com.belberio.norvatro.work.databinding.ViewDoorKeyListBuildingsBindingImpl;
import com.belberio.norvatro.work.databinding.ViewDoorKeyListMainBindingImpl;
import com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBindingImpl;
import com.belberio.norvatro.work.databinding.ViewLicenceDetailLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper and overrides its lookup methods. Every table it uses is
 * static and it has no instance fields, so all instances answer identically and any number may be
 * created. The private int constants below are the local ids. They run consecutively from 1 with
 * no gaps, and each is used exactly twice: once as a switch case label and once as a value stored
 * in INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout means adding a constant, both lookup entries and a
 * switch case, all under the same name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Zero cannot serve as a local id. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not one of these layouts", so the numbering has to start at 1.
   * Local id 1 lands in block 0, because (1 - 1) / 50 = 0, and is handled by createBinding1To50.
   */
  private static final int LAYOUT_ACTIVITYADDVISITOR = 1;

  /**
   * Ids rise by one in alphabetical order of the layout names. That order matters only because it
   * decides which block, and so which createBinding method, a layout is built in. Renumbering a
   * layout means changing its constant, and then its case has to sit in the method for the new
   * block.
   */
  private static final int LAYOUT_ACTIVITYARREARSHOUSESEARCH = 2;

  private static final int LAYOUT_ACTIVITYARREARSONEKEYLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYARREARSPRESTORE = 4;

  private static final int LAYOUT_ACTIVITYARREARSRECEIPTLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYARREARSRECORDLIST = 6;

  private static final int LAYOUT_ACTIVITYARREARSUSERLIST = 7;

  private static final int LAYOUT_ACTIVITYASSETSCUSTOMERADD = 8;

  private static final int LAYOUT_ACTIVITYASSETSCUSTOMERMODIFY = 9;

  private static final int LAYOUT_ACTIVITYASSETSEDIT = 10;

  private static final int LAYOUT_ACTIVITYAUTHCHECKINFODETAIL = 11;

  private static final int LAYOUT_ACTIVITYAUTHCHECKLIST = 12;

  private static final int LAYOUT_ACTIVITYAUTHCHECKMODIFY = 13;

  private static final int LAYOUT_ACTIVITYBILLSEARCH = 14;

  private static final int LAYOUT_ACTIVITYCHARGEBILLDETAIL = 15;

  private static final int LAYOUT_ACTIVITYCHARGERECORD = 16;

  private static final int LAYOUT_ACTIVITYCHOICEDECORATEBUILDING = 17;

  private static final int LAYOUT_ACTIVITYCHOICEDECORATECOMPANY = 18;

  private static final int LAYOUT_ACTIVITYCOMMONSEARCHLIST = 19;

  private static final int LAYOUT_ACTIVITYCUSTOMERPROFILEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYCUSTOMERPROFILELIST = 21;

  private static final int LAYOUT_ACTIVITYCUSTOMERPROFILESEARCH = 22;

  private static final int LAYOUT_ACTIVITYDATABOARD = 23;

  private static final int LAYOUT_ACTIVITYDEBTSFILTER = 24;

  private static final int LAYOUT_ACTIVITYDECORATEDETAIL = 25;

  private static final int LAYOUT_ACTIVITYDECORATELIST = 26;

  private static final int LAYOUT_ACTIVITYDECORATEMODIFYINFO = 27;

  private static final int LAYOUT_ACTIVITYDECORATENOTESLIST = 28;

  private static final int LAYOUT_ACTIVITYDECORATEPERMIT = 29;

  private static final int LAYOUT_ACTIVITYDECORATESEARCHLIST = 30;

  private static final int LAYOUT_ACTIVITYDEPARTMENTBIND = 31;

  private static final int LAYOUT_ACTIVITYDEPOSITDETAIL = 32;

  private static final int LAYOUT_ACTIVITYDEPOSITREFUNDAPPLY = 33;

  private static final int LAYOUT_ACTIVITYDOOROPEN = 34;

  private static final int LAYOUT_ACTIVITYEQUIPMENTDETAIL = 35;

  private static final int LAYOUT_ACTIVITYEQUIPMENTLIST = 36;

  private static final int LAYOUT_ACTIVITYEQUIPMENTSEARCH = 37;

  private static final int LAYOUT_ACTIVITYEVALUATION = 38;

  private static final int LAYOUT_ACTIVITYEVALUATIONDETAIL = 39;

  private static final int LAYOUT_ACTIVITYGOODSLICENCE = 40;

  private static final int LAYOUT_ACTIVITYHANDLEMONTHLYCARDCOMMON = 41;

  private static final int LAYOUT_ACTIVITYHANDLEMONTHLYCARDCREATE = 42;

  private static final int LAYOUT_ACTIVITYHANDLEMONTHLYCARDDETAIL = 43;

  private static final int LAYOUT_ACTIVITYHANDLEMONTHLYCARDLIST = 44;

  private static final int LAYOUT_ACTIVITYHANDLEMONTHLYCARDSEARCH = 45;

  private static final int LAYOUT_ACTIVITYHANDLEMONTHLYCARDSUCCESS = 46;

  private static final int LAYOUT_ACTIVITYHOUSEFILESLIST = 47;

  private static final int LAYOUT_ACTIVITYKNOWLEDGE = 48;

  private static final int LAYOUT_ACTIVITYLICENCEAUDIT = 49;

  /**
   * Local id 50 is the last id of block 0. Integer division gives (50 - 1) / 50 = 49 / 50 = 0, so
   * activity_licence_detail is built in createBinding1To50 and not in the next method.
   */
  private static final int LAYOUT_ACTIVITYLICENCEDETAIL = 50;

  /**
   * Local id 51 opens block 1. Since (51 - 1) / 50 = 1, activity_meter_read and every id after it
   * up to 100 are built by createBinding51To100.
   */
  private static final int LAYOUT_ACTIVITYMETERREAD = 51;

  private static final int LAYOUT_ACTIVITYMETERREADDETAIL = 52;

  private static final int LAYOUT_ACTIVITYMONTHLYCARDAPPLY = 53;

  private static final int LAYOUT_ACTIVITYMONTHLYCARDAPPLYSTATUS = 54;

  private static final int LAYOUT_ACTIVITYORGAINIZATIONSELECT = 55;

  private static final int LAYOUT_ACTIVITYPARKINGCHARGE = 56;

  private static final int LAYOUT_ACTIVITYPARKINGCHARGEDETAIL = 57;

  private static final int LAYOUT_ACTIVITYPARKINGORDERRECORDLIST = 58;

  private static final int LAYOUT_ACTIVITYPARKINGORDERRECORDSEARCH = 59;

  private static final int LAYOUT_ACTIVITYPARKINGSEARCH = 60;

  private static final int LAYOUT_ACTIVITYPARKINGSPACELIST = 61;

  private static final int LAYOUT_ACTIVITYPARKINGSPACESEARCH = 62;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESS = 63;

  private static final int LAYOUT_ACTIVITYQUALITYINSPECTIONLIST = 64;

  private static final int LAYOUT_ACTIVITYRECORDDETAIL = 65;

  private static final int LAYOUT_ACTIVITYREQUESTLICENCE = 66;

  private static final int LAYOUT_ACTIVITYSELECTUNITLIST = 67;

  private static final int LAYOUT_ACTIVITYTEMPBILLDETAIL = 68;

  private static final int LAYOUT_ACTIVITYTEMPBILLLIST = 69;

  private static final int LAYOUT_ACTIVITYTEMPCHARGE = 70;

  private static final int LAYOUT_ACTIVITYVISITORINVITEDETAIL = 71;

  private static final int LAYOUT_ACTIVITYVISITORLIST = 72;

  private static final int LAYOUT_ACTIVITYWORKDAILYDETAIL = 73;

  private static final int LAYOUT_ACTIVITYWORKDAILYLIST = 74;

  /**
   * Id 75 is the first layout without the activity_ prefix. The block split is purely numeric, so
   * layouts of different kinds share a method freely, and nothing in this class treats one prefix
   * differently from another.
   */
  private static final int LAYOUT_BOTTOMINPUTCASHLAYOUT = 75;

  private static final int LAYOUT_BOTTOMMODIFYCONTACTLAYOUT = 76;

  private static final int LAYOUT_BOTTOMSELECTCHARGEITEMLAYOUT = 77;

  private static final int LAYOUT_BOTTOMSELECTDEPARTMENTLAYOUT = 78;

  private static final int LAYOUT_BOTTOMSHEETCONTACTLAYOUT = 79;

  private static final int LAYOUT_BOTTOMSHEETDECORATECONTACTLAYOUT = 80;

  private static final int LAYOUT_CARDARREARSASSETVIEWMODEL = 81;

  private static final int LAYOUT_CARDARREARSLAYOUT = 82;

  private static final int LAYOUT_CARDARREARSUSERLAYOUT = 83;

  private static final int LAYOUT_CARDDEPOSITDETAILHEADER = 84;

  private static final int LAYOUT_CARDPARKINGARCHIVESVIEWMODEL = 85;

  private static final int LAYOUT_CARDPAYMENTMETHODLAYOUT = 86;

  private static final int LAYOUT_CARDRECEIPTDETAILLAYOUT = 87;

  private static final int LAYOUT_CARDRECEIPTLAYOUT = 88;

  private static final int LAYOUT_CARDRECORDDETAILHEADER = 89;

  private static final int LAYOUT_CARDSELECTUNITVIEWMODEL = 90;

  private static final int LAYOUT_CARDUSAGEITEMLAYOUT = 91;

  private static final int LAYOUT_DIALOGCHECKINRESULTLAYOUT = 92;

  private static final int LAYOUT_DIALOGEDITACCOUNT = 93;

  private static final int LAYOUT_DIALOGLAYOUTPARKINGINPUTMONTH = 94;

  private static final int LAYOUT_DIALOGLAYOUTPRESTORECUSTOMAMOUNT = 95;

  private static final int LAYOUT_EQUIPMENTLISTITEM = 96;

  private static final int LAYOUT_FRAGMENTARREARSALL = 97;

  private static final int LAYOUT_FRAGMENTARREARSDETAIL = 98;

  private static final int LAYOUT_FRAGMENTHOUSEARCHIVESPAGE = 99;

  /**
   * Local id 100 still belongs to block 1, because (100 - 1) / 50 = 1.
   * fragment_parking_archives_page is therefore handled in createBinding51To100 even though its
   * number is a round hundred.
   */
  private static final int LAYOUT_FRAGMENTPARKINGARCHIVESPAGE = 100;

  /**
   * Local id 101 opens block 2. Since (101 - 1) / 50 = 2, fragment_work is built by
   * createBinding101To150.
   */
  private static final int LAYOUT_FRAGMENTWORK = 101;

  private static final int LAYOUT_INCLUDEPARKINGCHARGEDETAIL = 102;

  private static final int LAYOUT_INCLUDEVIEWELEVATORRELEASE = 103;

  private static final int LAYOUT_ITEMARREARSPUSHSUB = 104;

  private static final int LAYOUT_ITEMARRESRSDETAIL = 105;

  private static final int LAYOUT_ITEMAUTHCHECK = 106;

  private static final int LAYOUT_ITEMBILLDETAIL = 107;

  private static final int LAYOUT_ITEMCHARGEBILLDETAIL = 108;

  private static final int LAYOUT_ITEMCHARGEPARENT = 109;

  private static final int LAYOUT_ITEMCHARGERECORDLIST = 110;

  private static final int LAYOUT_ITEMCHARGESON = 111;

  private static final int LAYOUT_ITEMCHOICEDECORATEBUILDINGCARD = 112;

  private static final int LAYOUT_ITEMCHOICEDECORATECOMPANYCARD = 113;

  private static final int LAYOUT_ITEMCHOICEDECORATENETCARD = 114;

  private static final int LAYOUT_ITEMCOMMONCONTACTLIST = 115;

  private static final int LAYOUT_ITEMCOMMONSEARCHLIST = 116;

  private static final int LAYOUT_ITEMCONTACTDECORATESHEETLAYOUT = 117;

  private static final int LAYOUT_ITEMCONTACTMONTHCARDSHEETLAYOUT = 118;

  private static final int LAYOUT_ITEMCONTACTSHEETLAYOUT = 119;

  private static final int LAYOUT_ITEMDECORATECONTACTSHEETLAYOUT = 120;

  private static final int LAYOUT_ITEMDECORATEDETAILBASEINFO = 121;

  private static final int LAYOUT_ITEMDECORATEDETAILCARDTITLE = 122;

  private static final int LAYOUT_ITEMDECORATEDETAILHEADERNOTICE = 123;

  private static final int LAYOUT_ITEMDECORATEDETAILINSPECTIONRECORD = 124;

  private static final int LAYOUT_ITEMDECORATEDETAILPROCESSCARD = 125;

  private static final int LAYOUT_ITEMDECORATENOTESLIST = 126;

  private static final int LAYOUT_ITEMDECORATEPERMITBASEINFOCARD = 127;

  private static final int LAYOUT_ITEMDECORATEPERMITINFOCARD = 128;

  private static final int LAYOUT_ITEMDECORATEPERMITPLANCARD = 129;

  private static final int LAYOUT_ITEMDEPOSITTRACE = 130;

  private static final int LAYOUT_ITEMEMPLOYEESELECTED = 131;

  private static final int LAYOUT_ITEMEVALUATION = 132;

  private static final int LAYOUT_ITEMEVALUATIONSCORE = 133;

  private static final int LAYOUT_ITEMGOODSLIST = 134;

  private static final int LAYOUT_ITEMHOUSEFILESLIST = 135;

  private static final int LAYOUT_ITEMKNOWLEDGE = 136;

  private static final int LAYOUT_ITEMLICENCEDETAILLAYOUT = 137;

  private static final int LAYOUT_ITEMMETERREAD = 138;

  private static final int LAYOUT_ITEMMETERREADDATA = 139;

  private static final int LAYOUT_ITEMORDERRECORDLIST = 140;

  private static final int LAYOUT_ITEMPARKINGCHARGEDETAIL = 141;

  private static final int LAYOUT_ITEMPASSPROGRESSLAYOUT = 142;

  private static final int LAYOUT_ITEMPAYSUCCCESS = 143;

  private static final int LAYOUT_ITEMPRESTOREHOUSEGROUP = 144;

  private static final int LAYOUT_ITEMPRESTOREMONTH = 145;

  private static final int LAYOUT_ITEMPRESTOREMULTIPLEFEE = 146;

  private static final int LAYOUT_ITEMRECORDBILLDETAIL = 147;

  private static final int LAYOUT_ITEMTEMPBILLLIST = 148;

  private static final int LAYOUT_ITEMVIEWAUTHCHECKMEMBERS = 149;

  /**
   * Local id 150 is the last id of block 2, since 149 / 50 = 2. Its case therefore belongs in
   * createBinding101To150.
   */
  private static final int LAYOUT_ITEMVIRTUALCONTENTLAYOUT = 150;

  /**
   * Local id 151 opens block 3, since 150 / 50 = 3, and is built by createBinding151To185. By the
   * arithmetic that block spans ids 151 to 200, but only ids up to 185 have cases.
   */
  private static final int LAYOUT_ITEMVIRTUALTITLELAYOUT = 151;

  private static final int LAYOUT_ITEMWORKDAILY = 152;

  private static final int LAYOUT_LAYOUTARREARSHEADVIEW = 153;

  private static final int LAYOUT_LAYOUTBILLDETAILFOOTER = 154;

  private static final int LAYOUT_LAYOUTBILLDETAILHEADER = 155;

  private static final int LAYOUT_LAYOUTBOTTOMCONTACT = 156;

  private static final int LAYOUT_LAYOUTCARDCUSTOMERASSETS = 157;

  private static final int LAYOUT_LAYOUTCARDCUSTOMERBASEINFO = 158;

  private static final int LAYOUT_LAYOUTCARDCUSTOMERCOMMUNITY = 159;

  private static final int LAYOUT_LAYOUTCARDCUSTOMEREVALUATION = 160;

  private static final int LAYOUT_LAYOUTCARDCUSTOMERVISIT = 161;

  private static final int LAYOUT_LAYOUTCARDCUSTOMERWORKORDER = 162;

  private static final int LAYOUT_LAYOUTCARDCUSTOMERWORKORDERSERVICE = 163;

  private static final int LAYOUT_LAYOUTCONDITION = 164;

  private static final int LAYOUT_LAYOUTCONDITIONFOUR = 165;

  private static final int LAYOUT_LAYOUTCONDITIONTHREE = 166;

  private static final int LAYOUT_LAYOUTCONDITIONTWO = 167;

  private static final int LAYOUT_LAYOUTDATABOARDPAGE = 168;

  private static final int LAYOUT_LAYOUTDECORATELISTITEM = 169;

  private static final int LAYOUT_LAYOUTDEPOSITHEADVIEW = 170;

  private static final int LAYOUT_LAYOUTEQUIPMENTDETAILBASIC = 171;

  private static final int LAYOUT_LAYOUTEQUIPMENTDETAILFILES = 172;

  private static final int LAYOUT_LAYOUTEQUIPMENTDETAILMANUFATURE = 173;

  private static final int LAYOUT_LAYOUTEQUIPMENTDETAILTECH = 174;

  private static final int LAYOUT_LAYOUTITEMORGANIZATION = 175;

  private static final int LAYOUT_LAYOUTITEMPRESTORECUSTOMAMOUNT = 176;

  private static final int LAYOUT_LAYOUTMETERREADDETAILINFO = 177;

  private static final int LAYOUT_LAYOUTMONTHLYCARDDETAILHEADER = 178;

  private static final int LAYOUT_LAYOUTMONTHLYCARDMESSAGE = 179;

  private static final int LAYOUT_LAYOUTMONTHLYCARDPROGRESS = 180;

  private static final int LAYOUT_MONTHLYCARDLISTITEM = 181;

  private static final int LAYOUT_VIEWDOORKEYLISTBUILDINGS = 182;

  private static final int LAYOUT_VIEWDOORKEYLISTMAIN = 183;

  private static final int LAYOUT_VIEWGOODSCOUNTLAYOUT = 184;

  /**
   * 185 is the highest local id and equals the number of layouts, which is also the initial
   * capacity given to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A 186th layout
   * would still fall in block 3, since (186 - 1) / 50 = 3. Id 201, however, would give block 4,
   * which getDataBinder has no branch for, so it would answer null.
   */
  private static final int LAYOUT_VIEWLICENCEDETAILLAYOUT = 185;

  /**
   * Maps each R.layout value listed in the static block below to its local id from 1 to 185.
   * SparseIntArray keeps its int keys sorted and finds a key by binary search, so a lookup among
   * 185 entries takes about eight comparisons (2^8 = 256 ≥ 185) and no boxing. The constructor
   * argument 185 matches the number of puts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(185);

  static {
    // Each put stores the R.layout value as the key and the local id as the value. A put on a key
    // already present replaces the earlier value. For a key never put here, get returns 0, and
    // that is how getDataBinder turns away every layout this class does not handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_add_visitor, LAYOUT_ACTIVITYADDVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_arrears_house_search, LAYOUT_ACTIVITYARREARSHOUSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_arrears_one_key_layout, LAYOUT_ACTIVITYARREARSONEKEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_arrears_prestore, LAYOUT_ACTIVITYARREARSPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_arrears_receipt_layout, LAYOUT_ACTIVITYARREARSRECEIPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_arrears_record_list, LAYOUT_ACTIVITYARREARSRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_arrears_user_list, LAYOUT_ACTIVITYARREARSUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_assets_customer_add, LAYOUT_ACTIVITYASSETSCUSTOMERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_assets_customer_modify, LAYOUT_ACTIVITYASSETSCUSTOMERMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_assets_edit, LAYOUT_ACTIVITYASSETSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_auth_check_info_detail, LAYOUT_ACTIVITYAUTHCHECKINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_auth_check_list, LAYOUT_ACTIVITYAUTHCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_auth_check_modify, LAYOUT_ACTIVITYAUTHCHECKMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_bill_search, LAYOUT_ACTIVITYBILLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_charge_bill_detail, LAYOUT_ACTIVITYCHARGEBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_charge_record, LAYOUT_ACTIVITYCHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_choice_decorate_building, LAYOUT_ACTIVITYCHOICEDECORATEBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_choice_decorate_company, LAYOUT_ACTIVITYCHOICEDECORATECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_common_search_list, LAYOUT_ACTIVITYCOMMONSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_customer_profile_detail, LAYOUT_ACTIVITYCUSTOMERPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_customer_profile_list, LAYOUT_ACTIVITYCUSTOMERPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_customer_profile_search, LAYOUT_ACTIVITYCUSTOMERPROFILESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_data_board, LAYOUT_ACTIVITYDATABOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_debts_filter, LAYOUT_ACTIVITYDEBTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_decorate_detail, LAYOUT_ACTIVITYDECORATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_decorate_list, LAYOUT_ACTIVITYDECORATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_decorate_modify_info, LAYOUT_ACTIVITYDECORATEMODIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_decorate_notes_list, LAYOUT_ACTIVITYDECORATENOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_decorate_permit, LAYOUT_ACTIVITYDECORATEPERMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_decorate_search_list, LAYOUT_ACTIVITYDECORATESEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_department_bind, LAYOUT_ACTIVITYDEPARTMENTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_deposit_detail, LAYOUT_ACTIVITYDEPOSITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_deposit_refund_apply, LAYOUT_ACTIVITYDEPOSITREFUNDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_door_open, LAYOUT_ACTIVITYDOOROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_equipment_detail, LAYOUT_ACTIVITYEQUIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_equipment_list, LAYOUT_ACTIVITYEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_equipment_search, LAYOUT_ACTIVITYEQUIPMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_evaluation, LAYOUT_ACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_evaluation_detail, LAYOUT_ACTIVITYEVALUATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_goods_licence, LAYOUT_ACTIVITYGOODSLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_common, LAYOUT_ACTIVITYHANDLEMONTHLYCARDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_create, LAYOUT_ACTIVITYHANDLEMONTHLYCARDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_detail, LAYOUT_ACTIVITYHANDLEMONTHLYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_list, LAYOUT_ACTIVITYHANDLEMONTHLYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_search, LAYOUT_ACTIVITYHANDLEMONTHLYCARDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_success, LAYOUT_ACTIVITYHANDLEMONTHLYCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_house_files_list, LAYOUT_ACTIVITYHOUSEFILESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_knowledge, LAYOUT_ACTIVITYKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_licence_audit, LAYOUT_ACTIVITYLICENCEAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_licence_detail, LAYOUT_ACTIVITYLICENCEDETAIL);
    // activity_meter_read gets local id 51 here, the first layout handled by createBinding51To100.
    // Its case there must use the same constant. Otherwise getDataBinder would reach the right
    // method but fall through its switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_meter_read, LAYOUT_ACTIVITYMETERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_meter_read_detail, LAYOUT_ACTIVITYMETERREADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_monthly_card_apply, LAYOUT_ACTIVITYMONTHLYCARDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_monthly_card_apply_status, LAYOUT_ACTIVITYMONTHLYCARDAPPLYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_orgainization_select, LAYOUT_ACTIVITYORGAINIZATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_parking_charge, LAYOUT_ACTIVITYPARKINGCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_parking_charge_detail, LAYOUT_ACTIVITYPARKINGCHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_parking_order_record_list, LAYOUT_ACTIVITYPARKINGORDERRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_parking_order_record_search, LAYOUT_ACTIVITYPARKINGORDERRECORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_parking_search, LAYOUT_ACTIVITYPARKINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_parking_space_list, LAYOUT_ACTIVITYPARKINGSPACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_parking_space_search, LAYOUT_ACTIVITYPARKINGSPACESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_payment_success, LAYOUT_ACTIVITYPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_quality_inspection_list, LAYOUT_ACTIVITYQUALITYINSPECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_record_detail, LAYOUT_ACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_request_licence, LAYOUT_ACTIVITYREQUESTLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_select_unit_list, LAYOUT_ACTIVITYSELECTUNITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_temp_bill_detail, LAYOUT_ACTIVITYTEMPBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_temp_bill_list, LAYOUT_ACTIVITYTEMPBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_temp_charge, LAYOUT_ACTIVITYTEMPCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_visitor_invite_detail, LAYOUT_ACTIVITYVISITORINVITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_visitor_list, LAYOUT_ACTIVITYVISITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_work_daily_detail, LAYOUT_ACTIVITYWORKDAILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.activity_work_daily_list, LAYOUT_ACTIVITYWORKDAILYLIST);
    // bottom_input_cash_layout maps to 75. getDataBinder computes (75 - 1) / 50 = 74 / 50 = 1 and
    // passes it to createBinding51To100, where LAYOUT_BOTTOMINPUTCASHLAYOUT is a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.bottom_input_cash_layout, LAYOUT_BOTTOMINPUTCASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.bottom_modify_contact_layout, LAYOUT_BOTTOMMODIFYCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.bottom_select_charge_item_layout, LAYOUT_BOTTOMSELECTCHARGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.bottom_select_department_layout, LAYOUT_BOTTOMSELECTDEPARTMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.bottom_sheet_contact_layout, LAYOUT_BOTTOMSHEETCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.bottom_sheet_decorate_contact_layout, LAYOUT_BOTTOMSHEETDECORATECONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.card_arrears_asset_view_model, LAYOUT_CARDARREARSASSETVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.card_arrears_layout, LAYOUT_CARDARREARSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.card_arrears_user_layout, LAYOUT_CARDARREARSUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.card_deposit_detail_header, LAYOUT_CARDDEPOSITDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.card_parking_archives_view_model, LAYOUT_CARDPARKINGARCHIVESVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.card_payment_method_layout, LAYOUT_CARDPAYMENTMETHODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.card_receipt_detail_layout, LAYOUT_CARDRECEIPTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.card_receipt_layout, LAYOUT_CARDRECEIPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.card_record_detail_header, LAYOUT_CARDRECORDDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.card_select_unit_view_model, LAYOUT_CARDSELECTUNITVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.card_usage_item_layout, LAYOUT_CARDUSAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.dialog_check_in_result_layout, LAYOUT_DIALOGCHECKINRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.dialog_edit_account, LAYOUT_DIALOGEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.dialog_layout_parking_input_month, LAYOUT_DIALOGLAYOUTPARKINGINPUTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.dialog_layout_prestore_custom_amount, LAYOUT_DIALOGLAYOUTPRESTORECUSTOMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.equipment_list_item, LAYOUT_EQUIPMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.fragment_arrears_all, LAYOUT_FRAGMENTARREARSALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.fragment_arrears_detail, LAYOUT_FRAGMENTARREARSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.fragment_house_archives_page, LAYOUT_FRAGMENTHOUSEARCHIVESPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.fragment_parking_archives_page, LAYOUT_FRAGMENTPARKINGARCHIVESPAGE);
    // fragment_work maps to 101. getDataBinder computes (101 - 1) / 50 = 2 and hands it to
    // createBinding101To150, whose first case is LAYOUT_FRAGMENTWORK.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.include_parking_charge_detail, LAYOUT_INCLUDEPARKINGCHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.include_view_elevator_release, LAYOUT_INCLUDEVIEWELEVATORRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_arrears_push_sub, LAYOUT_ITEMARREARSPUSHSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_arresrs_detail, LAYOUT_ITEMARRESRSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_auth_check, LAYOUT_ITEMAUTHCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_bill_detail, LAYOUT_ITEMBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_charge_bill_detail, LAYOUT_ITEMCHARGEBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_charge_parent, LAYOUT_ITEMCHARGEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_charge_record_list, LAYOUT_ITEMCHARGERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_charge_son, LAYOUT_ITEMCHARGESON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_choice_decorate_building_card, LAYOUT_ITEMCHOICEDECORATEBUILDINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_choice_decorate_company_card, LAYOUT_ITEMCHOICEDECORATECOMPANYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_choice_decorate_net_card, LAYOUT_ITEMCHOICEDECORATENETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_common_contact_list, LAYOUT_ITEMCOMMONCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_common_search_list, LAYOUT_ITEMCOMMONSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_contact_decorate_sheet_layout, LAYOUT_ITEMCONTACTDECORATESHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_contact_month_card_sheet_layout, LAYOUT_ITEMCONTACTMONTHCARDSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_contact_sheet_layout, LAYOUT_ITEMCONTACTSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_decorate_contact_sheet_layout, LAYOUT_ITEMDECORATECONTACTSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_decorate_detail_base_info, LAYOUT_ITEMDECORATEDETAILBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_decorate_detail_card_title, LAYOUT_ITEMDECORATEDETAILCARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_decorate_detail_header_notice, LAYOUT_ITEMDECORATEDETAILHEADERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_decorate_detail_inspection_record, LAYOUT_ITEMDECORATEDETAILINSPECTIONRECORD);
    // item_decorate_detail_process_card maps to 125. The division (125 - 1) / 50 = 124 / 50 = 2
    // sends it to createBinding101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_decorate_detail_process_card, LAYOUT_ITEMDECORATEDETAILPROCESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_decorate_notes_list, LAYOUT_ITEMDECORATENOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_decorate_permit_base_info_card, LAYOUT_ITEMDECORATEPERMITBASEINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_decorate_permit_info_card, LAYOUT_ITEMDECORATEPERMITINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_decorate_permit_plan_card, LAYOUT_ITEMDECORATEPERMITPLANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_deposit_trace, LAYOUT_ITEMDEPOSITTRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_employee_selected, LAYOUT_ITEMEMPLOYEESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_evaluation, LAYOUT_ITEMEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_evaluation_score, LAYOUT_ITEMEVALUATIONSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_goods_list, LAYOUT_ITEMGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_house_files_list, LAYOUT_ITEMHOUSEFILESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_knowledge, LAYOUT_ITEMKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_licence_detail_layout, LAYOUT_ITEMLICENCEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_meter_read, LAYOUT_ITEMMETERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_meter_read_data, LAYOUT_ITEMMETERREADDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_order_record_list, LAYOUT_ITEMORDERRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_parking_charge_detail, LAYOUT_ITEMPARKINGCHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_pass_progress_layout, LAYOUT_ITEMPASSPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_pay_succcess, LAYOUT_ITEMPAYSUCCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_prestore_house_group, LAYOUT_ITEMPRESTOREHOUSEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_prestore_month, LAYOUT_ITEMPRESTOREMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_prestore_multiple_fee, LAYOUT_ITEMPRESTOREMULTIPLEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_record_bill_detail, LAYOUT_ITEMRECORDBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_temp_bill_list, LAYOUT_ITEMTEMPBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_view_auth_check_members, LAYOUT_ITEMVIEWAUTHCHECKMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_virtual_content_layout, LAYOUT_ITEMVIRTUALCONTENTLAYOUT);
    // item_virtual_title_layout maps to 151, the first local id of block 3, since (151 - 1) / 50 =
    // 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_virtual_title_layout, LAYOUT_ITEMVIRTUALTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.item_work_daily, LAYOUT_ITEMWORKDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_arrears_head_view, LAYOUT_LAYOUTARREARSHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_bill_detail_footer, LAYOUT_LAYOUTBILLDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_bill_detail_header, LAYOUT_LAYOUTBILLDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_bottom_contact, LAYOUT_LAYOUTBOTTOMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_card_customer_assets, LAYOUT_LAYOUTCARDCUSTOMERASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_card_customer_base_info, LAYOUT_LAYOUTCARDCUSTOMERBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_card_customer_community, LAYOUT_LAYOUTCARDCUSTOMERCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_card_customer_evaluation, LAYOUT_LAYOUTCARDCUSTOMEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_card_customer_visit, LAYOUT_LAYOUTCARDCUSTOMERVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_card_customer_work_order, LAYOUT_LAYOUTCARDCUSTOMERWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_card_customer_work_order_service, LAYOUT_LAYOUTCARDCUSTOMERWORKORDERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_condition, LAYOUT_LAYOUTCONDITION);
    // layout_condition_four maps to 165, so 164 / 50 = 3 and createBinding151To185 builds it. The
    // alphabetical numbering puts _four before _three and _two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_condition_four, LAYOUT_LAYOUTCONDITIONFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_condition_three, LAYOUT_LAYOUTCONDITIONTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_condition_two, LAYOUT_LAYOUTCONDITIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_data_board_page, LAYOUT_LAYOUTDATABOARDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_decorate_list_item, LAYOUT_LAYOUTDECORATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_deposit_head_view, LAYOUT_LAYOUTDEPOSITHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_equipment_detail_basic, LAYOUT_LAYOUTEQUIPMENTDETAILBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_equipment_detail_files, LAYOUT_LAYOUTEQUIPMENTDETAILFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_equipment_detail_manufature, LAYOUT_LAYOUTEQUIPMENTDETAILMANUFATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_equipment_detail_tech, LAYOUT_LAYOUTEQUIPMENTDETAILTECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_item_organization, LAYOUT_LAYOUTITEMORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_item_prestore_custom_amount, LAYOUT_LAYOUTITEMPRESTORECUSTOMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_meter_read_detail_info, LAYOUT_LAYOUTMETERREADDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_monthly_card_detail_header, LAYOUT_LAYOUTMONTHLYCARDDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_monthly_card_message, LAYOUT_LAYOUTMONTHLYCARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.layout_monthly_card_progress, LAYOUT_LAYOUTMONTHLYCARDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.monthly_card_list_item, LAYOUT_MONTHLYCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.view_door_key_list_buildings, LAYOUT_VIEWDOORKEYLISTBUILDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.view_door_key_list_main, LAYOUT_VIEWDOORKEYLISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.view_goods_count_layout, LAYOUT_VIEWGOODSCOUNTLAYOUT);
    // This is the last of 185 puts, giving view_licence_detail_layout the top local id, 185, which
    // reaches block 3 via 184 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.norvatro.work.R.layout.view_licence_detail_layout, LAYOUT_VIEWLICENCEDETAILLAYOUT);
  }

  /**
   * Resolves the binding for a single root view. layoutId is first translated to a local id. A
   * result of 0 means the layout is not in this table, and the method returns null without reading
   * the tag. For a known layout the view must carry a non-null tag. The local id then picks the
   * block method, which checks the tag's exact text and constructs the binding. Example:
   * activity_decorate_list has local id 26, so (26 - 1) / 50 = 0 and createBinding1To50 builds
   * ActivityDecorateListBindingImpl if the tag reads layout/activity_decorate_list_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is never negative. Every value put by the static block lies between 1 and 185,
    // and SparseIntArray.get yields 0 for keys it does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in the static block pass this test. For all others the view and its
    // tag are left untouched, and control falls through to the final return null.
    if(localizedLayoutId > 0) {
      // getTag is read once, and that same object is passed on. The block method therefore
      // compares exactly the value checked for null here.
      final Object tag = view.getTag();
      // A known layout without a tag is a hard failure, not a null result. It throws a plain
      // RuntimeException, while a present but wrong tag throws IllegalArgumentException in the
      // block method. A caller that catches only IllegalArgumentException therefore sees the
      // null-tag case propagate.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 local ids, one method per block.
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 covers local ids 1 to 50. For example, local 1 gives 0 / 50 = 0 and local 50 gives
      // 49 / 50 = 0; both arrive at createBinding1To50.
      if (block == 0) {
        return createBinding1To50(component, view, localizedLayoutId, tag);
      }
      // Block 1 covers local ids 51 to 100. For example, 75 gives 74 / 50 = 1 and 100 gives 99 /
      // 50 = 1.
      if (block == 1) {
        return createBinding51To100(component, view, localizedLayoutId, tag);
      }
      // Block 2 covers local ids 101 to 150. For example, 101 gives 100 / 50 = 2 and 150 gives 149
      // / 50 = 2.
      if (block == 2) {
        return createBinding101To150(component, view, localizedLayoutId, tag);
      }
      // Block 3 covers local ids 151 to 185. For example, 185 gives 184 / 50 = 3. There is no
      // branch for block 4 or higher, so such a value would drop through to the final return.
      if (block == 3) {
        return createBinding151To185(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutId is not in the table, or when the computed block has no branch. A
    // null returned by a block method is passed back by that block's own return statement, not by
    // this one.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts exactly one tag string, the layout
   * name written as layout/<name>_0, and constructs that layout's binding class from the given
   * component and view. Any other tag throws IllegalArgumentException naming the layout and
   * echoing the tag. The method is public final and can be called directly. A local id outside 1
   * to 50 matches no case and yields null, not an exception. A null tag, which getDataBinder would
   * already have refused, fails the equals test and throws with "Received: null".
   */
  public final ViewDataBinding createBinding1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The case labels are the private constants. If two layouts were given the same local id, the
    // switch would have a duplicate label and the class would not compile, which keeps the
    // numbering unique.
    switch(localizedLayoutId) {
      // Trace: INTERNAL_LAYOUT_ID_LOOKUP maps R.layout.activity_add_visitor to 1, (1 - 1) / 50 = 0
      // selects this method, and this case expects the tag layout/activity_add_visitor_0.
      case  LAYOUT_ACTIVITYADDVISITOR: {
        // The string literal is the receiver of equals, so a tag of any type can be compared. A
        // tag that is not a String, or a String that differs in any character or in letter case,
        // gives false and leads to the throw below.
        if ("layout/activity_add_visitor_0".equals(tag)) {
          // The new binding receives the component passed into getDataBinder and the tagged view.
          // This mapper keeps no reference to the binding after returning it.
          return new ActivityAddVisitorBindingImpl(component, view);
        }
        // Reached when the layout id is registered but the view carries a different tag. The
        // string concatenation calls the tag's toString, so the message shows the value actually
        // found beside the layout name that was expected.
        throw new IllegalArgumentException("The tag for activity_add_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARREARSHOUSESEARCH: {
        if ("layout/activity_arrears_house_search_0".equals(tag)) {
          return new ActivityArrearsHouseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrears_house_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARREARSONEKEYLAYOUT: {
        if ("layout/activity_arrears_one_key_layout_0".equals(tag)) {
          return new ActivityArrearsOneKeyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrears_one_key_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARREARSPRESTORE: {
        if ("layout/activity_arrears_prestore_0".equals(tag)) {
          return new ActivityArrearsPrestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrears_prestore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARREARSRECEIPTLAYOUT: {
        if ("layout/activity_arrears_receipt_layout_0".equals(tag)) {
          return new ActivityArrearsReceiptLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrears_receipt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARREARSRECORDLIST: {
        if ("layout/activity_arrears_record_list_0".equals(tag)) {
          return new ActivityArrearsRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrears_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARREARSUSERLIST: {
        if ("layout/activity_arrears_user_list_0".equals(tag)) {
          return new ActivityArrearsUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrears_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETSCUSTOMERADD: {
        if ("layout/activity_assets_customer_add_0".equals(tag)) {
          return new ActivityAssetsCustomerAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_customer_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETSCUSTOMERMODIFY: {
        if ("layout/activity_assets_customer_modify_0".equals(tag)) {
          return new ActivityAssetsCustomerModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_customer_modify is invalid. Received: " + tag);
      }
      // Local id 10: R.layout.activity_assets_edit maps to 10, and 9 / 50 = 0 selects this method.
      // The tag has to be exactly layout/activity_assets_edit_0.
      case  LAYOUT_ACTIVITYASSETSEDIT: {
        if ("layout/activity_assets_edit_0".equals(tag)) {
          return new ActivityAssetsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHCHECKINFODETAIL: {
        if ("layout/activity_auth_check_info_detail_0".equals(tag)) {
          return new ActivityAuthCheckInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_check_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHCHECKLIST: {
        if ("layout/activity_auth_check_list_0".equals(tag)) {
          return new ActivityAuthCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHCHECKMODIFY: {
        if ("layout/activity_auth_check_modify_0".equals(tag)) {
          return new ActivityAuthCheckModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_check_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLSEARCH: {
        if ("layout/activity_bill_search_0".equals(tag)) {
          return new ActivityBillSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGEBILLDETAIL: {
        if ("layout/activity_charge_bill_detail_0".equals(tag)) {
          return new ActivityChargeBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGERECORD: {
        if ("layout/activity_charge_record_0".equals(tag)) {
          return new ActivityChargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOICEDECORATEBUILDING: {
        if ("layout/activity_choice_decorate_building_0".equals(tag)) {
          return new ActivityChoiceDecorateBuildingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choice_decorate_building is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOICEDECORATECOMPANY: {
        if ("layout/activity_choice_decorate_company_0".equals(tag)) {
          return new ActivityChoiceDecorateCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choice_decorate_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONSEARCHLIST: {
        if ("layout/activity_common_search_list_0".equals(tag)) {
          return new ActivityCommonSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERPROFILEDETAIL: {
        if ("layout/activity_customer_profile_detail_0".equals(tag)) {
          return new ActivityCustomerProfileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_profile_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERPROFILELIST: {
        if ("layout/activity_customer_profile_list_0".equals(tag)) {
          return new ActivityCustomerProfileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_profile_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERPROFILESEARCH: {
        if ("layout/activity_customer_profile_search_0".equals(tag)) {
          return new ActivityCustomerProfileSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_profile_search is invalid. Received: " + tag);
      }
      // Local id 23, activity_data_board. Like every case here, a match returns at once, so no
      // case can fall through into the next one.
      case  LAYOUT_ACTIVITYDATABOARD: {
        if ("layout/activity_data_board_0".equals(tag)) {
          return new ActivityDataBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBTSFILTER: {
        if ("layout/activity_debts_filter_0".equals(tag)) {
          return new ActivityDebtsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debts_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATEDETAIL: {
        if ("layout/activity_decorate_detail_0".equals(tag)) {
          return new ActivityDecorateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decorate_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATELIST: {
        if ("layout/activity_decorate_list_0".equals(tag)) {
          return new ActivityDecorateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decorate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATEMODIFYINFO: {
        if ("layout/activity_decorate_modify_info_0".equals(tag)) {
          return new ActivityDecorateModifyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decorate_modify_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATENOTESLIST: {
        if ("layout/activity_decorate_notes_list_0".equals(tag)) {
          return new ActivityDecorateNotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decorate_notes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATEPERMIT: {
        if ("layout/activity_decorate_permit_0".equals(tag)) {
          return new ActivityDecoratePermitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decorate_permit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATESEARCHLIST: {
        if ("layout/activity_decorate_search_list_0".equals(tag)) {
          return new ActivityDecorateSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decorate_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPARTMENTBIND: {
        if ("layout/activity_department_bind_0".equals(tag)) {
          return new ActivityDepartmentBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITDETAIL: {
        if ("layout/activity_deposit_detail_0".equals(tag)) {
          return new ActivityDepositDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITREFUNDAPPLY: {
        if ("layout/activity_deposit_refund_apply_0".equals(tag)) {
          return new ActivityDepositRefundApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_refund_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOOROPEN: {
        if ("layout/activity_door_open_0".equals(tag)) {
          return new ActivityDoorOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUIPMENTDETAIL: {
        if ("layout/activity_equipment_detail_0".equals(tag)) {
          return new ActivityEquipmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUIPMENTLIST: {
        if ("layout/activity_equipment_list_0".equals(tag)) {
          return new ActivityEquipmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUIPMENTSEARCH: {
        if ("layout/activity_equipment_search_0".equals(tag)) {
          return new ActivityEquipmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATION: {
        if ("layout/activity_evaluation_0".equals(tag)) {
          return new ActivityEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATIONDETAIL: {
        if ("layout/activity_evaluation_detail_0".equals(tag)) {
          return new ActivityEvaluationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSLICENCE: {
        if ("layout/activity_goods_licence_0".equals(tag)) {
          return new ActivityGoodsLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_licence is invalid. Received: " + tag);
      }
      // Local id 41, activity_handle_monthly_card_common, sends the computation 40 / 50 = 0 here.
      // Its five neighbours with the same prefix, 42 to 46, also live in this block.
      case  LAYOUT_ACTIVITYHANDLEMONTHLYCARDCOMMON: {
        if ("layout/activity_handle_monthly_card_common_0".equals(tag)) {
          return new ActivityHandleMonthlyCardCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handle_monthly_card_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANDLEMONTHLYCARDCREATE: {
        if ("layout/activity_handle_monthly_card_create_0".equals(tag)) {
          return new ActivityHandleMonthlyCardCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handle_monthly_card_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANDLEMONTHLYCARDDETAIL: {
        if ("layout/activity_handle_monthly_card_detail_0".equals(tag)) {
          return new ActivityHandleMonthlyCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handle_monthly_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANDLEMONTHLYCARDLIST: {
        if ("layout/activity_handle_monthly_card_list_0".equals(tag)) {
          return new ActivityHandleMonthlyCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handle_monthly_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANDLEMONTHLYCARDSEARCH: {
        if ("layout/activity_handle_monthly_card_search_0".equals(tag)) {
          return new ActivityHandleMonthlyCardSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handle_monthly_card_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANDLEMONTHLYCARDSUCCESS: {
        if ("layout/activity_handle_monthly_card_success_0".equals(tag)) {
          return new ActivityHandleMonthlyCardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handle_monthly_card_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEFILESLIST: {
        if ("layout/activity_house_files_list_0".equals(tag)) {
          return new ActivityHouseFilesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_files_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWLEDGE: {
        if ("layout/activity_knowledge_0".equals(tag)) {
          return new ActivityKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENCEAUDIT: {
        if ("layout/activity_licence_audit_0".equals(tag)) {
          return new ActivityLicenceAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_licence_audit is invalid. Received: " + tag);
      }
      // Last case of block 0 (local id 50). A case for an id above 50 placed in this switch would
      // never run, because getDataBinder sends ids 51 and up to other methods.
      case  LAYOUT_ACTIVITYLICENCEDETAIL: {
        if ("layout/activity_licence_detail_0".equals(tag)) {
          return new ActivityLicenceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_licence_detail is invalid. Received: " + tag);
      }
    }
    // Reached when localizedLayoutId is outside 1 to 50. Through getDataBinder that cannot happen,
    // since the block is computed from the same id, so only a direct call ends here.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100, with the same rules as createBinding1To50. There is
   * one exact tag string per layout, the binding is constructed on a match, and a mismatch throws
   * IllegalArgumentException. Ids outside this range return null. The layouts here run from
   * activity_meter_read to fragment_parking_archives_page in the alphabetical numbering.
   */
  public final ViewDataBinding createBinding51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51: getDataBinder reaches this case with (51 - 1) / 50 = 1. The expected tag is
      // layout/activity_meter_read_0.
      case  LAYOUT_ACTIVITYMETERREAD: {
        if ("layout/activity_meter_read_0".equals(tag)) {
          return new ActivityMeterReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETERREADDETAIL: {
        if ("layout/activity_meter_read_detail_0".equals(tag)) {
          return new ActivityMeterReadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_read_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHLYCARDAPPLY: {
        if ("layout/activity_monthly_card_apply_0".equals(tag)) {
          return new ActivityMonthlyCardApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_card_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHLYCARDAPPLYSTATUS: {
        if ("layout/activity_monthly_card_apply_status_0".equals(tag)) {
          return new ActivityMonthlyCardApplyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_card_apply_status is invalid. Received: " + tag);
      }
      // Local id 55. The tag literal repeats the layout name exactly as it appears in
      // InnerLayoutIdLookup. Both use the same text, so whatever getLayoutId resolves for this
      // layout is also what this case accepts.
      case  LAYOUT_ACTIVITYORGAINIZATIONSELECT: {
        if ("layout/activity_orgainization_select_0".equals(tag)) {
          return new ActivityOrgainizationSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orgainization_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGCHARGE: {
        if ("layout/activity_parking_charge_0".equals(tag)) {
          return new ActivityParkingChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGCHARGEDETAIL: {
        if ("layout/activity_parking_charge_detail_0".equals(tag)) {
          return new ActivityParkingChargeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_charge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGORDERRECORDLIST: {
        if ("layout/activity_parking_order_record_list_0".equals(tag)) {
          return new ActivityParkingOrderRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_order_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGORDERRECORDSEARCH: {
        if ("layout/activity_parking_order_record_search_0".equals(tag)) {
          return new ActivityParkingOrderRecordSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_order_record_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGSEARCH: {
        if ("layout/activity_parking_search_0".equals(tag)) {
          return new ActivityParkingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGSPACELIST: {
        if ("layout/activity_parking_space_list_0".equals(tag)) {
          return new ActivityParkingSpaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_space_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGSPACESEARCH: {
        if ("layout/activity_parking_space_search_0".equals(tag)) {
          return new ActivityParkingSpaceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_space_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSUCCESS: {
        if ("layout/activity_payment_success_0".equals(tag)) {
          return new ActivityPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALITYINSPECTIONLIST: {
        if ("layout/activity_quality_inspection_list_0".equals(tag)) {
          return new ActivityQualityInspectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_inspection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDDETAIL: {
        if ("layout/activity_record_detail_0".equals(tag)) {
          return new ActivityRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTLICENCE: {
        if ("layout/activity_request_licence_0".equals(tag)) {
          return new ActivityRequestLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_licence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUNITLIST: {
        if ("layout/activity_select_unit_list_0".equals(tag)) {
          return new ActivitySelectUnitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_unit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPBILLDETAIL: {
        if ("layout/activity_temp_bill_detail_0".equals(tag)) {
          return new ActivityTempBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPBILLLIST: {
        if ("layout/activity_temp_bill_list_0".equals(tag)) {
          return new ActivityTempBillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_bill_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPCHARGE: {
        if ("layout/activity_temp_charge_0".equals(tag)) {
          return new ActivityTempChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORINVITEDETAIL: {
        if ("layout/activity_visitor_invite_detail_0".equals(tag)) {
          return new ActivityVisitorInviteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_invite_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORLIST: {
        if ("layout/activity_visitor_list_0".equals(tag)) {
          return new ActivityVisitorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKDAILYDETAIL: {
        if ("layout/activity_work_daily_detail_0".equals(tag)) {
          return new ActivityWorkDailyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_daily_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKDAILYLIST: {
        if ("layout/activity_work_daily_list_0".equals(tag)) {
          return new ActivityWorkDailyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_daily_list is invalid. Received: " + tag);
      }
      // Local id 75, the first layout without the activity_ prefix. It is handled here only
      // because 74 / 50 = 1.
      case  LAYOUT_BOTTOMINPUTCASHLAYOUT: {
        if ("layout/bottom_input_cash_layout_0".equals(tag)) {
          return new BottomInputCashLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_input_cash_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMMODIFYCONTACTLAYOUT: {
        if ("layout/bottom_modify_contact_layout_0".equals(tag)) {
          return new BottomModifyContactLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_modify_contact_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSELECTCHARGEITEMLAYOUT: {
        if ("layout/bottom_select_charge_item_layout_0".equals(tag)) {
          return new BottomSelectChargeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_select_charge_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSELECTDEPARTMENTLAYOUT: {
        if ("layout/bottom_select_department_layout_0".equals(tag)) {
          return new BottomSelectDepartmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_select_department_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONTACTLAYOUT: {
        if ("layout/bottom_sheet_contact_layout_0".equals(tag)) {
          return new BottomSheetContactLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_contact_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDECORATECONTACTLAYOUT: {
        if ("layout/bottom_sheet_decorate_contact_layout_0".equals(tag)) {
          return new BottomSheetDecorateContactLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_decorate_contact_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDARREARSASSETVIEWMODEL: {
        if ("layout/card_arrears_asset_view_model_0".equals(tag)) {
          return new CardArrearsAssetViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_arrears_asset_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDARREARSLAYOUT: {
        if ("layout/card_arrears_layout_0".equals(tag)) {
          return new CardArrearsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_arrears_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDARREARSUSERLAYOUT: {
        if ("layout/card_arrears_user_layout_0".equals(tag)) {
          return new CardArrearsUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_arrears_user_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDEPOSITDETAILHEADER: {
        if ("layout/card_deposit_detail_header_0".equals(tag)) {
          return new CardDepositDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_deposit_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPARKINGARCHIVESVIEWMODEL: {
        if ("layout/card_parking_archives_view_model_0".equals(tag)) {
          return new CardParkingArchivesViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_parking_archives_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPAYMENTMETHODLAYOUT: {
        if ("layout/card_payment_method_layout_0".equals(tag)) {
          return new CardPaymentMethodLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_payment_method_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDRECEIPTDETAILLAYOUT: {
        if ("layout/card_receipt_detail_layout_0".equals(tag)) {
          return new CardReceiptDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_receipt_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDRECEIPTLAYOUT: {
        if ("layout/card_receipt_layout_0".equals(tag)) {
          return new CardReceiptLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_receipt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDRECORDDETAILHEADER: {
        if ("layout/card_record_detail_header_0".equals(tag)) {
          return new CardRecordDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_record_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSELECTUNITVIEWMODEL: {
        if ("layout/card_select_unit_view_model_0".equals(tag)) {
          return new CardSelectUnitViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_select_unit_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDUSAGEITEMLAYOUT: {
        if ("layout/card_usage_item_layout_0".equals(tag)) {
          return new CardUsageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_usage_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKINRESULTLAYOUT: {
        if ("layout/dialog_check_in_result_layout_0".equals(tag)) {
          return new DialogCheckInResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITACCOUNT: {
        if ("layout/dialog_edit_account_0".equals(tag)) {
          return new DialogEditAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTPARKINGINPUTMONTH: {
        if ("layout/dialog_layout_parking_input_month_0".equals(tag)) {
          return new DialogLayoutParkingInputMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_parking_input_month is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTPRESTORECUSTOMAMOUNT: {
        if ("layout/dialog_layout_prestore_custom_amount_0".equals(tag)) {
          return new DialogLayoutPrestoreCustomAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_prestore_custom_amount is invalid. Received: " + tag);
      }
      // Local id 96, equipment_list_item: 95 / 50 = 1. A tag for another layout in this block,
      // such as layout/fragment_arrears_all_0, fails this comparison and throws; the tag is not
      // used to look up a different case.
      case  LAYOUT_EQUIPMENTLISTITEM: {
        if ("layout/equipment_list_item_0".equals(tag)) {
          return new EquipmentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARREARSALL: {
        if ("layout/fragment_arrears_all_0".equals(tag)) {
          return new FragmentArrearsAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arrears_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARREARSDETAIL: {
        if ("layout/fragment_arrears_detail_0".equals(tag)) {
          return new FragmentArrearsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arrears_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEARCHIVESPAGE: {
        if ("layout/fragment_house_archives_page_0".equals(tag)) {
          return new FragmentHouseArchivesPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_archives_page is invalid. Received: " + tag);
      }
      // Local id 100, the last case of block 1, since (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTPARKINGARCHIVESPAGE: {
        if ("layout/fragment_parking_archives_page_0".equals(tag)) {
          return new FragmentParkingArchivesPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_archives_page is invalid. Received: " + tag);
      }
    }
    // Reached for ids outside 51 to 100, which only a direct call can supply.
    return null;
  }

  /**
   * Builds bindings for local ids 101 to 150, from fragment_work to item_virtual_content_layout.
   * It checks tags in the same way as the other block methods and returns null for ids outside its
   * range.
   */
  public final ViewDataBinding createBinding101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101: the tag layout/fragment_work_0 produces FragmentWorkBindingImpl. getLayoutId
      // maps that same string back to R.layout.fragment_work, and so back to 101.
      case  LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPARKINGCHARGEDETAIL: {
        if ("layout/include_parking_charge_detail_0".equals(tag)) {
          return new IncludeParkingChargeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_parking_charge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVIEWELEVATORRELEASE: {
        if ("layout/include_view_elevator_release_0".equals(tag)) {
          return new IncludeViewElevatorReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_view_elevator_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARREARSPUSHSUB: {
        if ("layout/item_arrears_push_sub_0".equals(tag)) {
          return new ItemArrearsPushSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arrears_push_sub is invalid. Received: " + tag);
      }
      // Local id 105: R.layout.item_arresrs_detail maps to 105, and 104 / 50 = 2 selects this
      // method. The tag must read layout/item_arresrs_detail_0 character for character.
      case  LAYOUT_ITEMARRESRSDETAIL: {
        if ("layout/item_arresrs_detail_0".equals(tag)) {
          return new ItemArresrsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arresrs_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHCHECK: {
        if ("layout/item_auth_check_0".equals(tag)) {
          return new ItemAuthCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLDETAIL: {
        if ("layout/item_bill_detail_0".equals(tag)) {
          return new ItemBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGEBILLDETAIL: {
        if ("layout/item_charge_bill_detail_0".equals(tag)) {
          return new ItemChargeBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGEPARENT: {
        if ("layout/item_charge_parent_0".equals(tag)) {
          return new ItemChargeParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGERECORDLIST: {
        if ("layout/item_charge_record_list_0".equals(tag)) {
          return new ItemChargeRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGESON: {
        if ("layout/item_charge_son_0".equals(tag)) {
          return new ItemChargeSonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_son is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOICEDECORATEBUILDINGCARD: {
        if ("layout/item_choice_decorate_building_card_0".equals(tag)) {
          return new ItemChoiceDecorateBuildingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_decorate_building_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOICEDECORATECOMPANYCARD: {
        if ("layout/item_choice_decorate_company_card_0".equals(tag)) {
          return new ItemChoiceDecorateCompanyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_decorate_company_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOICEDECORATENETCARD: {
        if ("layout/item_choice_decorate_net_card_0".equals(tag)) {
          return new ItemChoiceDecorateNetCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_decorate_net_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONCONTACTLIST: {
        if ("layout/item_common_contact_list_0".equals(tag)) {
          return new ItemCommonContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONSEARCHLIST: {
        if ("layout/item_common_search_list_0".equals(tag)) {
          return new ItemCommonSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTDECORATESHEETLAYOUT: {
        if ("layout/item_contact_decorate_sheet_layout_0".equals(tag)) {
          return new ItemContactDecorateSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_decorate_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTMONTHCARDSHEETLAYOUT: {
        if ("layout/item_contact_month_card_sheet_layout_0".equals(tag)) {
          return new ItemContactMonthCardSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_month_card_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSHEETLAYOUT: {
        if ("layout/item_contact_sheet_layout_0".equals(tag)) {
          return new ItemContactSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATECONTACTSHEETLAYOUT: {
        if ("layout/item_decorate_contact_sheet_layout_0".equals(tag)) {
          return new ItemDecorateContactSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decorate_contact_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATEDETAILBASEINFO: {
        if ("layout/item_decorate_detail_base_info_0".equals(tag)) {
          return new ItemDecorateDetailBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decorate_detail_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATEDETAILCARDTITLE: {
        if ("layout/item_decorate_detail_card_title_0".equals(tag)) {
          return new ItemDecorateDetailCardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decorate_detail_card_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATEDETAILHEADERNOTICE: {
        if ("layout/item_decorate_detail_header_notice_0".equals(tag)) {
          return new ItemDecorateDetailHeaderNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decorate_detail_header_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATEDETAILINSPECTIONRECORD: {
        if ("layout/item_decorate_detail_inspection_record_0".equals(tag)) {
          return new ItemDecorateDetailInspectionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decorate_detail_inspection_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATEDETAILPROCESSCARD: {
        if ("layout/item_decorate_detail_process_card_0".equals(tag)) {
          return new ItemDecorateDetailProcessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decorate_detail_process_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATENOTESLIST: {
        if ("layout/item_decorate_notes_list_0".equals(tag)) {
          return new ItemDecorateNotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decorate_notes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATEPERMITBASEINFOCARD: {
        if ("layout/item_decorate_permit_base_info_card_0".equals(tag)) {
          return new ItemDecoratePermitBaseInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decorate_permit_base_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATEPERMITINFOCARD: {
        if ("layout/item_decorate_permit_info_card_0".equals(tag)) {
          return new ItemDecoratePermitInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decorate_permit_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATEPERMITPLANCARD: {
        if ("layout/item_decorate_permit_plan_card_0".equals(tag)) {
          return new ItemDecoratePermitPlanCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decorate_permit_plan_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITTRACE: {
        if ("layout/item_deposit_trace_0".equals(tag)) {
          return new ItemDepositTraceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_trace is invalid. Received: " + tag);
      }
      // Local id 131, item_employee_selected: 130 / 50 = 2. The binding is built only after the
      // tag matches, so a wrong tag never creates a partial object.
      case  LAYOUT_ITEMEMPLOYEESELECTED: {
        if ("layout/item_employee_selected_0".equals(tag)) {
          return new ItemEmployeeSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employee_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATION: {
        if ("layout/item_evaluation_0".equals(tag)) {
          return new ItemEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATIONSCORE: {
        if ("layout/item_evaluation_score_0".equals(tag)) {
          return new ItemEvaluationScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluation_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSLIST: {
        if ("layout/item_goods_list_0".equals(tag)) {
          return new ItemGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEFILESLIST: {
        if ("layout/item_house_files_list_0".equals(tag)) {
          return new ItemHouseFilesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_files_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGE: {
        if ("layout/item_knowledge_0".equals(tag)) {
          return new ItemKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLICENCEDETAILLAYOUT: {
        if ("layout/item_licence_detail_layout_0".equals(tag)) {
          return new ItemLicenceDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_licence_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETERREAD: {
        if ("layout/item_meter_read_0".equals(tag)) {
          return new ItemMeterReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meter_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETERREADDATA: {
        if ("layout/item_meter_read_data_0".equals(tag)) {
          return new ItemMeterReadDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meter_read_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERRECORDLIST: {
        if ("layout/item_order_record_list_0".equals(tag)) {
          return new ItemOrderRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARKINGCHARGEDETAIL: {
        if ("layout/item_parking_charge_detail_0".equals(tag)) {
          return new ItemParkingChargeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking_charge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSPROGRESSLAYOUT: {
        if ("layout/item_pass_progress_layout_0".equals(tag)) {
          return new ItemPassProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_progress_layout is invalid. Received: " + tag);
      }
      // Local id 143. The expected literal is layout/item_pay_succcess_0, copied from the layout
      // name as it stands. The same text is the key in InnerLayoutIdLookup, so the two lookups
      // stay consistent.
      case  LAYOUT_ITEMPAYSUCCCESS: {
        if ("layout/item_pay_succcess_0".equals(tag)) {
          return new ItemPaySucccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_succcess is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESTOREHOUSEGROUP: {
        if ("layout/item_prestore_house_group_0".equals(tag)) {
          return new ItemPrestoreHouseGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prestore_house_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESTOREMONTH: {
        if ("layout/item_prestore_month_0".equals(tag)) {
          return new ItemPrestoreMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prestore_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESTOREMULTIPLEFEE: {
        if ("layout/item_prestore_multiple_fee_0".equals(tag)) {
          return new ItemPrestoreMultipleFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prestore_multiple_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDBILLDETAIL: {
        if ("layout/item_record_bill_detail_0".equals(tag)) {
          return new ItemRecordBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPBILLLIST: {
        if ("layout/item_temp_bill_list_0".equals(tag)) {
          return new ItemTempBillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp_bill_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWAUTHCHECKMEMBERS: {
        if ("layout/item_view_auth_check_members_0".equals(tag)) {
          return new ItemViewAuthCheckMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_auth_check_members is invalid. Received: " + tag);
      }
      // Local id 150 closes block 2. The next layout, item_virtual_title_layout, is 151 and is
      // built in createBinding151To185.
      case  LAYOUT_ITEMVIRTUALCONTENTLAYOUT: {
        if ("layout/item_virtual_content_layout_0".equals(tag)) {
          return new ItemVirtualContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_content_layout is invalid. Received: " + tag);
      }
    }
    // Reached for ids outside 101 to 150, which only a direct call can supply.
    return null;
  }

  /**
   * Builds bindings for local ids 151 to 185, using the same tag checks. The upper bound in the
   * method's name is the last layout. The formula (id - 1) / 50 = 3 would hold for every id up to
   * 200, so any layout numbered 186 to 200 would also have to be a case here.
   */
  public final ViewDataBinding createBinding151To185(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 151: getDataBinder computes 150 / 50 = 3 and arrives here. The expected tag is
      // layout/item_virtual_title_layout_0.
      case  LAYOUT_ITEMVIRTUALTITLELAYOUT: {
        if ("layout/item_virtual_title_layout_0".equals(tag)) {
          return new ItemVirtualTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKDAILY: {
        if ("layout/item_work_daily_0".equals(tag)) {
          return new ItemWorkDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARREARSHEADVIEW: {
        if ("layout/layout_arrears_head_view_0".equals(tag)) {
          return new LayoutArrearsHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_arrears_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBILLDETAILFOOTER: {
        if ("layout/layout_bill_detail_footer_0".equals(tag)) {
          return new LayoutBillDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_detail_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBILLDETAILHEADER: {
        if ("layout/layout_bill_detail_header_0".equals(tag)) {
          return new LayoutBillDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMCONTACT: {
        if ("layout/layout_bottom_contact_0".equals(tag)) {
          return new LayoutBottomContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDCUSTOMERASSETS: {
        if ("layout/layout_card_customer_assets_0".equals(tag)) {
          return new LayoutCardCustomerAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_customer_assets is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDCUSTOMERBASEINFO: {
        if ("layout/layout_card_customer_base_info_0".equals(tag)) {
          return new LayoutCardCustomerBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_customer_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDCUSTOMERCOMMUNITY: {
        if ("layout/layout_card_customer_community_0".equals(tag)) {
          return new LayoutCardCustomerCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_customer_community is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDCUSTOMEREVALUATION: {
        if ("layout/layout_card_customer_evaluation_0".equals(tag)) {
          return new LayoutCardCustomerEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_customer_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDCUSTOMERVISIT: {
        if ("layout/layout_card_customer_visit_0".equals(tag)) {
          return new LayoutCardCustomerVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_customer_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDCUSTOMERWORKORDER: {
        if ("layout/layout_card_customer_work_order_0".equals(tag)) {
          return new LayoutCardCustomerWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_customer_work_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDCUSTOMERWORKORDERSERVICE: {
        if ("layout/layout_card_customer_work_order_service_0".equals(tag)) {
          return new LayoutCardCustomerWorkOrderServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_customer_work_order_service is invalid. Received: " + tag);
      }
      // Local id 164, layout_condition: 163 / 50 = 3. Its siblings _four, _three and _two follow
      // as 165 to 167.
      case  LAYOUT_LAYOUTCONDITION: {
        if ("layout/layout_condition_0".equals(tag)) {
          return new LayoutConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONDITIONFOUR: {
        if ("layout/layout_condition_four_0".equals(tag)) {
          return new LayoutConditionFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_condition_four is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONDITIONTHREE: {
        if ("layout/layout_condition_three_0".equals(tag)) {
          return new LayoutConditionThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_condition_three is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONDITIONTWO: {
        if ("layout/layout_condition_two_0".equals(tag)) {
          return new LayoutConditionTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_condition_two is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATABOARDPAGE: {
        if ("layout/layout_data_board_page_0".equals(tag)) {
          return new LayoutDataBoardPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_board_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDECORATELISTITEM: {
        if ("layout/layout_decorate_list_item_0".equals(tag)) {
          return new LayoutDecorateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_decorate_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOSITHEADVIEW: {
        if ("layout/layout_deposit_head_view_0".equals(tag)) {
          return new LayoutDepositHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deposit_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEQUIPMENTDETAILBASIC: {
        if ("layout/layout_equipment_detail_basic_0".equals(tag)) {
          return new LayoutEquipmentDetailBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_equipment_detail_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEQUIPMENTDETAILFILES: {
        if ("layout/layout_equipment_detail_files_0".equals(tag)) {
          return new LayoutEquipmentDetailFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_equipment_detail_files is invalid. Received: " + tag);
      }
      // Local id 173. The tag must read layout/layout_equipment_detail_manufature_0 exactly as
      // written, matching the key for this layout in InnerLayoutIdLookup.
      case  LAYOUT_LAYOUTEQUIPMENTDETAILMANUFATURE: {
        if ("layout/layout_equipment_detail_manufature_0".equals(tag)) {
          return new LayoutEquipmentDetailManufatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_equipment_detail_manufature is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEQUIPMENTDETAILTECH: {
        if ("layout/layout_equipment_detail_tech_0".equals(tag)) {
          return new LayoutEquipmentDetailTechBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_equipment_detail_tech is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMORGANIZATION: {
        if ("layout/layout_item_organization_0".equals(tag)) {
          return new LayoutItemOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPRESTORECUSTOMAMOUNT: {
        if ("layout/layout_item_prestore_custom_amount_0".equals(tag)) {
          return new LayoutItemPrestoreCustomAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_prestore_custom_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMETERREADDETAILINFO: {
        if ("layout/layout_meter_read_detail_info_0".equals(tag)) {
          return new LayoutMeterReadDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meter_read_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONTHLYCARDDETAILHEADER: {
        if ("layout/layout_monthly_card_detail_header_0".equals(tag)) {
          return new LayoutMonthlyCardDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monthly_card_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONTHLYCARDMESSAGE: {
        if ("layout/layout_monthly_card_message_0".equals(tag)) {
          return new LayoutMonthlyCardMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monthly_card_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONTHLYCARDPROGRESS: {
        if ("layout/layout_monthly_card_progress_0".equals(tag)) {
          return new LayoutMonthlyCardProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monthly_card_progress is invalid. Received: " + tag);
      }
      // Local id 181, monthly_card_list_item: 180 / 50 = 3. It is one of several monthly-card
      // layouts, but the others are spread over blocks 0, 1 and 3 by their alphabetical positions.
      case  LAYOUT_MONTHLYCARDLISTITEM: {
        if ("layout/monthly_card_list_item_0".equals(tag)) {
          return new MonthlyCardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monthly_card_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOORKEYLISTBUILDINGS: {
        if ("layout/view_door_key_list_buildings_0".equals(tag)) {
          return new ViewDoorKeyListBuildingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_door_key_list_buildings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOORKEYLISTMAIN: {
        if ("layout/view_door_key_list_main_0".equals(tag)) {
          return new ViewDoorKeyListMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_door_key_list_main is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSCOUNTLAYOUT: {
        if ("layout/view_goods_count_layout_0".equals(tag)) {
          return new ViewGoodsCountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_count_layout is invalid. Received: " + tag);
      }
      // Local id 185, the last layout: 184 / 50 = 3.
      case  LAYOUT_VIEWLICENCEDETAILLAYOUT: {
        if ("layout/view_licence_detail_layout_0".equals(tag)) {
          return new ViewLicenceDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_licence_detail_layout is invalid. Received: " + tag);
      }
    }
    // Reached for ids outside 151 to 185 on a direct call. Through getDataBinder, block 3 always
    // holds a registered id in this range, so this return is not reached that way.
    return null;
  }

  /**
   * Multi-view variant of getDataBinder. Every path here either returns null or throws, so it
   * never yields a binding. A null or empty views array gives null before any lookup. For a
   * registered layout only views[0] is examined, and a null tag on it throws the same
   * RuntimeException as the single-view method. Later elements are not inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that views[0] below cannot index an empty array. With this check, null and
    // an empty array are treated alike.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-unknown rule as the single-view method. An
    // unregistered layout therefore skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here binds to multiple root views; only the tag is checked.
    if(localizedLayoutId > 0) {
      // The first element itself is not null-checked. A null views[0] with a registered layout
      // makes getTag throw NullPointerException.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unregistered layouts and for registered ones whose first view has any
    // non-null tag. The tag's content is never compared here.
    return null;
  }

  /**
   * Reverse of the tag check: looks a tag string up in InnerLayoutIdLookup.sKeys and returns the
   * R.layout value, or 0 when the tag is null or unknown. Example: layout/fragment_work_0 returns
   * R.layout.fragment_work, which INTERNAL_LAYOUT_ID_LOOKUP maps to local 101. A tag resolved here
   * is therefore also the one accepted by the matching case in createBinding101To150.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would also accept null as a key and find nothing, so
    // the answer is the same either way.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer objects, so a key it does not hold comes back as null, not 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test comes first. 0 is
    // the same "not found" value SparseIntArray gives in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer id into its name through InnerBrLookup. Ids 0 to 19 are defined; for example,
   * 18 gives viewModel and 0 gives _all. Any other id returns null, which SparseArray.get yields
   * for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, with no default. A caller passing an id outside 0 to 19 receives null.
    return tmpVal;
  }

  /**
   * Returns nine other DataBinderMapper implementations: one from the AndroidX data binding base
   * adapters, and eight more from other packages. A new list holding new instances is built on
   * every call, and nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the nine adds below, so the list is filled without
    // growing. The order of the list is the order of the adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each element is a new instance of another package's DataBinderMapperImpl. Creating one runs
    // that class's static initializers the first time the class is used.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belberio.lib.base.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ccms.DataBinderMapperImpl());
    result.add(new com.belberio.lib.common.DataBinderMapperImpl());
    result.add(new com.belberio.lib.image.DataBinderMapperImpl());
    result.add(new com.belberio.lib.network.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ui.DataBinderMapperImpl());
    result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList that it owns. Changes to it do not affect later
    // calls, because each call builds a new one.
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. The 20 keys run 0 to 19 without gaps,
   * and the names after _all follow alphabetical order, so key k is the k-th name in that
   * sequence. The class has only the static field and its initializer, so the table is filled when
   * the class is first used.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 20 matches the 20 puts. SparseArray keeps its keys sorted, and these keys arrive in
     * ascending order, so each put lands after all existing keys.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Key 0 maps to _all, so convertBrIdToString(0) returns the string "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "appTitle");
      sKeys.put(3, "checked");
      sKeys.put(4, "communityViewModel");
      sKeys.put(5, "data");
      sKeys.put(6, "dialog");
      sKeys.put(7, "evaluationName");
      sKeys.put(8, "evaluationScore");
      sKeys.put(9, "goodsInfo");
      sKeys.put(10, "item");
      sKeys.put(11, "lineStatus");
      sKeys.put(12, "model");
      sKeys.put(13, "openLight");
      sKeys.put(14, "result");
      sKeys.put(15, "searchViewModel");
      sKeys.put(16, "tabIndex");
      sKeys.put(17, "title");
      sKeys.put(18, "viewModel");
      // This is the highest key, 19. convertBrIdToString(19) returns "vm", while
      // convertBrIdToString(20) finds nothing and returns null.
      sKeys.put(19, "vm");
    }
  }

  /**
   * Tag-string to R.layout table behind getLayoutId. Its keys are the same literals the
   * createBinding methods compare against, with one entry for each of the 185 layouts. A tag that
   * getLayoutId resolves is therefore exactly the tag the matching case accepts. It is filled the
   * first time the class is used, which happens in the first getLayoutId call.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(185) rounds its table up to 256 buckets. With the default load factor of 0.75 it
     * resizes only after 192 entries, so the 185 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(185);

    static {
      // Trace: getLayoutId("layout/activity_add_visitor_0") returns R.layout.activity_add_visitor.
      // INTERNAL_LAYOUT_ID_LOOKUP then maps that value to local 1, and createBinding1To50 accepts
      // the same string.
      sKeys.put("layout/activity_add_visitor_0", com.belberio.norvatro.work.R.layout.activity_add_visitor);
      sKeys.put("layout/activity_arrears_house_search_0", com.belberio.norvatro.work.R.layout.activity_arrears_house_search);
      sKeys.put("layout/activity_arrears_one_key_layout_0", com.belberio.norvatro.work.R.layout.activity_arrears_one_key_layout);
      sKeys.put("layout/activity_arrears_prestore_0", com.belberio.norvatro.work.R.layout.activity_arrears_prestore);
      sKeys.put("layout/activity_arrears_receipt_layout_0", com.belberio.norvatro.work.R.layout.activity_arrears_receipt_layout);
      sKeys.put("layout/activity_arrears_record_list_0", com.belberio.norvatro.work.R.layout.activity_arrears_record_list);
      sKeys.put("layout/activity_arrears_user_list_0", com.belberio.norvatro.work.R.layout.activity_arrears_user_list);
      sKeys.put("layout/activity_assets_customer_add_0", com.belberio.norvatro.work.R.layout.activity_assets_customer_add);
      sKeys.put("layout/activity_assets_customer_modify_0", com.belberio.norvatro.work.R.layout.activity_assets_customer_modify);
      sKeys.put("layout/activity_assets_edit_0", com.belberio.norvatro.work.R.layout.activity_assets_edit);
      sKeys.put("layout/activity_auth_check_info_detail_0", com.belberio.norvatro.work.R.layout.activity_auth_check_info_detail);
      sKeys.put("layout/activity_auth_check_list_0", com.belberio.norvatro.work.R.layout.activity_auth_check_list);
      sKeys.put("layout/activity_auth_check_modify_0", com.belberio.norvatro.work.R.layout.activity_auth_check_modify);
      sKeys.put("layout/activity_bill_search_0", com.belberio.norvatro.work.R.layout.activity_bill_search);
      sKeys.put("layout/activity_charge_bill_detail_0", com.belberio.norvatro.work.R.layout.activity_charge_bill_detail);
      sKeys.put("layout/activity_charge_record_0", com.belberio.norvatro.work.R.layout.activity_charge_record);
      sKeys.put("layout/activity_choice_decorate_building_0", com.belberio.norvatro.work.R.layout.activity_choice_decorate_building);
      sKeys.put("layout/activity_choice_decorate_company_0", com.belberio.norvatro.work.R.layout.activity_choice_decorate_company);
      sKeys.put("layout/activity_common_search_list_0", com.belberio.norvatro.work.R.layout.activity_common_search_list);
      sKeys.put("layout/activity_customer_profile_detail_0", com.belberio.norvatro.work.R.layout.activity_customer_profile_detail);
      sKeys.put("layout/activity_customer_profile_list_0", com.belberio.norvatro.work.R.layout.activity_customer_profile_list);
      sKeys.put("layout/activity_customer_profile_search_0", com.belberio.norvatro.work.R.layout.activity_customer_profile_search);
      sKeys.put("layout/activity_data_board_0", com.belberio.norvatro.work.R.layout.activity_data_board);
      sKeys.put("layout/activity_debts_filter_0", com.belberio.norvatro.work.R.layout.activity_debts_filter);
      sKeys.put("layout/activity_decorate_detail_0", com.belberio.norvatro.work.R.layout.activity_decorate_detail);
      sKeys.put("layout/activity_decorate_list_0", com.belberio.norvatro.work.R.layout.activity_decorate_list);
      sKeys.put("layout/activity_decorate_modify_info_0", com.belberio.norvatro.work.R.layout.activity_decorate_modify_info);
      sKeys.put("layout/activity_decorate_notes_list_0", com.belberio.norvatro.work.R.layout.activity_decorate_notes_list);
      sKeys.put("layout/activity_decorate_permit_0", com.belberio.norvatro.work.R.layout.activity_decorate_permit);
      sKeys.put("layout/activity_decorate_search_list_0", com.belberio.norvatro.work.R.layout.activity_decorate_search_list);
      sKeys.put("layout/activity_department_bind_0", com.belberio.norvatro.work.R.layout.activity_department_bind);
      sKeys.put("layout/activity_deposit_detail_0", com.belberio.norvatro.work.R.layout.activity_deposit_detail);
      sKeys.put("layout/activity_deposit_refund_apply_0", com.belberio.norvatro.work.R.layout.activity_deposit_refund_apply);
      sKeys.put("layout/activity_door_open_0", com.belberio.norvatro.work.R.layout.activity_door_open);
      sKeys.put("layout/activity_equipment_detail_0", com.belberio.norvatro.work.R.layout.activity_equipment_detail);
      sKeys.put("layout/activity_equipment_list_0", com.belberio.norvatro.work.R.layout.activity_equipment_list);
      sKeys.put("layout/activity_equipment_search_0", com.belberio.norvatro.work.R.layout.activity_equipment_search);
      sKeys.put("layout/activity_evaluation_0", com.belberio.norvatro.work.R.layout.activity_evaluation);
      sKeys.put("layout/activity_evaluation_detail_0", com.belberio.norvatro.work.R.layout.activity_evaluation_detail);
      sKeys.put("layout/activity_goods_licence_0", com.belberio.norvatro.work.R.layout.activity_goods_licence);
      sKeys.put("layout/activity_handle_monthly_card_common_0", com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_common);
      sKeys.put("layout/activity_handle_monthly_card_create_0", com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_create);
      sKeys.put("layout/activity_handle_monthly_card_detail_0", com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_detail);
      sKeys.put("layout/activity_handle_monthly_card_list_0", com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_list);
      sKeys.put("layout/activity_handle_monthly_card_search_0", com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_search);
      sKeys.put("layout/activity_handle_monthly_card_success_0", com.belberio.norvatro.work.R.layout.activity_handle_monthly_card_success);
      sKeys.put("layout/activity_house_files_list_0", com.belberio.norvatro.work.R.layout.activity_house_files_list);
      sKeys.put("layout/activity_knowledge_0", com.belberio.norvatro.work.R.layout.activity_knowledge);
      sKeys.put("layout/activity_licence_audit_0", com.belberio.norvatro.work.R.layout.activity_licence_audit);
      sKeys.put("layout/activity_licence_detail_0", com.belberio.norvatro.work.R.layout.activity_licence_detail);
      // layout/activity_meter_read_0 resolves to R.layout.activity_meter_read, which is local 51,
      // the first id handled by createBinding51To100.
      sKeys.put("layout/activity_meter_read_0", com.belberio.norvatro.work.R.layout.activity_meter_read);
      sKeys.put("layout/activity_meter_read_detail_0", com.belberio.norvatro.work.R.layout.activity_meter_read_detail);
      sKeys.put("layout/activity_monthly_card_apply_0", com.belberio.norvatro.work.R.layout.activity_monthly_card_apply);
      sKeys.put("layout/activity_monthly_card_apply_status_0", com.belberio.norvatro.work.R.layout.activity_monthly_card_apply_status);
      sKeys.put("layout/activity_orgainization_select_0", com.belberio.norvatro.work.R.layout.activity_orgainization_select);
      sKeys.put("layout/activity_parking_charge_0", com.belberio.norvatro.work.R.layout.activity_parking_charge);
      sKeys.put("layout/activity_parking_charge_detail_0", com.belberio.norvatro.work.R.layout.activity_parking_charge_detail);
      sKeys.put("layout/activity_parking_order_record_list_0", com.belberio.norvatro.work.R.layout.activity_parking_order_record_list);
      sKeys.put("layout/activity_parking_order_record_search_0", com.belberio.norvatro.work.R.layout.activity_parking_order_record_search);
      sKeys.put("layout/activity_parking_search_0", com.belberio.norvatro.work.R.layout.activity_parking_search);
      sKeys.put("layout/activity_parking_space_list_0", com.belberio.norvatro.work.R.layout.activity_parking_space_list);
      sKeys.put("layout/activity_parking_space_search_0", com.belberio.norvatro.work.R.layout.activity_parking_space_search);
      sKeys.put("layout/activity_payment_success_0", com.belberio.norvatro.work.R.layout.activity_payment_success);
      sKeys.put("layout/activity_quality_inspection_list_0", com.belberio.norvatro.work.R.layout.activity_quality_inspection_list);
      sKeys.put("layout/activity_record_detail_0", com.belberio.norvatro.work.R.layout.activity_record_detail);
      sKeys.put("layout/activity_request_licence_0", com.belberio.norvatro.work.R.layout.activity_request_licence);
      sKeys.put("layout/activity_select_unit_list_0", com.belberio.norvatro.work.R.layout.activity_select_unit_list);
      sKeys.put("layout/activity_temp_bill_detail_0", com.belberio.norvatro.work.R.layout.activity_temp_bill_detail);
      sKeys.put("layout/activity_temp_bill_list_0", com.belberio.norvatro.work.R.layout.activity_temp_bill_list);
      sKeys.put("layout/activity_temp_charge_0", com.belberio.norvatro.work.R.layout.activity_temp_charge);
      sKeys.put("layout/activity_visitor_invite_detail_0", com.belberio.norvatro.work.R.layout.activity_visitor_invite_detail);
      sKeys.put("layout/activity_visitor_list_0", com.belberio.norvatro.work.R.layout.activity_visitor_list);
      sKeys.put("layout/activity_work_daily_detail_0", com.belberio.norvatro.work.R.layout.activity_work_daily_detail);
      sKeys.put("layout/activity_work_daily_list_0", com.belberio.norvatro.work.R.layout.activity_work_daily_list);
      sKeys.put("layout/bottom_input_cash_layout_0", com.belberio.norvatro.work.R.layout.bottom_input_cash_layout);
      sKeys.put("layout/bottom_modify_contact_layout_0", com.belberio.norvatro.work.R.layout.bottom_modify_contact_layout);
      sKeys.put("layout/bottom_select_charge_item_layout_0", com.belberio.norvatro.work.R.layout.bottom_select_charge_item_layout);
      sKeys.put("layout/bottom_select_department_layout_0", com.belberio.norvatro.work.R.layout.bottom_select_department_layout);
      sKeys.put("layout/bottom_sheet_contact_layout_0", com.belberio.norvatro.work.R.layout.bottom_sheet_contact_layout);
      sKeys.put("layout/bottom_sheet_decorate_contact_layout_0", com.belberio.norvatro.work.R.layout.bottom_sheet_decorate_contact_layout);
      sKeys.put("layout/card_arrears_asset_view_model_0", com.belberio.norvatro.work.R.layout.card_arrears_asset_view_model);
      sKeys.put("layout/card_arrears_layout_0", com.belberio.norvatro.work.R.layout.card_arrears_layout);
      sKeys.put("layout/card_arrears_user_layout_0", com.belberio.norvatro.work.R.layout.card_arrears_user_layout);
      sKeys.put("layout/card_deposit_detail_header_0", com.belberio.norvatro.work.R.layout.card_deposit_detail_header);
      sKeys.put("layout/card_parking_archives_view_model_0", com.belberio.norvatro.work.R.layout.card_parking_archives_view_model);
      sKeys.put("layout/card_payment_method_layout_0", com.belberio.norvatro.work.R.layout.card_payment_method_layout);
      sKeys.put("layout/card_receipt_detail_layout_0", com.belberio.norvatro.work.R.layout.card_receipt_detail_layout);
      sKeys.put("layout/card_receipt_layout_0", com.belberio.norvatro.work.R.layout.card_receipt_layout);
      sKeys.put("layout/card_record_detail_header_0", com.belberio.norvatro.work.R.layout.card_record_detail_header);
      sKeys.put("layout/card_select_unit_view_model_0", com.belberio.norvatro.work.R.layout.card_select_unit_view_model);
      sKeys.put("layout/card_usage_item_layout_0", com.belberio.norvatro.work.R.layout.card_usage_item_layout);
      sKeys.put("layout/dialog_check_in_result_layout_0", com.belberio.norvatro.work.R.layout.dialog_check_in_result_layout);
      sKeys.put("layout/dialog_edit_account_0", com.belberio.norvatro.work.R.layout.dialog_edit_account);
      sKeys.put("layout/dialog_layout_parking_input_month_0", com.belberio.norvatro.work.R.layout.dialog_layout_parking_input_month);
      sKeys.put("layout/dialog_layout_prestore_custom_amount_0", com.belberio.norvatro.work.R.layout.dialog_layout_prestore_custom_amount);
      sKeys.put("layout/equipment_list_item_0", com.belberio.norvatro.work.R.layout.equipment_list_item);
      sKeys.put("layout/fragment_arrears_all_0", com.belberio.norvatro.work.R.layout.fragment_arrears_all);
      sKeys.put("layout/fragment_arrears_detail_0", com.belberio.norvatro.work.R.layout.fragment_arrears_detail);
      sKeys.put("layout/fragment_house_archives_page_0", com.belberio.norvatro.work.R.layout.fragment_house_archives_page);
      sKeys.put("layout/fragment_parking_archives_page_0", com.belberio.norvatro.work.R.layout.fragment_parking_archives_page);
      sKeys.put("layout/fragment_work_0", com.belberio.norvatro.work.R.layout.fragment_work);
      sKeys.put("layout/include_parking_charge_detail_0", com.belberio.norvatro.work.R.layout.include_parking_charge_detail);
      sKeys.put("layout/include_view_elevator_release_0", com.belberio.norvatro.work.R.layout.include_view_elevator_release);
      sKeys.put("layout/item_arrears_push_sub_0", com.belberio.norvatro.work.R.layout.item_arrears_push_sub);
      sKeys.put("layout/item_arresrs_detail_0", com.belberio.norvatro.work.R.layout.item_arresrs_detail);
      sKeys.put("layout/item_auth_check_0", com.belberio.norvatro.work.R.layout.item_auth_check);
      sKeys.put("layout/item_bill_detail_0", com.belberio.norvatro.work.R.layout.item_bill_detail);
      sKeys.put("layout/item_charge_bill_detail_0", com.belberio.norvatro.work.R.layout.item_charge_bill_detail);
      sKeys.put("layout/item_charge_parent_0", com.belberio.norvatro.work.R.layout.item_charge_parent);
      sKeys.put("layout/item_charge_record_list_0", com.belberio.norvatro.work.R.layout.item_charge_record_list);
      sKeys.put("layout/item_charge_son_0", com.belberio.norvatro.work.R.layout.item_charge_son);
      sKeys.put("layout/item_choice_decorate_building_card_0", com.belberio.norvatro.work.R.layout.item_choice_decorate_building_card);
      sKeys.put("layout/item_choice_decorate_company_card_0", com.belberio.norvatro.work.R.layout.item_choice_decorate_company_card);
      sKeys.put("layout/item_choice_decorate_net_card_0", com.belberio.norvatro.work.R.layout.item_choice_decorate_net_card);
      sKeys.put("layout/item_common_contact_list_0", com.belberio.norvatro.work.R.layout.item_common_contact_list);
      sKeys.put("layout/item_common_search_list_0", com.belberio.norvatro.work.R.layout.item_common_search_list);
      sKeys.put("layout/item_contact_decorate_sheet_layout_0", com.belberio.norvatro.work.R.layout.item_contact_decorate_sheet_layout);
      sKeys.put("layout/item_contact_month_card_sheet_layout_0", com.belberio.norvatro.work.R.layout.item_contact_month_card_sheet_layout);
      sKeys.put("layout/item_contact_sheet_layout_0", com.belberio.norvatro.work.R.layout.item_contact_sheet_layout);
      sKeys.put("layout/item_decorate_contact_sheet_layout_0", com.belberio.norvatro.work.R.layout.item_decorate_contact_sheet_layout);
      sKeys.put("layout/item_decorate_detail_base_info_0", com.belberio.norvatro.work.R.layout.item_decorate_detail_base_info);
      sKeys.put("layout/item_decorate_detail_card_title_0", com.belberio.norvatro.work.R.layout.item_decorate_detail_card_title);
      sKeys.put("layout/item_decorate_detail_header_notice_0", com.belberio.norvatro.work.R.layout.item_decorate_detail_header_notice);
      sKeys.put("layout/item_decorate_detail_inspection_record_0", com.belberio.norvatro.work.R.layout.item_decorate_detail_inspection_record);
      sKeys.put("layout/item_decorate_detail_process_card_0", com.belberio.norvatro.work.R.layout.item_decorate_detail_process_card);
      sKeys.put("layout/item_decorate_notes_list_0", com.belberio.norvatro.work.R.layout.item_decorate_notes_list);
      sKeys.put("layout/item_decorate_permit_base_info_card_0", com.belberio.norvatro.work.R.layout.item_decorate_permit_base_info_card);
      sKeys.put("layout/item_decorate_permit_info_card_0", com.belberio.norvatro.work.R.layout.item_decorate_permit_info_card);
      sKeys.put("layout/item_decorate_permit_plan_card_0", com.belberio.norvatro.work.R.layout.item_decorate_permit_plan_card);
      sKeys.put("layout/item_deposit_trace_0", com.belberio.norvatro.work.R.layout.item_deposit_trace);
      sKeys.put("layout/item_employee_selected_0", com.belberio.norvatro.work.R.layout.item_employee_selected);
      sKeys.put("layout/item_evaluation_0", com.belberio.norvatro.work.R.layout.item_evaluation);
      sKeys.put("layout/item_evaluation_score_0", com.belberio.norvatro.work.R.layout.item_evaluation_score);
      sKeys.put("layout/item_goods_list_0", com.belberio.norvatro.work.R.layout.item_goods_list);
      sKeys.put("layout/item_house_files_list_0", com.belberio.norvatro.work.R.layout.item_house_files_list);
      sKeys.put("layout/item_knowledge_0", com.belberio.norvatro.work.R.layout.item_knowledge);
      sKeys.put("layout/item_licence_detail_layout_0", com.belberio.norvatro.work.R.layout.item_licence_detail_layout);
      sKeys.put("layout/item_meter_read_0", com.belberio.norvatro.work.R.layout.item_meter_read);
      sKeys.put("layout/item_meter_read_data_0", com.belberio.norvatro.work.R.layout.item_meter_read_data);
      sKeys.put("layout/item_order_record_list_0", com.belberio.norvatro.work.R.layout.item_order_record_list);
      sKeys.put("layout/item_parking_charge_detail_0", com.belberio.norvatro.work.R.layout.item_parking_charge_detail);
      sKeys.put("layout/item_pass_progress_layout_0", com.belberio.norvatro.work.R.layout.item_pass_progress_layout);
      sKeys.put("layout/item_pay_succcess_0", com.belberio.norvatro.work.R.layout.item_pay_succcess);
      sKeys.put("layout/item_prestore_house_group_0", com.belberio.norvatro.work.R.layout.item_prestore_house_group);
      sKeys.put("layout/item_prestore_month_0", com.belberio.norvatro.work.R.layout.item_prestore_month);
      sKeys.put("layout/item_prestore_multiple_fee_0", com.belberio.norvatro.work.R.layout.item_prestore_multiple_fee);
      sKeys.put("layout/item_record_bill_detail_0", com.belberio.norvatro.work.R.layout.item_record_bill_detail);
      sKeys.put("layout/item_temp_bill_list_0", com.belberio.norvatro.work.R.layout.item_temp_bill_list);
      sKeys.put("layout/item_view_auth_check_members_0", com.belberio.norvatro.work.R.layout.item_view_auth_check_members);
      sKeys.put("layout/item_virtual_content_layout_0", com.belberio.norvatro.work.R.layout.item_virtual_content_layout);
      sKeys.put("layout/item_virtual_title_layout_0", com.belberio.norvatro.work.R.layout.item_virtual_title_layout);
      sKeys.put("layout/item_work_daily_0", com.belberio.norvatro.work.R.layout.item_work_daily);
      sKeys.put("layout/layout_arrears_head_view_0", com.belberio.norvatro.work.R.layout.layout_arrears_head_view);
      sKeys.put("layout/layout_bill_detail_footer_0", com.belberio.norvatro.work.R.layout.layout_bill_detail_footer);
      sKeys.put("layout/layout_bill_detail_header_0", com.belberio.norvatro.work.R.layout.layout_bill_detail_header);
      sKeys.put("layout/layout_bottom_contact_0", com.belberio.norvatro.work.R.layout.layout_bottom_contact);
      sKeys.put("layout/layout_card_customer_assets_0", com.belberio.norvatro.work.R.layout.layout_card_customer_assets);
      sKeys.put("layout/layout_card_customer_base_info_0", com.belberio.norvatro.work.R.layout.layout_card_customer_base_info);
      sKeys.put("layout/layout_card_customer_community_0", com.belberio.norvatro.work.R.layout.layout_card_customer_community);
      sKeys.put("layout/layout_card_customer_evaluation_0", com.belberio.norvatro.work.R.layout.layout_card_customer_evaluation);
      sKeys.put("layout/layout_card_customer_visit_0", com.belberio.norvatro.work.R.layout.layout_card_customer_visit);
      sKeys.put("layout/layout_card_customer_work_order_0", com.belberio.norvatro.work.R.layout.layout_card_customer_work_order);
      sKeys.put("layout/layout_card_customer_work_order_service_0", com.belberio.norvatro.work.R.layout.layout_card_customer_work_order_service);
      sKeys.put("layout/layout_condition_0", com.belberio.norvatro.work.R.layout.layout_condition);
      sKeys.put("layout/layout_condition_four_0", com.belberio.norvatro.work.R.layout.layout_condition_four);
      sKeys.put("layout/layout_condition_three_0", com.belberio.norvatro.work.R.layout.layout_condition_three);
      sKeys.put("layout/layout_condition_two_0", com.belberio.norvatro.work.R.layout.layout_condition_two);
      sKeys.put("layout/layout_data_board_page_0", com.belberio.norvatro.work.R.layout.layout_data_board_page);
      sKeys.put("layout/layout_decorate_list_item_0", com.belberio.norvatro.work.R.layout.layout_decorate_list_item);
      sKeys.put("layout/layout_deposit_head_view_0", com.belberio.norvatro.work.R.layout.layout_deposit_head_view);
      sKeys.put("layout/layout_equipment_detail_basic_0", com.belberio.norvatro.work.R.layout.layout_equipment_detail_basic);
      sKeys.put("layout/layout_equipment_detail_files_0", com.belberio.norvatro.work.R.layout.layout_equipment_detail_files);
      sKeys.put("layout/layout_equipment_detail_manufature_0", com.belberio.norvatro.work.R.layout.layout_equipment_detail_manufature);
      sKeys.put("layout/layout_equipment_detail_tech_0", com.belberio.norvatro.work.R.layout.layout_equipment_detail_tech);
      sKeys.put("layout/layout_item_organization_0", com.belberio.norvatro.work.R.layout.layout_item_organization);
      sKeys.put("layout/layout_item_prestore_custom_amount_0", com.belberio.norvatro.work.R.layout.layout_item_prestore_custom_amount);
      sKeys.put("layout/layout_meter_read_detail_info_0", com.belberio.norvatro.work.R.layout.layout_meter_read_detail_info);
      sKeys.put("layout/layout_monthly_card_detail_header_0", com.belberio.norvatro.work.R.layout.layout_monthly_card_detail_header);
      sKeys.put("layout/layout_monthly_card_message_0", com.belberio.norvatro.work.R.layout.layout_monthly_card_message);
      sKeys.put("layout/layout_monthly_card_progress_0", com.belberio.norvatro.work.R.layout.layout_monthly_card_progress);
      sKeys.put("layout/monthly_card_list_item_0", com.belberio.norvatro.work.R.layout.monthly_card_list_item);
      sKeys.put("layout/view_door_key_list_buildings_0", com.belberio.norvatro.work.R.layout.view_door_key_list_buildings);
      sKeys.put("layout/view_door_key_list_main_0", com.belberio.norvatro.work.R.layout.view_door_key_list_main);
      sKeys.put("layout/view_goods_count_layout_0", com.belberio.norvatro.work.R.layout.view_goods_count_layout);
      // This is the last entry. The map and INTERNAL_LAYOUT_ID_LOOKUP each hold 185 entries, one
      // per layout. A layout present in this map but absent from the other would resolve by tag
      // yet get null from getDataBinder. A layout absent from this map would bind but return 0
      // from getLayoutId.
      sKeys.put("layout/view_licence_detail_layout_0", com.belberio.norvatro.work.R.layout.view_licence_detail_layout);
    }
  }
}
