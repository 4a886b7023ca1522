/*
 * Binds the work bench screen to a WorkBenchViewModel through a 64-bit dirty mask in which each
 * observed LiveData, the view model variable and a full invalidation own one bit each. LiveData
 * changes arrive through onFieldChange, which maps the registration slot to its bit. setViewModel
 * and invalidateAll set their bits and request a rebind directly. executeBindings takes a snapshot
 * of the mask and clears it. It then reads from the view model only the values whose bits are set,
 * re-registers the LiveData it read, and writes only the views guarded by those same bits. The
 * mask is read and written only inside synchronized (this).
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.api.bean.MainDataItem;
import com.belberio.norvatro.work.utils.AnnouncementAdapter;
import com.belberio.norvatro.work.workBench.WorkBenchItemAdapter;
import com.belberio.norvatro.work.workBench.WorkBenchSimpleAdapter;
import com.belberio.norvatro.work.workBench.WorkBenchViewModel;
import com.belberio.lib.common.view.MessagePromptView;
import ui2.SwipeRefreshBindingAdapterKt;

public class FragmentWorkBindingImpl extends FragmentWorkBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view resource ID to its slot in the bindings array (23 through 35), so
     * mapBindings can place those views by ID; filled once in the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Refresh listener kept across passes, so executeBindings creates it only once and afterwards
     * just retargets it to the current view model.
     */
    private OnRefreshListenerImpl mViewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100
     * before the first pass. Bits: 0x1 plan job item, 0x2 user name, 0x4 slot 2, 0x8 slot 3, 0x10
     * slot 4, 0x20 customer order item, 0x40 loading, 0x80 view model, 0x100 rebind all.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views bound here that have no public field in FragmentWorkBinding, taken from slots 0, 2,
     * 21, 22 and 4 of the bindings array.
     */
    private final SwipeRefreshLayout mboundView0;
    private final ConstraintLayout mboundView2;
    private final RecyclerView mboundView21;
    private final RecyclerView mboundView22;
    private final ConstraintLayout mboundView4;

    static {
        sViewsWithIds.put(WorkResourceIds.linearLayout, 23);
        sViewsWithIds.put(WorkResourceIds.constraintLayout, 24);
        sViewsWithIds.put(WorkResourceIds.imageView, 25);
        sViewsWithIds.put(WorkResourceIds.textView, 26);
        sViewsWithIds.put(WorkResourceIds.imageView2, 27);
        sViewsWithIds.put(WorkResourceIds.messagePromptView, 28);
        sViewsWithIds.put(WorkResourceIds.imageView3, 29);
        sViewsWithIds.put(WorkResourceIds.textView2, 30);
        sViewsWithIds.put(WorkResourceIds.view, 31);
        sViewsWithIds.put(WorkResourceIds.textView3, 32);
        sViewsWithIds.put(WorkResourceIds.textView4, 33);
        sViewsWithIds.put(WorkResourceIds.textView5, 34);
        sViewsWithIds.put(WorkResourceIds.barrier, 35);
    }

    public FragmentWorkBindingImpl(DataBindingComponent component, View view) {
        // Finds the 36 views of the inflated tree, puts them in an array indexed by slot and hands
        // that array to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 36, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange slot 4. Only a whole-value change (fieldId equal to
     * BindingVariables._all) marks bit 0x10 and returns true, which makes the base class schedule
     * a rebind; any other fieldId returns false and leaves the mask alone. The sibling handlers
     * below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelHasNotice(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, the LiveData from getHasContent; sets bit 0x8.
     */
    private boolean onChangeViewModelHasTodo(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the LiveData from getHasGridMenu; sets bit 0x4.
     */
    private boolean onChangeViewModelHasTodoList(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, the loading LiveData; sets bit 0x40, which also re-runs the refresh listener setup
     * in executeBindings.
     */
    private boolean onChangeViewModelIsRefreshing(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, the plan job item; sets bit 0x1 so all plan job texts and visibilities are
     * recomputed together.
     */
    private boolean onChangeViewModelPlanJob(MutableLiveData<MainDataItem> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, the user name; sets bit 0x2.
     */
    private boolean onChangeViewModelUserName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, the customer order item; sets bit 0x20.
     */
    private boolean onChangeViewModelWorkOrder(MutableLiveData<MainDataItem> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases, compute and then apply. Example: loading flips to true, so only bit 0x40
     * is set. The 0x1c0 block reads the listener and the loading value, every other compute block
     * is skipped, and only bindRefreshing runs in the apply phase.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Take and clear the mask under the lock, so a change arriving while this pass runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WorkBenchViewModel viewModel = this.mViewModel;
        OnRefreshListenerImpl refreshListener;
        int planJobGroupVisibility;
        int todoListVisibility;
        int todoVisibility;
        int noticeVisibility;
        String workOrderThirdTagValue;
        String workOrderThirdTagName;
        String workOrderFirstTagName;
        String planJobThirdTagName;
        String planJobFirstTagName;
        String planJobThirdTagValue;
        String planJobNotice;
        String planJobSecondTagName;
        String planJobSecondTagValue;
        int workOrderGroupVisibility;
        String workOrderFirstTagValue;
        String workOrderNotice;
        String workOrderSecondTagName;
        String workOrderSecondTagValue;
        AnnouncementAdapter announcementAdapter;
        String userName;
        boolean isRefreshing;
        WorkBenchItemAdapter itemAdapter;
        int workOrderNoticeVisibility;
        WorkBenchSimpleAdapter simpleAdapter;
        String planJobFirstTagValue;
        int planJobNoticeVisibility;
        // 0x1ff covers all nine bits; when none is set, every value keeps the default from the
        // final else branch and no apply block runs.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Adapters are read only when the view model was replaced or everything was
            // invalidated (0x180). With a null view model they stay null, so the recycler views
            // and the pager have their adapters cleared.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                simpleAdapter = viewModel.getListMenuAdapter();
                announcementAdapter = viewModel.getAnnouncementAdapter();
                itemAdapter = viewModel.getGridMenuAdapter();
            } else {
                simpleAdapter = null;
                announcementAdapter = null;
                itemAdapter = null;
            }
            // The listener depends on the view model and the refreshing flag depends on the
            // loading LiveData, so this block runs for bit 0x40 as well as for 0x180.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    OnRefreshListenerImpl listener = this.mViewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                    if (listener == null) {
                        listener = new OnRefreshListenerImpl();
                        this.mViewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = listener;
                    }
                    // setValue returns the listener itself here because viewModel is non-null.
                    refreshListener = listener.setValue(viewModel);
                    data = viewModel.getLoading();
                } else {
                    refreshListener = null;
                    data = null;
                }
                // Registers the LiveData in slot 6, so its later changes come back through
                // onFieldChange case 6; passing null drops whatever was observed in that slot.
                updateLiveDataRegistration(6, data);
                // safeUnbox turns a null value into false, so an unset loading flag shows as not
                // refreshing.
                isRefreshing = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                refreshListener = null;
                isRefreshing = false;
            }
            // 8 is View.GONE and 0 is View.VISIBLE in all the visibility values below.
            int goneVisibility = 8;
            // Plan job bits are the item itself (0x1) plus the view model and full-invalidate bits
            // (0x180).
            long planJobFlags = dirtyFlags & 0x181L;
            if (planJobFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPlanJobItem();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                MainDataItem item;
                if (data != null) {
                    item = (MainDataItem) data.getValue();
                } else {
                    item = null;
                }
                Boolean needNotice;
                // A null item nulls every text, which clears the plan job labels.
                if (item != null) {
                    needNotice = item.getNeedNotice();
                    planJobThirdTagName = item.getThirdTagName();
                    planJobFirstTagName = item.getFirstTagName();
                    planJobFirstTagValue = item.getFirstTagValue();
                    planJobThirdTagValue = item.getThirdTagValue();
                    planJobNotice = item.getNotice();
                    planJobSecondTagName = item.getSecondTagName();
                    planJobSecondTagValue = item.getSecondTagValue();
                } else {
                    needNotice = null;
                    planJobThirdTagName = null;
                    planJobFirstTagName = null;
                    planJobFirstTagValue = null;
                    planJobThirdTagValue = null;
                    planJobNotice = null;
                    planJobSecondTagName = null;
                    planJobSecondTagValue = null;
                }
                int hasItem;
                if (item != null) {
                    hasItem = 1;
                } else {
                    hasItem = 0;
                }
                if (planJobFlags != 0L) {
                    dirtyFlags |= hasItem != 0 ? 4194304L : 2097152L;
                }
                // A null needNotice unboxes to false, so the notice stays hidden unless the item
                // sets it to true.
                boolean flag = ViewDataBinding.safeUnbox(needNotice);
                // The group shows only when an item exists; for example, a null item gives 8 and
                // hides the whole plan job group.
                planJobGroupVisibility = hasItem != 0 ? 0 : 8;
                if ((dirtyFlags & 0x181L) != 0L) {
                    dirtyFlags |= flag ? 1024L : 512L;
                }
                planJobNoticeVisibility = flag ? 0 : 8;
            } else {
                // These defaults are never written, because the plan job apply block uses the same
                // 0x181 mask that just tested zero; the other else branches work the same way.
                planJobGroupVisibility = 0;
                planJobNoticeVisibility = 0;
                planJobThirdTagName = null;
                planJobFirstTagName = null;
                planJobFirstTagValue = null;
                planJobThirdTagValue = null;
                planJobNotice = null;
                planJobSecondTagName = null;
                planJobSecondTagValue = null;
            }
            // User name is recomputed for bit 0x2 or 0x180; a null LiveData or a null value sets
            // the name view text to null.
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getUserName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    userName = (String) data.getValue();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            // Slot 2 comes from getHasGridMenu and, in the apply phase, drives the visibility of
            // mboundView21; false or null hides it.
            long todoListFlags = dirtyFlags & 0x184L;
            if (todoListFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHasGridMenu();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                boolean flag = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (todoListFlags != 0L) {
                    dirtyFlags |= flag ? 65536L : 32768L;
                }
                if (!flag) {
                    todoListVisibility = 8;
                } else {
                    todoListVisibility = 0;
                }
            } else {
                todoListVisibility = 0;
            }
            // Slot 3 comes from getHasContent and drives the visibility of mboundView4; false or
            // null hides it.
            long todoFlags = dirtyFlags & 0x188L;
            if (todoFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHasContent();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                boolean flag = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (todoFlags != 0L) {
                    dirtyFlags |= flag ? 16384L : 8192L;
                }
                if (!flag) {
                    todoVisibility = 8;
                } else {
                    todoVisibility = 0;
                }
            } else {
                todoVisibility = 0;
            }
            // Slot 4 comes from getHasMessages and drives the visibility of mboundView2; false or
            // null hides it.
            long noticeFlags = dirtyFlags & 0x190L;
            if (noticeFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHasMessages();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                boolean flag = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (noticeFlags != 0L) {
                    dirtyFlags |= flag ? 262144L : 131072L;
                }
                if (!flag) {
                    noticeVisibility = 8;
                } else {
                    noticeVisibility = 0;
                }
            } else {
                noticeVisibility = 0;
            }
            // Customer order item in slot 5, read the same way as the plan job item but feeding
            // the work order views.
            long workOrderFlags = dirtyFlags & 0x1a0L;
            if (workOrderFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCustomerOrderItem();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                MainDataItem item;
                if (data != null) {
                    item = (MainDataItem) data.getValue();
                } else {
                    item = null;
                }
                Boolean needNotice;
                if (item != null) {
                    workOrderFirstTagName = item.getFirstTagName();
                    workOrderThirdTagName = item.getThirdTagName();
                    workOrderThirdTagValue = item.getThirdTagValue();
                    needNotice = item.getNeedNotice();
                    workOrderFirstTagValue = item.getFirstTagValue();
                    workOrderNotice = item.getNotice();
                    workOrderSecondTagName = item.getSecondTagName();
                    workOrderSecondTagValue = item.getSecondTagValue();
                } else {
                    workOrderThirdTagValue = null;
                    workOrderThirdTagName = null;
                    workOrderFirstTagName = null;
                    needNotice = null;
                    workOrderFirstTagValue = null;
                    workOrderNotice = null;
                    workOrderSecondTagName = null;
                    workOrderSecondTagValue = null;
                }
                int hasItem;
                if (item != null) {
                    hasItem = 1;
                } else {
                    hasItem = 0;
                }
                if (workOrderFlags != 0L) {
                    dirtyFlags |= hasItem != 0 ? 4096L : 2048L;
                }
                boolean flag = ViewDataBinding.safeUnbox(needNotice);
                // Same rule as the plan job group: visible (0) only when the item is non-null.
                workOrderGroupVisibility = hasItem != 0 ? 0 : 8;
                if ((dirtyFlags & 0x1a0L) != 0L) {
                    dirtyFlags |= flag ? 1048576L : 524288L;
                }
                // goneVisibility is 8, the same GONE value written literally in the other
                // branches.
                workOrderNoticeVisibility = flag ? 0 : goneVisibility;
            } else {
                workOrderNoticeVisibility = 0;
                workOrderGroupVisibility = 0;
                workOrderFirstTagName = null;
                workOrderSecondTagName = null;
                workOrderThirdTagName = null;
                workOrderNotice = null;
                workOrderThirdTagValue = null;
                workOrderSecondTagValue = null;
                workOrderFirstTagValue = null;
            }
        } else {
            // Nothing is dirty, so only defaults are set; every apply block below is masked by
            // bits inside 0x1ff, so none of them runs.
            planJobNotice = null;
            todoVisibility = 0;
            noticeVisibility = 0;
            planJobFirstTagValue = null;
            simpleAdapter = null;
            isRefreshing = false;
            refreshListener = null;
            itemAdapter = null;
            todoListVisibility = 0;
            planJobGroupVisibility = 0;
            planJobNoticeVisibility = 0;
            announcementAdapter = null;
            userName = null;
            workOrderNoticeVisibility = 0;
            workOrderGroupVisibility = 0;
            planJobSecondTagValue = null;
            planJobThirdTagValue = null;
            planJobFirstTagName = null;
            planJobSecondTagName = null;
            planJobThirdTagName = null;
            workOrderFirstTagName = null;
            workOrderSecondTagName = null;
            workOrderThirdTagName = null;
            workOrderNotice = null;
            workOrderThirdTagValue = null;
            workOrderSecondTagValue = null;
            workOrderFirstTagValue = null;
        }
        // Apply phase. Each block uses the same mask as the compute block that produced its
        // values, so views are written only with values read in this pass.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // Hands the refreshing flag and the listener (null when there is no view model) to the
            // swipe-refresh layout at the root.
            SwipeRefreshBindingAdapterKt.bindRefreshing(mboundView0, isRefreshing, refreshListener);
        }
        if ((0x190L & dirtyFlags) != 0L) {
            mboundView2.setVisibility(noticeVisibility);
        }
        // mboundView21 takes the list menu adapter and mboundView22 takes the grid menu adapter.
        if ((dirtyFlags & 0x180L) != 0L) {
            mboundView21.setAdapter(simpleAdapter);
            mboundView22.setAdapter(itemAdapter);
            vp2Announcement.setAdapter(announcementAdapter);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            mboundView21.setVisibility(todoListVisibility);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            mboundView4.setVisibility(todoVisibility);
        }
        if ((0x182L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(nameView, userName);
        }
        // Plan job values map by position: the first tag value goes to planJobIngView, the second
        // to planJobTimeoutView and the third to planJobTodayView; the names go to textView62, 63
        // and 64.
        if ((dirtyFlags & 0x181L) != 0L) {
            planJobGroup.setVisibility(planJobGroupVisibility);
            TextViewBindingAdapter.setText(planJobIngView, planJobFirstTagValue);
            TextViewBindingAdapter.setText(planJobNoticeView, planJobNotice);
            planJobNoticeView.setVisibility(planJobNoticeVisibility);
            TextViewBindingAdapter.setText(planJobTimeoutView, planJobSecondTagValue);
            TextViewBindingAdapter.setText(planJobTodayView, planJobThirdTagValue);
            TextViewBindingAdapter.setText(textView62, planJobFirstTagName);
            TextViewBindingAdapter.setText(textView63, planJobSecondTagName);
            TextViewBindingAdapter.setText(textView64, planJobThirdTagName);
        }
        // Work order values map differently: the first tag value goes to workOrderTodoView, the
        // second to workOrderTodayView and the third to workOrderTimeoutView; the names go to
        // textView54, 56 and 57.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(textView54, workOrderFirstTagName);
            TextViewBindingAdapter.setText(textView56, workOrderSecondTagName);
            TextViewBindingAdapter.setText(textView57, workOrderThirdTagName);
            workOrderGroup.setVisibility(workOrderGroupVisibility);
            TextViewBindingAdapter.setText(workOrderNoticeView, workOrderNotice);
            workOrderNoticeView.setVisibility(workOrderNoticeVisibility);
            TextViewBindingAdapter.setText(workOrderTimeoutView, workOrderThirdTagValue);
            TextViewBindingAdapter.setText(workOrderTodayView, workOrderSecondTagValue);
            TextViewBindingAdapter.setText(workOrderTodoView, workOrderFirstTagValue);
        }
    }

    /**
     * Any set bit, including the initial all-ones value, means a pass is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the mask with 0x100 rather than OR-ing it in. Nothing is lost because 0x100 lies
     * inside every compute and apply mask, so the next pass recomputes and rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Routes a change from registration slot localFieldId to its handler; the slot numbers match
     * the updateLiveDataRegistration calls in executeBindings. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlanJob((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelUserName((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelHasTodoList((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelHasTodo((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelHasNotice((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelWorkOrder((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelIsRefreshing((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Accepts only the viewModel variable ID and returns false for any other ID; a value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((WorkBenchViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the view model in the superclass field and sets bit 0x80, so the adapters, the
     * listener and every LiveData are re-read and re-registered. It then notifies observers of the
     * variable and asks for a rebind.
     */
    @Override
    public void setViewModel(WorkBenchViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Passes 7 as the local field count, one for each LiveData slot 0 to 6, and hands the views
     * from the bindings array to the superclass.
     */
    private FragmentWorkBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 7, (ImageView) bindings[25], (ConstraintLayout) bindings[24], (ImageView) bindings[27],
                (ImageView) bindings[29], (View) bindings[31], (Barrier) bindings[35], (MessagePromptView) bindings[28],
                (TextView) bindings[1], (ConstraintLayout) bindings[13], (TextView) bindings[14],
                (TextView) bindings[20], (TextView) bindings[15], (TextView) bindings[16],
                (LinearLayoutCompat) bindings[23], (TextView) bindings[26], (TextView) bindings[32],
                (TextView) bindings[9], (TextView) bindings[33], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[34], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19],
                (TextView) bindings[30], (ViewPager2) bindings[3], (ConstraintLayout) bindings[5],
                (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
        mboundView0 = (SwipeRefreshLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (ConstraintLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView21 = (RecyclerView) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (RecyclerView) bindings[22];
        mboundView22.setTag(null);
        mboundView4 = (ConstraintLayout) bindings[4];
        mboundView4.setTag(null);
        nameView.setTag(null);
        planJobGroup.setTag(null);
        planJobIngView.setTag(null);
        planJobNoticeView.setTag(null);
        planJobTimeoutView.setTag(null);
        planJobTodayView.setTag(null);
        textView54.setTag(null);
        textView56.setTag(null);
        textView57.setTag(null);
        textView62.setTag(null);
        textView63.setTag(null);
        textView64.setTag(null);
        vp2Announcement.setTag(null);
        workOrderGroup.setTag(null);
        workOrderNoticeView.setTag(null);
        workOrderTimeoutView.setTag(null);
        workOrderTodayView.setTag(null);
        workOrderTodoView.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(view);
        invalidateAll();
    }

    // Forwards swipe-to-refresh events to the view model.
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Current view model, replaced by setValue on each pass that rebuilds the listener.
         */
        public WorkBenchViewModel value;

        @Override
        public void onRefresh() {
            // Passes the swipe gesture on to the view model's onRefreshing.
            value.onRefreshing();
        }

        /**
         * Returns null for a null view model, so the layout receives no listener rather than one
         * with nothing to call.
         */
        public OnRefreshListenerImpl setValue(WorkBenchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
