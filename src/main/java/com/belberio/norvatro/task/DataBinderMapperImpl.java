/*
 * Resolves data-binding objects for this module's layouts. Global layout ids from TaskBindingIds
 * are first mapped to local case numbers 1 to 25 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks that the root view's tag equals that layout's exact tag string before it constructs
 * the matching binding class. getLayoutId runs the reverse path, from tag string to layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names
 * through InnerBrLookup. collectDependencies lists the mappers of the other modules this one
 * builds on.
 */
package com.belberio.norvatro.task;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.databinding.ActivityChooseContractBindingImpl;
import com.belberio.norvatro.task.databinding.ActivityCreateWorkOrderByAgentBindingImpl;
import com.belberio.norvatro.task.databinding.ActivityCreateWorkOrderByEmployeeBindingImpl;
import com.belberio.norvatro.task.databinding.ActivityCreateWorkOrderV2BindingImpl;
import com.belberio.norvatro.task.databinding.ActivityDevicePlanJobBindingImpl;
import com.belberio.norvatro.task.databinding.ActivityPlanJobMainBindingImpl;
import com.belberio.norvatro.task.databinding.ActivityWorkOrderDetailNewBindingImpl;
import com.belberio.norvatro.task.databinding.ActivityWorkOrderDynamicBindingImpl;
import com.belberio.norvatro.task.databinding.ActivityWorkOrderOperationBindingImpl;
import com.belberio.norvatro.task.databinding.ActivityWorkOrderSearchBindingImpl;
import com.belberio.norvatro.task.databinding.BottomSheetCandidateContactLayoutBindingImpl;
import com.belberio.norvatro.task.databinding.DialogQualityCheckBindingImpl;
import com.belberio.norvatro.task.databinding.DialogQualityResultBindingImpl;
import com.belberio.norvatro.task.databinding.ItemContactWorkSheetLayoutBindingImpl;
import com.belberio.norvatro.task.databinding.ItemQuickMenuTagBindingImpl;
import com.belberio.norvatro.task.databinding.LayoutTaskChoiceLocationBindingImpl;
import com.belberio.norvatro.task.databinding.LayoutWorkDetailDeviceBindingImpl;
import com.belberio.norvatro.task.databinding.LayoutWorkOrderDetailCommentNewBindingImpl;
import com.belberio.norvatro.task.databinding.LayoutWorkOrderDetailHeaderBindingImpl;
import com.belberio.norvatro.task.databinding.LayoutWorkOrderDetailPersonBindingImpl;
import com.belberio.norvatro.task.databinding.LayoutWorkOrderDetailProgressNewBindingImpl;
import com.belberio.norvatro.task.databinding.LayoutWorkOrderFilterSystemThreeLevelBindingImpl;
import com.belberio.norvatro.task.databinding.LayoutWorkOrderHandleBindingImpl;
import com.belberio.norvatro.task.databinding.LayoutWorkOrderTagBindingImpl;
import com.belberio.norvatro.task.databinding.TopBarListHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run from 1 to 25 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a key it does not hold, so getDataBinder reads 0 as a layout this mapper does
   * not own.
   */
  private static final int LAYOUT_ACTIVITYCHOOSECONTRACT = 1;

  private static final int LAYOUT_ACTIVITYCREATEWORKORDERBYAGENT = 2;

  private static final int LAYOUT_ACTIVITYCREATEWORKORDERBYEMPLOYEE = 3;

  private static final int LAYOUT_ACTIVITYCREATEWORKORDERV2 = 4;

  private static final int LAYOUT_ACTIVITYDEVICEPLANJOB = 5;

  private static final int LAYOUT_ACTIVITYPLANJOBMAIN = 6;

  private static final int LAYOUT_ACTIVITYWORKORDERDETAILNEW = 7;

  private static final int LAYOUT_ACTIVITYWORKORDERDYNAMIC = 8;

  private static final int LAYOUT_ACTIVITYWORKORDEROPERATION = 9;

  private static final int LAYOUT_ACTIVITYWORKORDERSEARCH = 10;

  private static final int LAYOUT_BOTTOMSHEETCANDIDATECONTACTLAYOUT = 11;

  private static final int LAYOUT_DIALOGQUALITYCHECK = 12;

  private static final int LAYOUT_DIALOGQUALITYRESULT = 13;

  private static final int LAYOUT_ITEMCONTACTWORKSHEETLAYOUT = 14;

  private static final int LAYOUT_ITEMQUICKMENUTAG = 15;

  private static final int LAYOUT_LAYOUTTASKCHOICELOCATION = 16;

  private static final int LAYOUT_LAYOUTWORKDETAILDEVICE = 17;

  private static final int LAYOUT_LAYOUTWORKORDERDETAILCOMMENTNEW = 18;

  private static final int LAYOUT_LAYOUTWORKORDERDETAILHEADER = 19;

  private static final int LAYOUT_LAYOUTWORKORDERDETAILPERSON = 20;

  private static final int LAYOUT_LAYOUTWORKORDERDETAILPROGRESSNEW = 21;

  private static final int LAYOUT_LAYOUTWORKORDERFILTERSYSTEMTHREELEVEL = 22;

  private static final int LAYOUT_LAYOUTWORKORDERHANDLE = 23;

  private static final int LAYOUT_LAYOUTWORKORDERTAG = 24;

  private static final int LAYOUT_TOPBARLISTHOME = 25;

  /**
   * Keys are the layout ids from TaskBindingIds and values are the local constants above; the
   * capacity of 25 matches the number of entries put below. The array is public and mutable, so
   * any caller could add or overwrite entries after the class has loaded.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once when the class is initialised. If two TaskBindingIds values were equal, the
    // later put would replace the earlier one, so each layout id must be distinct for its case to
    // be reachable. Adding a layout needs a new constant, an entry here, an entry in
    // InnerLayoutIdLookup and a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.activityChooseContract, LAYOUT_ACTIVITYCHOOSECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.activityCreateWorkOrderByAgent, LAYOUT_ACTIVITYCREATEWORKORDERBYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.activityCreateWorkOrderByEmployee, LAYOUT_ACTIVITYCREATEWORKORDERBYEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.activityCreateWorkOrderV2, LAYOUT_ACTIVITYCREATEWORKORDERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.activityDevicePlanJob, LAYOUT_ACTIVITYDEVICEPLANJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.activityPlanJobMain, LAYOUT_ACTIVITYPLANJOBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.activityWorkOrderDetailNew, LAYOUT_ACTIVITYWORKORDERDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.activityWorkOrderDynamic, LAYOUT_ACTIVITYWORKORDERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.activityWorkOrderOperation, LAYOUT_ACTIVITYWORKORDEROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.activityWorkOrderSearch, LAYOUT_ACTIVITYWORKORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.bottomSheetCandidateContactLayout, LAYOUT_BOTTOMSHEETCANDIDATECONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.dialogQualityCheck, LAYOUT_DIALOGQUALITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.dialogQualityResult, LAYOUT_DIALOGQUALITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.itemContactWorkSheetLayout, LAYOUT_ITEMCONTACTWORKSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.itemQuickMenuTag, LAYOUT_ITEMQUICKMENUTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.layoutTaskChoiceLocation, LAYOUT_LAYOUTTASKCHOICELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.layoutWorkDetailDevice, LAYOUT_LAYOUTWORKDETAILDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.layoutWorkOrderDetailCommentNew, LAYOUT_LAYOUTWORKORDERDETAILCOMMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.layoutWorkOrderDetailHeader, LAYOUT_LAYOUTWORKORDERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.layoutWorkOrderDetailPerson, LAYOUT_LAYOUTWORKORDERDETAILPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.layoutWorkOrderDetailProgressNew, LAYOUT_LAYOUTWORKORDERDETAILPROGRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.layoutWorkOrderFilterSystemThreeLevel, LAYOUT_LAYOUTWORKORDERFILTERSYSTEMTHREELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.layoutWorkOrderHandle, LAYOUT_LAYOUTWORKORDERHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.layoutWorkOrderTag, LAYOUT_LAYOUTWORKORDERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TaskBindingIds.topBarListHome, LAYOUT_TOPBARLISTHOME);
  }

  /**
   * Builds a new list on every call, holding one fresh mapper per dependency module in the order
   * listed. The initial capacity of 9 equals the number of adds, so the list never grows.
   * Returning these lets layouts and variables declared in those modules be resolved alongside
   * this module's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belberio.lib.base.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ccms.DataBinderMapperImpl());
    result.add(new com.belberio.lib.common.DataBinderMapperImpl());
    result.add(new com.belberio.lib.image.DataBinderMapperImpl());
    result.add(new com.belberio.lib.network.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ui.DataBinderMapperImpl());
    result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. For example, 7 gives
   * "qualityViewModel", and an id with no entry gives null because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves a single-root layout in three steps: map the global layout id to a local number,
   * require a tag on the view, then match that tag against the one exact string for that layout.
   * For example, TaskBindingIds.dialogQualityCheck maps to 12, and the view's tag must equal
   * "layout/dialog_quality_check_0" for a DialogQualityCheckBindingImpl to be built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0 from the sparse array; no exception is thrown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules skip the whole block and reach the final return null, which is
    // how this mapper signals that it has no binding for them.
    if(localizedLayoutId > 0) {
      // The tag is required only for layouts this mapper owns, so an untagged view of a foreign
      // layout still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string tied to its layout. A tag from a different
      // layout, or any tag that is not an equal String, fails equals and throws
      // IllegalArgumentException with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSECONTRACT: {
          if ("layout/activity_choose_contract_0".equals(tag)) {
            return new ActivityChooseContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEWORKORDERBYAGENT: {
          if ("layout/activity_create_work_order_by_agent_0".equals(tag)) {
            return new ActivityCreateWorkOrderByAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_work_order_by_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEWORKORDERBYEMPLOYEE: {
          if ("layout/activity_create_work_order_by_employee_0".equals(tag)) {
            return new ActivityCreateWorkOrderByEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_work_order_by_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEWORKORDERV2: {
          if ("layout/activity_create_work_order_v2_0".equals(tag)) {
            return new ActivityCreateWorkOrderV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_work_order_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEPLANJOB: {
          if ("layout/activity_device_plan_job_0".equals(tag)) {
            return new ActivityDevicePlanJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_plan_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANJOBMAIN: {
          if ("layout/activity_plan_job_main_0".equals(tag)) {
            return new ActivityPlanJobMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_job_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERDETAILNEW: {
          if ("layout/activity_work_order_detail_new_0".equals(tag)) {
            return new ActivityWorkOrderDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERDYNAMIC: {
          if ("layout/activity_work_order_dynamic_0".equals(tag)) {
            return new ActivityWorkOrderDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDEROPERATION: {
          if ("layout/activity_work_order_operation_0".equals(tag)) {
            return new ActivityWorkOrderOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERSEARCH: {
          if ("layout/activity_work_order_search_0".equals(tag)) {
            return new ActivityWorkOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCANDIDATECONTACTLAYOUT: {
          if ("layout/bottom_sheet_candidate_contact_layout_0".equals(tag)) {
            return new BottomSheetCandidateContactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_candidate_contact_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUALITYCHECK: {
          if ("layout/dialog_quality_check_0".equals(tag)) {
            return new DialogQualityCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quality_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUALITYRESULT: {
          if ("layout/dialog_quality_result_0".equals(tag)) {
            return new DialogQualityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quality_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTWORKSHEETLAYOUT: {
          if ("layout/item_contact_work_sheet_layout_0".equals(tag)) {
            return new ItemContactWorkSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_work_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKMENUTAG: {
          if ("layout/item_quick_menu_tag_0".equals(tag)) {
            return new ItemQuickMenuTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_menu_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTASKCHOICELOCATION: {
          if ("layout/layout_task_choice_location_0".equals(tag)) {
            return new LayoutTaskChoiceLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_task_choice_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKDETAILDEVICE: {
          if ("layout/layout_work_detail_device_0".equals(tag)) {
            return new LayoutWorkDetailDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_detail_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKORDERDETAILCOMMENTNEW: {
          if ("layout/layout_work_order_detail_comment_new_0".equals(tag)) {
            return new LayoutWorkOrderDetailCommentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_order_detail_comment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKORDERDETAILHEADER: {
          if ("layout/layout_work_order_detail_header_0".equals(tag)) {
            return new LayoutWorkOrderDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_order_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKORDERDETAILPERSON: {
          if ("layout/layout_work_order_detail_person_0".equals(tag)) {
            return new LayoutWorkOrderDetailPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_order_detail_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKORDERDETAILPROGRESSNEW: {
          if ("layout/layout_work_order_detail_progress_new_0".equals(tag)) {
            return new LayoutWorkOrderDetailProgressNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_order_detail_progress_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKORDERFILTERSYSTEMTHREELEVEL: {
          if ("layout/layout_work_order_filter_system_three_level_0".equals(tag)) {
            return new LayoutWorkOrderFilterSystemThreeLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_order_filter_system_three_level is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKORDERHANDLE: {
          if ("layout/layout_work_order_handle_0".equals(tag)) {
            return new LayoutWorkOrderHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_order_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKORDERTAG: {
          if ("layout/layout_work_order_tag_0".equals(tag)) {
            return new LayoutWorkOrderTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_order_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARLISTHOME: {
          if ("layout/top_bar_list_home_0".equals(tag)) {
            return new TopBarListHomeBindingImpl(component, view);
          }
          // Last case. The switch covers all 25 local numbers, so every value the static block
          // puts into the lookup array reaches a case that either returns or throws.
          throw new IllegalArgumentException("The tag for top_bar_list_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id has no entry in the lookup array, or when it maps to a number
    // that has no case.
    return null;
  }

  /**
   * Turns a root-view tag string into its global layout id. For example,
   * "layout/top_bar_list_home_0" gives TaskBindingIds.topBarListHome.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, and any unknown tag also returns 0, so
    // callers must treat 0 as not found.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key yields null, which is turned into 0 here
    // instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding built from an array of root views; the tag is read from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] itself must be non-null, since getTag is called on it; only the array is checked
      // above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout every call that passes the tag check also
      // ends in return null; only an untagged first view makes it throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Backs getLayoutId. Keys are the same exact tag strings that getDataBinder checks, and values
   * are the matching TaskBindingIds entries, so both tables must be kept in step whenever a layout
   * is added or renamed.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_choose_contract_0", TaskBindingIds.activityChooseContract);
      sKeys.put("layout/activity_create_work_order_by_agent_0", TaskBindingIds.activityCreateWorkOrderByAgent);
      sKeys.put("layout/activity_create_work_order_by_employee_0", TaskBindingIds.activityCreateWorkOrderByEmployee);
      sKeys.put("layout/activity_create_work_order_v2_0", TaskBindingIds.activityCreateWorkOrderV2);
      sKeys.put("layout/activity_device_plan_job_0", TaskBindingIds.activityDevicePlanJob);
      sKeys.put("layout/activity_plan_job_main_0", TaskBindingIds.activityPlanJobMain);
      sKeys.put("layout/activity_work_order_detail_new_0", TaskBindingIds.activityWorkOrderDetailNew);
      sKeys.put("layout/activity_work_order_dynamic_0", TaskBindingIds.activityWorkOrderDynamic);
      sKeys.put("layout/activity_work_order_operation_0", TaskBindingIds.activityWorkOrderOperation);
      sKeys.put("layout/activity_work_order_search_0", TaskBindingIds.activityWorkOrderSearch);
      sKeys.put("layout/bottom_sheet_candidate_contact_layout_0", TaskBindingIds.bottomSheetCandidateContactLayout);
      sKeys.put("layout/dialog_quality_check_0", TaskBindingIds.dialogQualityCheck);
      sKeys.put("layout/dialog_quality_result_0", TaskBindingIds.dialogQualityResult);
      sKeys.put("layout/item_contact_work_sheet_layout_0", TaskBindingIds.itemContactWorkSheetLayout);
      sKeys.put("layout/item_quick_menu_tag_0", TaskBindingIds.itemQuickMenuTag);
      sKeys.put("layout/layout_task_choice_location_0", TaskBindingIds.layoutTaskChoiceLocation);
      sKeys.put("layout/layout_work_detail_device_0", TaskBindingIds.layoutWorkDetailDevice);
      sKeys.put("layout/layout_work_order_detail_comment_new_0", TaskBindingIds.layoutWorkOrderDetailCommentNew);
      sKeys.put("layout/layout_work_order_detail_header_0", TaskBindingIds.layoutWorkOrderDetailHeader);
      sKeys.put("layout/layout_work_order_detail_person_0", TaskBindingIds.layoutWorkOrderDetailPerson);
      sKeys.put("layout/layout_work_order_detail_progress_new_0", TaskBindingIds.layoutWorkOrderDetailProgressNew);
      sKeys.put("layout/layout_work_order_filter_system_three_level_0", TaskBindingIds.layoutWorkOrderFilterSystemThreeLevel);
      sKeys.put("layout/layout_work_order_handle_0", TaskBindingIds.layoutWorkOrderHandle);
      sKeys.put("layout/layout_work_order_tag_0", TaskBindingIds.layoutWorkOrderTag);
      sKeys.put("layout/top_bar_list_home_0", TaskBindingIds.topBarListHome);
    }
  }

  /**
   * Backs convertBrIdToString with a fixed table of 13 variable names keyed by ids 0 to 12.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 maps to "_all" rather than to a variable name; the remaining ids 1 to 12 each name
      // one binding variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "appTitle");
      sKeys.put(3, "checked");
      sKeys.put(4, "data");
      sKeys.put(5, "item");
      sKeys.put(6, "openLight");
      sKeys.put(7, "qualityViewModel");
      sKeys.put(8, "result");
      sKeys.put(9, "tabIndex");
      sKeys.put(10, "title");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "vm");
    }
  }
}
