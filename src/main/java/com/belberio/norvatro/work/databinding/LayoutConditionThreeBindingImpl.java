/*
 * Binds three filter views in a constraint layout to a DataBoardPageViewModel: an organization
 * name, a date title and a business title, each with a checked state, plus a text style on the
 * business view and a click listener on each view. Changes in the observed LiveData and swaps of
 * the view model only set bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the object's lock, reads just the values whose bits are set, and re-registers the matching
 * LiveData observers. It then pushes those values to the views. The constructor calls
 * invalidateAll so that the first pass fills every view.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel;
import com.belberio.norvatro.work.dataBoard.OrgInfo;
import com.belberio.lib.common.filter.topMenu.TopMenuModel;
import com.belberio.lib.common.view.text.CheckedCountTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LayoutConditionThreeBindingImpl extends LayoutConditionThreeBinding {

	/**
	 * Both stay null, so mapBindings has no included layouts or id-only views to resolve and
	 * collects only the tagged views.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	private final ConstraintLayout rootLayout;
	// variables
	private SelectFilterDateClickListener dateClickListener;
	/**
	 * The three listeners are created lazily in executeBindings and reused on later passes, with
	 * only their view model replaced.
	 */
	private SelectFilterOrganizationClickListener organizationClickListener;
	private SelectFilterBusinessClickListener businessClickListener;
	// Bits 0-6 mark the observed LiveData fields, bit 7 the view model, bit 8 a full rebind
	private long mDirtyFlags = -1L;

	public LayoutConditionThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The count of 4 sizes the bindings array: the root at index 0 and the three filter views
		// at indices 1 to 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private LayoutConditionThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 7 reserves one observer slot for each local field id 0 to 6, the ids used by
		// updateLiveDataRegistration and onFieldChange.
		super(bindingComponent, root, 7
			, (CheckedCountTextView) bindings[1]
			, (CheckedTextView) bindings[3]
			, (CheckedTextView) bindings[2]
		);
		// Clearing the tags removes the layout's binding markers from the views once they have
		// been mapped.
		this.filterBusiness.setTag(null);
		this.filterDate.setTag(null);
		this.filterOrganizationThree.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// The full-rebind bit makes every mask in executeBindings match, so the first pass reads
		// all values and sets every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns rather than ORs, because bit 8 alone covers everything: every mask
			// below contains 0x100, for example 0x181 & 0x100 != 0.
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// This is also true for the initial -1L, before any binding pass has run.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration. Ids outside 0 to 6 return
		// false, which means no rebind is needed.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelFilterOrganizationChecked((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeViewModelTextStyle((LiveData<Integer>) object, fieldId);
			case 2 :
				return onChangeViewModelFilterOrganization((LiveData<OrgInfo>) object, fieldId);
			case 3 :
				return onChangeViewModelFilterDate((LiveData<TopMenuModel>) object, fieldId);
			case 4 :
				return onChangeViewModelFilterDateChecked((LiveData<Boolean>) object, fieldId);
			case 5 :
				return onChangeViewModelFilterBusiness((LiveData<TopMenuModel>) object, fieldId);
			case 6 :
				return onChangeViewModelFilterBusinessChecked((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	/**
	 * Each onChange method treats only BR._all as a change and sets the bit of its slot, from bit
	 * 0 here up to bit 6. Returning true tells the base class to schedule a rebind.
	 */
	private boolean onChangeViewModelFilterOrganizationChecked(LiveData<Boolean> ViewModelFilterOrganizationChecked, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTextStyle(LiveData<Integer> ViewModelTextStyle, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFilterOrganization(LiveData<OrgInfo> ViewModelFilterOrganization, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFilterDate(LiveData<TopMenuModel> ViewModelFilterDate, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFilterDateChecked(LiveData<Boolean> ViewModelFilterDateChecked, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFilterBusiness(LiveData<TopMenuModel> ViewModelFilterBusiness, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFilterBusinessChecked(LiveData<Boolean> ViewModelFilterBusinessChecked, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(DataBoardPageViewModel ViewModel) {
		// Bit 7 appears in every mask in executeBindings (0x180 and up), so a new view model makes
		// the next pass re-read all seven LiveData and rebuild the listeners.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only the viewModel variable belongs to this layout. Any other id returns false so the
		// caller can tell it was not applied.
		if (BR.viewModel == variableId) {
			setViewModel((DataBoardPageViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared under the lock, so changes that arrive during this
			// pass set fresh bits for the next pass and are not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DataBoardPageViewModel viewModel = mViewModel;
		SelectFilterDateClickListener selectFilterDateClickListenerSetViewModel = null;
		SelectFilterOrganizationClickListener selectFilterOrganizationClickListenerSetViewModel = null;
		SelectFilterBusinessClickListener selectFilterBusinessClickListenerSetViewModel = null;
		boolean organizationChecked = false;
		String orgName = null;
		String dateTitle = null;
		boolean dateChecked = false;
		String businessTitle = null;
		boolean businessChecked = false;
		Integer textStyle = null;

		// 0x1ff covers bits 0 to 8. When no bit is set, every value keeps its default and no view
		// is touched.
		if ((dirtyFlags & 0x1ffL) != 0) {
			// The listeners are refreshed only on a view-model change or a full rebind. With a
			// null view model they stay null, so at the listener step each view gets a null click
			// listener.
			if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
				selectFilterDateClickListenerSetViewModel = ((dateClickListener == null) ? (dateClickListener = new SelectFilterDateClickListener()) : dateClickListener).setViewModel(viewModel);
				selectFilterOrganizationClickListenerSetViewModel = ((organizationClickListener == null) ? (organizationClickListener = new SelectFilterOrganizationClickListener()) : organizationClickListener).setViewModel(viewModel);
				selectFilterBusinessClickListenerSetViewModel = ((businessClickListener == null) ? (businessClickListener = new SelectFilterBusinessClickListener()) : businessClickListener).setViewModel(viewModel);
			}
			// Each block pairs one LiveData bit with bits 7 and 8; 0x181 is bit 0 plus 0x80 plus
			// 0x100. Registering slot 0 moves its observer to the current LiveData, or to null
			// when there is no view model.
			if ((dirtyFlags & 0x181L) != 0) {
				LiveData<Boolean> organizationCheckedData = viewModel != null ? viewModel.getTabPopupShowing() : null;
				updateLiveDataRegistration(0, organizationCheckedData);
				// safeUnbox turns a null Boolean into false, so a missing view model or an unset
				// value shows the view as unchecked.
				organizationChecked = ViewDataBinding.safeUnbox(organizationCheckedData != null ? organizationCheckedData.getValue() : null);
			}
			if ((dirtyFlags & 0x182L) != 0) {
				LiveData<Integer> textStyleData = viewModel != null ? viewModel.getFilterMode() : null;
				updateLiveDataRegistration(1, textStyleData);
				// textStyle stays boxed, so null can reach setTextStyle when there is no view
				// model or no value.
				textStyle = textStyleData != null ? textStyleData.getValue() : null;
			}
			if ((dirtyFlags & 0x184L) != 0) {
				LiveData<OrgInfo> organizationData = viewModel != null ? viewModel.getOrgInfo() : null;
				updateLiveDataRegistration(2, organizationData);
				OrgInfo orgInfo = organizationData != null ? organizationData.getValue() : null;
				// A null view model, LiveData value or OrgInfo each gives null text.
				orgName = orgInfo != null ? orgInfo.getOrgName() : null;
			}
			if ((dirtyFlags & 0x188L) != 0) {
				LiveData<TopMenuModel> dateData = viewModel != null ? viewModel.getTimeMenu() : null;
				updateLiveDataRegistration(3, dateData);
				TopMenuModel dateMenu = dateData != null ? dateData.getValue() : null;
				dateTitle = dateMenu != null ? dateMenu.getTitle() : null;
			}
			if ((dirtyFlags & 0x190L) != 0) {
				LiveData<Boolean> dateCheckedData = viewModel != null ? viewModel.getMenuShowing() : null;
				updateLiveDataRegistration(4, dateCheckedData);
				dateChecked = ViewDataBinding.safeUnbox(dateCheckedData != null ? dateCheckedData.getValue() : null);
			}
			if ((dirtyFlags & 0x1a0L) != 0) {
				LiveData<TopMenuModel> businessData = viewModel != null ? viewModel.getPropertyMenu() : null;
				updateLiveDataRegistration(5, businessData);
				TopMenuModel businessMenu = businessData != null ? businessData.getValue() : null;
				businessTitle = businessMenu != null ? businessMenu.getTitle() : null;
			}
			if ((dirtyFlags & 0x1c0L) != 0) {
				LiveData<Boolean> businessCheckedData = viewModel != null ? viewModel.getPickerShowing() : null;
				updateLiveDataRegistration(6, businessCheckedData);
				businessChecked = ViewDataBinding.safeUnbox(businessCheckedData != null ? businessCheckedData.getValue() : null);
			}
		}
		// The second phase writes only the views whose bits are set. For example, dirtyFlags 0x20
		// updates just the business text.
		if ((dirtyFlags & 0x1c0L) != 0) {
			this.filterBusiness.setChecked(businessChecked);
		}
		if ((dirtyFlags & 0x180L) != 0) {
			this.filterBusiness.setOnClickListener(selectFilterBusinessClickListenerSetViewModel);
			this.filterDate.setOnClickListener(selectFilterDateClickListenerSetViewModel);
			this.filterOrganizationThree.setOnClickListener(selectFilterOrganizationClickListenerSetViewModel);
		}
		if ((dirtyFlags & 0x1a0L) != 0) {
			this.filterBusiness.setText(businessTitle);
		}
		if ((dirtyFlags & 0x182L) != 0) {
			this.filterBusiness.setTextStyle(textStyle);
		}
		if ((dirtyFlags & 0x190L) != 0) {
			this.filterDate.setChecked(dateChecked);
		}
		if ((dirtyFlags & 0x188L) != 0) {
			// The date and organization text go through TextViewBindingAdapter, while the business
			// view calls its own setText.
			TextViewBindingAdapter.setText(this.filterDate, dateTitle);
		}
		if ((dirtyFlags & 0x181L) != 0) {
			this.filterOrganizationThree.setChecked(organizationChecked);
		}
		if ((dirtyFlags & 0x184L) != 0) {
			TextViewBindingAdapter.setText(this.filterOrganizationThree, orgName);
		}
	}

/**
 * setViewModel returns null for a null view model, so executeBindings passes null instead of a
 * listener that would call into null.
 */
public static class SelectFilterDateClickListener implements View.OnClickListener{
		public DataBoardPageViewModel value;
		public SelectFilterDateClickListener setViewModel(DataBoardPageViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		@SensorsDataInstrumented
		public void onClick(View arg0) { 
			// The click goes to the view model first, and then is reported to Sensors Data auto
			// tracking.
			this.value.onTimeRangeClick(arg0);
			SensorsDataAutoTrackHelper.trackViewOnClick(arg0); 
		}
	}

public static class SelectFilterOrganizationClickListener implements View.OnClickListener{
		public DataBoardPageViewModel value;
		public SelectFilterOrganizationClickListener setViewModel(DataBoardPageViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		@SensorsDataInstrumented
		public void onClick(View arg0) { 
			// Same pattern as the date listener, but it forwards to onOrgSelectClick.
			this.value.onOrgSelectClick(arg0);
			SensorsDataAutoTrackHelper.trackViewOnClick(arg0); 
		}
	}

public static class SelectFilterBusinessClickListener implements View.OnClickListener{
		public DataBoardPageViewModel value;
		public SelectFilterBusinessClickListener setViewModel(DataBoardPageViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		@SensorsDataInstrumented
		public void onClick(View arg0) { 
			// Same pattern, but it forwards to showBusinessFilterMenu.
			this.value.showBusinessFilterMenu(arg0);
			SensorsDataAutoTrackHelper.trackViewOnClick(arg0); 
		}
	}
}
