/*
 * Maps the views of this module's inflated layouts to their generated binding classes for the
 * androidx data binding library. A static SparseIntArray turns each layout resource id into a
 * small local constant. getDataBinder switches on that constant, checks the root view's tag
 * against the expected "layout/<name>_0" string, and builds the matching binding implementation.
 * getLayoutId goes the other way, from tag string to resource id, through LayoutTagMap, and
 * convertBrIdToString names binding variables by numeric id through BindingVariableNames.
 * collectDependencies supplies eight other modules' mappers that a caller can consult alongside
 * this one. All tables are filled once in static initializers and only read afterwards.
 */
package com.belberio.lib.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.databinding.ActivityPageContainerBindingImpl;
import com.belberio.lib.common.databinding.ActivityScanCodeBindingImpl;
import com.belberio.lib.common.databinding.ActivityShareWecomeMomentsBindingImpl;
import com.belberio.lib.common.databinding.ActivitySupportMapBindingImpl;
import com.belberio.lib.common.databinding.BottomSheetSimpleLayoutBindingImpl;
import com.belberio.lib.common.databinding.CardCustomerTagBindingImpl;
import com.belberio.lib.common.databinding.CardLeftRightItemBindingImpl;
import com.belberio.lib.common.databinding.CardSingleTitleBindingImpl;
import com.belberio.lib.common.databinding.CardTitleGroupBindingImpl;
import com.belberio.lib.common.databinding.CommonSegmentTabBindingImpl;
import com.belberio.lib.common.databinding.DialogScanCodeActionResultLayoutBindingImpl;
import com.belberio.lib.common.databinding.DialogScanResultLayoutBindingImpl;
import com.belberio.lib.common.databinding.FragmentPageContainerBindingImpl;
import com.belberio.lib.common.databinding.ItemMapSearchResultBindingImpl;
import com.belberio.lib.common.databinding.ItemPaymentCycleBindingImpl;
import com.belberio.lib.common.databinding.ItemSingleChoiceBindingImpl;
import com.belberio.lib.common.databinding.ItemTopMenuDirectoryBindingImpl;
import com.belberio.lib.common.databinding.ItemTopMenuListBindingImpl;
import com.belberio.lib.common.databinding.ItemTopMenuTagBindingImpl;
import com.belberio.lib.common.databinding.ItemTopMenuTitlePayloadBindingImpl;
import com.belberio.lib.common.databinding.LayoutAudioRecordItemBindingImpl;
import com.belberio.lib.common.databinding.LayoutEmptyCardBindingImpl;
import com.belberio.lib.common.databinding.LayoutFilterSingleChoiceSheetBindingImpl;
import com.belberio.lib.common.databinding.LayoutFilterSystemThreeLevelBindingImpl;
import com.belberio.lib.common.databinding.LayoutFormInfoBindingImpl;
import com.belberio.lib.common.databinding.LayoutItemFormChoiceSingleBindingImpl;
import com.belberio.lib.common.databinding.LayoutItemJudgeStarBindingImpl;
import com.belberio.lib.common.databinding.LayoutLevelChoiceSheet2BindingImpl;
import com.belberio.lib.common.databinding.LayoutLevelChoiceSheet3BindingImpl;
import com.belberio.lib.common.databinding.LayoutLevelChoiceSheetBindingImpl;
import com.belberio.lib.common.databinding.LayoutTaskProblemTypeBindingImpl;
import com.belberio.lib.common.databinding.LayoutVmChangePayBindingImpl;
import com.belberio.lib.common.databinding.LayoutVmInputInfoBindingImpl;
import com.belberio.lib.common.databinding.LayoutVmRelatedItemBindingImpl;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBindingImpl;
import com.belberio.lib.common.databinding.PopupSimpleSelectBindingImpl;
import com.belberio.lib.common.databinding.PopupTopMenuDateSelectorBindingImpl;
import com.belberio.lib.common.databinding.PopupTopMenuDirectoryBindingImpl;
import com.belberio.lib.common.databinding.PopupTopMenuWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.LayoutResourceIds;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for bindings. It holds no
 * instance state, so every instance answers the same way from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 40 with no gaps. Starting at 1 matters because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as a layout this mapper does not handle. Each constant must appear as exactly one switch case
   * label and one INTERNAL_LAYOUT_ID_LOOKUP value.
   */
  private static final int LAYOUT_ACTIVITYPAGECONTAINER = 1;

  /**
   * Constants 1 to 39 follow the alphabetical order of the layout names, and 40 is appended after
   * the popup layouts. The numbering only has to be unique; nothing in the code depends on the
   * order.
   */
  private static final int LAYOUT_ACTIVITYSCANCODE = 2;

  private static final int LAYOUT_ACTIVITYSHAREWECOMEMOMENTS = 3;

  private static final int LAYOUT_ACTIVITYSUPPORTMAP = 4;

  private static final int LAYOUT_BOTTOMSHEETSIMPLELAYOUT = 5;

  private static final int LAYOUT_CARDCUSTOMERTAG = 6;

  private static final int LAYOUT_CARDLEFTRIGHTITEM = 7;

  private static final int LAYOUT_CARDSINGLETITLE = 8;

  private static final int LAYOUT_CARDTITLEGROUP = 9;

  private static final int LAYOUT_COMMONSEGMENTTAB = 10;

  private static final int LAYOUT_DIALOGSCANCODEACTIONRESULTLAYOUT = 11;

  private static final int LAYOUT_DIALOGSCANRESULTLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTPAGECONTAINER = 13;

  private static final int LAYOUT_ITEMMAPSEARCHRESULT = 14;

  private static final int LAYOUT_ITEMPAYMENTCYCLE = 15;

  private static final int LAYOUT_ITEMSINGLECHOICE = 16;

  private static final int LAYOUT_ITEMTOPMENUDIRECTORY = 17;

  private static final int LAYOUT_ITEMTOPMENULIST = 18;

  private static final int LAYOUT_ITEMTOPMENUTAG = 19;

  private static final int LAYOUT_ITEMTOPMENUTITLEPAYLOAD = 20;

  /**
   * When a layout name already starts with layout_, the constant repeats the word, as in
   * LAYOUT_LAYOUTAUDIORECORDITEM. The extra LAYOUT_ is only the naming prefix and is not part of
   * the layout name used in the tag.
   */
  private static final int LAYOUT_LAYOUTAUDIORECORDITEM = 21;

  private static final int LAYOUT_LAYOUTEMPTYCARD = 22;

  private static final int LAYOUT_LAYOUTFILTERSINGLECHOICESHEET = 23;

  private static final int LAYOUT_LAYOUTFILTERSYSTEMTHREELEVEL = 24;

  private static final int LAYOUT_LAYOUTFORMINFO = 25;

  private static final int LAYOUT_LAYOUTITEMFORMCHOICESINGLE = 26;

  private static final int LAYOUT_LAYOUTITEMJUDGESTAR = 27;

  private static final int LAYOUT_LAYOUTLEVELCHOICESHEET = 28;

  /**
   * LAYOUTLEVELCHOICESHEET2 and LAYOUTLEVELCHOICESHEET3 are distinct layouts with their own
   * constants, resource ids, tags and binding classes. They are not options of
   * LAYOUTLEVELCHOICESHEET chosen at run time.
   */
  private static final int LAYOUT_LAYOUTLEVELCHOICESHEET2 = 29;

  private static final int LAYOUT_LAYOUTLEVELCHOICESHEET3 = 30;

  private static final int LAYOUT_LAYOUTTASKPROBLEMTYPE = 31;

  private static final int LAYOUT_LAYOUTVMCHANGEPAY = 32;

  private static final int LAYOUT_LAYOUTVMINPUTINFO = 33;

  private static final int LAYOUT_LAYOUTVMRELATEDITEM = 34;

  private static final int LAYOUT_LAYOUTVMUPLOADIMAGES = 35;

  private static final int LAYOUT_POPUPSIMPLESELECT = 36;

  private static final int LAYOUT_POPUPTOPMENUDATESELECTOR = 37;

  private static final int LAYOUT_POPUPTOPMENUDIRECTORY = 38;

  private static final int LAYOUT_POPUPTOPMENUWINDOW = 39;

  /**
   * This is the only constant whose resource id is read from res.LayoutIds instead of
   * LayoutResourceIds, both in the lookup below and in LayoutTagMap. Its binding class is written
   * with its full package name in the switch instead of being imported.
   */
  private static final int LAYOUT_LAYOUTSTATUSCOUNTTEXTVIEW = 40;

  /**
   * Public and mutable, keyed by a layout's resource id and holding the local constant. Both
   * getDataBinder overloads read it first, and a resource id that was never put here yields 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one generated resource id with its local constant. The order of the puts has
    // no effect, since lookups are by key; what matters is that every constant from 1 to 40 is
    // registered once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.activity_page_container, LAYOUT_ACTIVITYPAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.activity_share_wecome_moments, LAYOUT_ACTIVITYSHAREWECOMEMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.activity_support_map, LAYOUT_ACTIVITYSUPPORTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.bottom_sheet_simple_layout, LAYOUT_BOTTOMSHEETSIMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.card_customer_tag, LAYOUT_CARDCUSTOMERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.card_left_right_item, LAYOUT_CARDLEFTRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.card_single_title, LAYOUT_CARDSINGLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.card_title_group, LAYOUT_CARDTITLEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.common_segment_tab, LAYOUT_COMMONSEGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.dialog_scan_code_action_result_layout, LAYOUT_DIALOGSCANCODEACTIONRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.dialog_scan_result_layout, LAYOUT_DIALOGSCANRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.fragment_page_container, LAYOUT_FRAGMENTPAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.item_map_search_result, LAYOUT_ITEMMAPSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.item_payment_cycle, LAYOUT_ITEMPAYMENTCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.item_single_choice, LAYOUT_ITEMSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.item_top_menu_directory, LAYOUT_ITEMTOPMENUDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.item_top_menu_list, LAYOUT_ITEMTOPMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.item_top_menu_tag, LAYOUT_ITEMTOPMENUTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.item_top_menu_title_payload, LAYOUT_ITEMTOPMENUTITLEPAYLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_audio_record_item, LAYOUT_LAYOUTAUDIORECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_empty_card, LAYOUT_LAYOUTEMPTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_filter_single_choice_sheet, LAYOUT_LAYOUTFILTERSINGLECHOICESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_filter_system_three_level, LAYOUT_LAYOUTFILTERSYSTEMTHREELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_form_info, LAYOUT_LAYOUTFORMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_item_form_choice_single, LAYOUT_LAYOUTITEMFORMCHOICESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_item_judge_star, LAYOUT_LAYOUTITEMJUDGESTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_level_choice_sheet, LAYOUT_LAYOUTLEVELCHOICESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_level_choice_sheet_2, LAYOUT_LAYOUTLEVELCHOICESHEET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_level_choice_sheet_3, LAYOUT_LAYOUTLEVELCHOICESHEET3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_task_problem_type, LAYOUT_LAYOUTTASKPROBLEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_vm_change_pay, LAYOUT_LAYOUTVMCHANGEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_vm_input_info, LAYOUT_LAYOUTVMINPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_vm_related_item, LAYOUT_LAYOUTVMRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.layout_vm_upload_images, LAYOUT_LAYOUTVMUPLOADIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.popup_simple_select, LAYOUT_POPUPSIMPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.popup_top_menu_date_selector, LAYOUT_POPUPTOPMENUDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.popup_top_menu_directory, LAYOUT_POPUPTOPMENUDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.popup_top_menu_window, LAYOUT_POPUPTOPMENUWINDOW);
    // Registered last, through the res.LayoutIds field. The matching tag entry in LayoutTagMap
    // uses the same field, so the two tables agree on the resource id for this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.layoutStatusCountTextView, LAYOUT_LAYOUTSTATUSCOUNTTEXTVIEW);
  }

  /**
   * Builds the binding for a single root view. For example, a layoutId equal to
   * LayoutResourceIds.card_single_title looks up 8 and reaches the LAYOUT_CARDSINGLETITLE case. If
   * the view's tag is "layout/card_single_title_0" it returns a new CardSingleTitleBindingImpl;
   * any other tag throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating first means a resource id not registered here gives 0. That skips the whole
    // block, so such a view is never inspected and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be one of this mapper's, so views of
      // other layouts are not required to carry a tag.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException before any case is chosen. A view of any of the
      // 40 layouts that lacks its tag fails here instead of in a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 40 has a case, and each case either returns or throws. So once
      // the lookup gives a positive value, control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAGECONTAINER: {
          // The expected tag is the layout name with a layout/ prefix and a _0 suffix. The
          // comparison is written as "...".equals(tag), so a tag of any type is accepted by the
          // call, and a non-String tag simply fails the match.
          if ("layout/activity_page_container_0".equals(tag)) {
            return new ActivityPageContainerBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, means a view whose layout id is known but
          // whose tag does not match is reported with the tag it actually carried. The caller does
          // not receive a null binding.
          throw new IllegalArgumentException("The tag for activity_page_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREWECOMEMOMENTS: {
          if ("layout/activity_share_wecome_moments_0".equals(tag)) {
            return new ActivityShareWecomeMomentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_wecome_moments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORTMAP: {
          if ("layout/activity_support_map_0".equals(tag)) {
            return new ActivitySupportMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_map is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSIMPLELAYOUT: {
          if ("layout/bottom_sheet_simple_layout_0".equals(tag)) {
            return new BottomSheetSimpleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_simple_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCUSTOMERTAG: {
          if ("layout/card_customer_tag_0".equals(tag)) {
            return new CardCustomerTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_customer_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLEFTRIGHTITEM: {
          if ("layout/card_left_right_item_0".equals(tag)) {
            return new CardLeftRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_left_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSINGLETITLE: {
          if ("layout/card_single_title_0".equals(tag)) {
            return new CardSingleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_single_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTITLEGROUP: {
          if ("layout/card_title_group_0".equals(tag)) {
            return new CardTitleGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_title_group is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSEGMENTTAB: {
          if ("layout/common_segment_tab_0".equals(tag)) {
            return new CommonSegmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_segment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANCODEACTIONRESULTLAYOUT: {
          if ("layout/dialog_scan_code_action_result_layout_0".equals(tag)) {
            return new DialogScanCodeActionResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_code_action_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANRESULTLAYOUT: {
          if ("layout/dialog_scan_result_layout_0".equals(tag)) {
            return new DialogScanResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGECONTAINER: {
          if ("layout/fragment_page_container_0".equals(tag)) {
            return new FragmentPageContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPSEARCHRESULT: {
          if ("layout/item_map_search_result_0".equals(tag)) {
            return new ItemMapSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTCYCLE: {
          if ("layout/item_payment_cycle_0".equals(tag)) {
            return new ItemPaymentCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLECHOICE: {
          if ("layout/item_single_choice_0".equals(tag)) {
            return new ItemSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPMENUDIRECTORY: {
          if ("layout/item_top_menu_directory_0".equals(tag)) {
            return new ItemTopMenuDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_menu_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPMENULIST: {
          if ("layout/item_top_menu_list_0".equals(tag)) {
            return new ItemTopMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPMENUTAG: {
          if ("layout/item_top_menu_tag_0".equals(tag)) {
            return new ItemTopMenuTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_menu_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPMENUTITLEPAYLOAD: {
          if ("layout/item_top_menu_title_payload_0".equals(tag)) {
            return new ItemTopMenuTitlePayloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_menu_title_payload is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIORECORDITEM: {
          if ("layout/layout_audio_record_item_0".equals(tag)) {
            return new LayoutAudioRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYCARD: {
          if ("layout/layout_empty_card_0".equals(tag)) {
            return new LayoutEmptyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSINGLECHOICESHEET: {
          if ("layout/layout_filter_single_choice_sheet_0".equals(tag)) {
            return new LayoutFilterSingleChoiceSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_single_choice_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSYSTEMTHREELEVEL: {
          if ("layout/layout_filter_system_three_level_0".equals(tag)) {
            return new LayoutFilterSystemThreeLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_system_three_level is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMINFO: {
          if ("layout/layout_form_info_0".equals(tag)) {
            return new LayoutFormInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMFORMCHOICESINGLE: {
          if ("layout/layout_item_form_choice_single_0".equals(tag)) {
            return new LayoutItemFormChoiceSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_form_choice_single is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMJUDGESTAR: {
          if ("layout/layout_item_judge_star_0".equals(tag)) {
            return new LayoutItemJudgeStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_judge_star is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEVELCHOICESHEET: {
          if ("layout/layout_level_choice_sheet_0".equals(tag)) {
            return new LayoutLevelChoiceSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_level_choice_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEVELCHOICESHEET2: {
          // The tag checked here ends in _2_0: the layout's own _2 followed by the _0 every tag
          // carries. A tag of layout/layout_level_choice_sheet_2 without the final _0 would fail
          // the match and throw.
          if ("layout/layout_level_choice_sheet_2_0".equals(tag)) {
            return new LayoutLevelChoiceSheet2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_level_choice_sheet_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEVELCHOICESHEET3: {
          // Same pattern as the _2 case: the layout name ends in _3, and the mandatory _0 follows
          // it.
          if ("layout/layout_level_choice_sheet_3_0".equals(tag)) {
            return new LayoutLevelChoiceSheet3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_level_choice_sheet_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTASKPROBLEMTYPE: {
          if ("layout/layout_task_problem_type_0".equals(tag)) {
            return new LayoutTaskProblemTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_task_problem_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVMCHANGEPAY: {
          if ("layout/layout_vm_change_pay_0".equals(tag)) {
            return new LayoutVmChangePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vm_change_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVMINPUTINFO: {
          if ("layout/layout_vm_input_info_0".equals(tag)) {
            return new LayoutVmInputInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vm_input_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVMRELATEDITEM: {
          if ("layout/layout_vm_related_item_0".equals(tag)) {
            return new LayoutVmRelatedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vm_related_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVMUPLOADIMAGES: {
          if ("layout/layout_vm_upload_images_0".equals(tag)) {
            return new LayoutVmUploadImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vm_upload_images is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIMPLESELECT: {
          if ("layout/popup_simple_select_0".equals(tag)) {
            return new PopupSimpleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_simple_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTOPMENUDATESELECTOR: {
          if ("layout/popup_top_menu_date_selector_0".equals(tag)) {
            return new PopupTopMenuDateSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_top_menu_date_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTOPMENUDIRECTORY: {
          if ("layout/popup_top_menu_directory_0".equals(tag)) {
            return new PopupTopMenuDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_top_menu_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTOPMENUWINDOW: {
          if ("layout/popup_top_menu_window_0".equals(tag)) {
            return new PopupTopMenuWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_top_menu_window is invalid. Received: " + tag);
        }
        // Last case, for constant 40. The binding class is referenced with its full package name
        // because it is not among the imports; otherwise it follows the same check-then-construct
        // pattern as every other case.
        case  LAYOUT_LAYOUTSTATUSCOUNTTEXTVIEW: {
          if ("layout/layout_status_count_text_view_0".equals(tag)) {
            return new com.belberio.lib.common.databinding.LayoutStatusCountTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_status_count_text_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every positive value lands in a case that returns
    // or throws. Returning null tells the caller this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. A null or empty array returns null at
   * once. For a layout id found in the lookup, the first view must carry a tag or a
   * RuntimeException is thrown; the method then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException and a null array cannot cause a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload; an unregistered resource id gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a tag such as "layout/item_payment_cycle_0" into
   * LayoutResourceIds.item_payment_cycle. A null tag, or a tag not present in LayoutTagMap, gives
   * 0, the same no-match value the resource-id lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null avoids consulting the map with a null key and keeps the answer at
    // the 0 no-match value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    // The null check guards the unboxing of the Integer. Returning tmpVal directly for a missing
    // key would throw NullPointerException when converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id. For example, 9 gives "viewModel", 10 gives
   * "vm", and 0 gives "_all". Any id outside 0 to 10 gives null, because SparseArray.get yields
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default value is passed to get, so an unknown id comes back as null and the caller must
    // handle that.
    String tmpVal = BindingVariableNames.variableNamesById.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of eight mappers on every call, one instance of each listed module mapper.
   * The list is created with capacity eight, which matches the number of adds exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx baseAdapters mapper is added first. The order of the list is the order in which
    // a caller iterating it meets the mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belberio.lib.base.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ccms.DataBinderMapperImpl());
    result.add(new com.belberio.lib.image.DataBinderMapperImpl());
    result.add(new com.belberio.lib.network.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ui.DataBinderMapperImpl());
    result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to name, read by convertBrIdToString. After "_all" at 0, ids 1
   * to 10 follow the alphabetical order of the names.
   */
  public static class BindingVariableNames {
    public static final SparseArray<String> variableNamesById = new SparseArray<String>(11);
    static {
      // Id 0 holds "_all", the name androidx data binding gives to id 0, which stands for all
      // properties of a bound object at once rather than a single variable.
      variableNamesById.put(0, "_all");
      variableNamesById.put(1, "appTitle");
      variableNamesById.put(2, "checked");
      variableNamesById.put(3, "data");
      variableNamesById.put(4, "item");
      variableNamesById.put(5, "openLight");
      variableNamesById.put(6, "result");
      variableNamesById.put(7, "tabIndex");
      variableNamesById.put(8, "title");
      // "viewModel" and "vm" are separate variables with ids 9 and 10. A layout bound through one
      // name does not answer to the other.
      variableNamesById.put(9, "viewModel");
      variableNamesById.put(10, "vm");
    }
  }

  /**
   * Table from tag string to layout resource id, read by getLayoutId. Its keys are the same
   * strings the switch in getDataBinder compares against, so a tag accepted there resolves here to
   * the resource id that selected that case.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(39);
    static {
      // Each key follows the layout/<name>_0 pattern, and each value is the resource id also
      // registered in INTERNAL_LAYOUT_ID_LOOKUP. The HashMap grows beyond its initial size as
      // entries are added.
      layoutIdsByTag.put("layout/activity_page_container_0", LayoutResourceIds.activity_page_container);
      layoutIdsByTag.put("layout/activity_scan_code_0", LayoutResourceIds.activity_scan_code);
      layoutIdsByTag.put("layout/activity_share_wecome_moments_0", LayoutResourceIds.activity_share_wecome_moments);
      layoutIdsByTag.put("layout/activity_support_map_0", LayoutResourceIds.activity_support_map);
      layoutIdsByTag.put("layout/bottom_sheet_simple_layout_0", LayoutResourceIds.bottom_sheet_simple_layout);
      layoutIdsByTag.put("layout/card_customer_tag_0", LayoutResourceIds.card_customer_tag);
      layoutIdsByTag.put("layout/card_left_right_item_0", LayoutResourceIds.card_left_right_item);
      layoutIdsByTag.put("layout/card_single_title_0", LayoutResourceIds.card_single_title);
      layoutIdsByTag.put("layout/card_title_group_0", LayoutResourceIds.card_title_group);
      layoutIdsByTag.put("layout/common_segment_tab_0", LayoutResourceIds.common_segment_tab);
      layoutIdsByTag.put("layout/dialog_scan_code_action_result_layout_0", LayoutResourceIds.dialog_scan_code_action_result_layout);
      layoutIdsByTag.put("layout/dialog_scan_result_layout_0", LayoutResourceIds.dialog_scan_result_layout);
      layoutIdsByTag.put("layout/fragment_page_container_0", LayoutResourceIds.fragment_page_container);
      layoutIdsByTag.put("layout/item_map_search_result_0", LayoutResourceIds.item_map_search_result);
      layoutIdsByTag.put("layout/item_payment_cycle_0", LayoutResourceIds.item_payment_cycle);
      layoutIdsByTag.put("layout/item_single_choice_0", LayoutResourceIds.item_single_choice);
      layoutIdsByTag.put("layout/item_top_menu_directory_0", LayoutResourceIds.item_top_menu_directory);
      layoutIdsByTag.put("layout/item_top_menu_list_0", LayoutResourceIds.item_top_menu_list);
      layoutIdsByTag.put("layout/item_top_menu_tag_0", LayoutResourceIds.item_top_menu_tag);
      layoutIdsByTag.put("layout/item_top_menu_title_payload_0", LayoutResourceIds.item_top_menu_title_payload);
      layoutIdsByTag.put("layout/layout_audio_record_item_0", LayoutResourceIds.layout_audio_record_item);
      layoutIdsByTag.put("layout/layout_empty_card_0", LayoutResourceIds.layout_empty_card);
      layoutIdsByTag.put("layout/layout_filter_single_choice_sheet_0", LayoutResourceIds.layout_filter_single_choice_sheet);
      layoutIdsByTag.put("layout/layout_filter_system_three_level_0", LayoutResourceIds.layout_filter_system_three_level);
      layoutIdsByTag.put("layout/layout_form_info_0", LayoutResourceIds.layout_form_info);
      layoutIdsByTag.put("layout/layout_item_form_choice_single_0", LayoutResourceIds.layout_item_form_choice_single);
      layoutIdsByTag.put("layout/layout_item_judge_star_0", LayoutResourceIds.layout_item_judge_star);
      layoutIdsByTag.put("layout/layout_level_choice_sheet_0", LayoutResourceIds.layout_level_choice_sheet);
      // As in the switch, the _3 of the layout name is followed by the _0 that every tag carries.
      layoutIdsByTag.put("layout/layout_level_choice_sheet_2_0", LayoutResourceIds.layout_level_choice_sheet_2);
      layoutIdsByTag.put("layout/layout_level_choice_sheet_3_0", LayoutResourceIds.layout_level_choice_sheet_3);
      layoutIdsByTag.put("layout/layout_task_problem_type_0", LayoutResourceIds.layout_task_problem_type);
      layoutIdsByTag.put("layout/layout_vm_change_pay_0", LayoutResourceIds.layout_vm_change_pay);
      layoutIdsByTag.put("layout/layout_vm_input_info_0", LayoutResourceIds.layout_vm_input_info);
      layoutIdsByTag.put("layout/layout_vm_related_item_0", LayoutResourceIds.layout_vm_related_item);
      layoutIdsByTag.put("layout/layout_vm_upload_images_0", LayoutResourceIds.layout_vm_upload_images);
      layoutIdsByTag.put("layout/popup_simple_select_0", LayoutResourceIds.popup_simple_select);
      layoutIdsByTag.put("layout/popup_top_menu_date_selector_0", LayoutResourceIds.popup_top_menu_date_selector);
      layoutIdsByTag.put("layout/popup_top_menu_directory_0", LayoutResourceIds.popup_top_menu_directory);
      layoutIdsByTag.put("layout/popup_top_menu_window_0", LayoutResourceIds.popup_top_menu_window);
      // Last entry, using res.LayoutIds as the lookup table does. Every key in this block is
      // distinct, so no put replaces an earlier value.
      layoutIdsByTag.put("layout/layout_status_count_text_view_0", res.LayoutIds.layoutStatusCountTextView);
    }
  }
}
