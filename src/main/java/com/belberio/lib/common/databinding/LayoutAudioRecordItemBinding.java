/*
 * Declares the binding for the layout_audio_record_item layout, which has no bindable variables
 * and only exposes its RecordAudioPlayView as playerView. Its static inflate and bind overloads
 * all pass the layout_audio_record_item layout id to ViewDataBinding.inflateInternal or bind,
 * using DataBindingUtil's default component when the caller provides none.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.view.audioRecord.view.RecordAudioPlayView;

public abstract class LayoutAudioRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final RecordAudioPlayView playerView;

  public LayoutAudioRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecordAudioPlayView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  @NonNull
  public static LayoutAudioRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; either way a non-null root
    // supplies its layout params.
    return ViewDataBinding.<LayoutAudioRecordItemBinding>inflateInternal(inflater, LayoutResourceIds.layout_audio_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioRecordItemBinding>inflateInternal(inflater, LayoutResourceIds.layout_audio_record_item, null, false, component);
  }

  public static LayoutAudioRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds for view, and the cast fixes the
    // returned type.
    return (LayoutAudioRecordItemBinding)bind(component, view, LayoutResourceIds.layout_audio_record_item);
  }
}
