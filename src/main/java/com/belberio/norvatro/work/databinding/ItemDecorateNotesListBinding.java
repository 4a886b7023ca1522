/*
 * Declares the view references and the view model slot for the notes list item layout. It also
 * gives static entry points that either inflate that layout or attach to an existing view. Each
 * short overload adds DataBindingUtil's default component and forwards to a longer overload, which
 * passes LayoutResIds.itemDecorateNotesList to the base class. Subclasses supply setViewModel and
 * the writing of view model values into the views.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.decorate.viewmodel.DecorateNotesViewModel;
import com.belberio.lib.common.view.SimpleExpandTextView;

public abstract class ItemDecorateNotesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrow;

  @NonNull
  public final ConstraintLayout arrowContainer;

  @NonNull
  public final SimpleExpandTextView memoContentView;

  @NonNull
  public final TextView title;

  @Bindable
  protected DecorateNotesViewModel mViewModel;

  /**
   * The views arrive already located, so the fields can stay final; _localFieldCount is the number
   * of observed slots the subclass watches.
   */
  public ItemDecorateNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrow, ConstraintLayout arrowContainer, SimpleExpandTextView memoContentView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.arrowContainer = arrowContainer;
    this.memoContentView = memoContentView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DecorateNotesViewModel viewModel);

  @Nullable
  public DecorateNotesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDecorateNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters, and the caller adds
    // the returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDecorateNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDecorateNotesListBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from the notes list layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDecorateNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDecorateNotesListBinding>inflateInternal(inflater, LayoutResIds.itemDecorateNotesList, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDecorateNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDecorateNotesListBinding>inflateInternal(inflater, LayoutResIds.itemDecorateNotesList, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDecorateNotesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general binding; the cast narrows it to this type.
    return (ItemDecorateNotesListBinding)bind(component, view, LayoutResIds.itemDecorateNotesList);
  }
}
