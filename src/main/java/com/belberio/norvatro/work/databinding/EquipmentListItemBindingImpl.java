/*
 * Concrete binding for the equipment list item: it finds the root ConstraintLayout and six
 * TextViews by id and exposes them through the fields of EquipmentListItemBinding. It observes no
 * LiveData (zero local fields), so onFieldChange always reports no change. setViewModel only
 * stores the card, and executeBindings clears the dirty flags without writing to any view.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.equipment.viewModel.EquipmentListCard;

public class EquipmentListItemBindingImpl extends EquipmentListItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots 1 to 6 are filled by view id; slot 0 is the root, which is why mapBindings is
		// given 7 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(WorkResourceIds.tv_meter_name, 1);
		sViewsWithIds.put(WorkResourceIds.tv_status, 2);
		sViewsWithIds.put(WorkResourceIds.tv_device_code, 3);
		sViewsWithIds.put(WorkResourceIds.tv_device, 4);
		sViewsWithIds.put(WorkResourceIds.tv_device_location, 5);
		sViewsWithIds.put(WorkResourceIds.tv_location, 6);
	}

	public EquipmentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private EquipmentListItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Zero local fields means nothing is registered for change tracking, which matches
		// onFieldChange returning false.
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[0]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[1]
				, (android.widget.TextView) bindings[2]
				);
		// Only the root's tag is cleared; the TextViews were located through sViewsWithIds.
		this.clTop.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the invalidate bit; it keeps hasPendingBindings true until
				// executeBindings runs.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only BR.viewModel is accepted; any other id returns false and leaves the binding
		// unchanged.
		if (BR.viewModel == variableId) {
			setViewModel((EquipmentListCard) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable EquipmentListCard ViewModel) {
		// Stores the card only: no dirty bit, notification or rebind follows, so this call by
		// itself changes no view.
		this.mViewModel = ViewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Clearing the flags is the whole bind step; no view is written here.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
