/*
 * Observer that keeps five values captured when it is created. On each change it passes them,
 * together with the emitted value cast to ConsumableEvent, to
 * MeterReadDialogHelper.onMeterCameraEvent.
 */
package com.belberio.norvatro.work.meterRead.dialog;

import androidx.lifecycle.Observer;

import com.belberio.norvatro.work.databinding.UploadImagesFormBinding;
import com.belberio.norvatro.work.meterRead.api.MeterReadRequest;
import com.belberio.lib.common.viewmodel.UploadImagesViewModel;

import event.ConsumableEvent;

public final class MeterReadObserver implements Observer {
    public final UploadImagesFormBinding binding;
    public final MeterReadDialogHelper helper;
    public final MeterReadRequest request;
    public final Double reading;
    public final UploadImagesViewModel viewModel;

    public MeterReadObserver(UploadImagesFormBinding uploadImagesFormBinding, MeterReadDialogHelper meterReadDialogHelper, MeterReadRequest meterReadRequest, Double d, UploadImagesViewModel uploadImagesViewModel) {
        this.binding = uploadImagesFormBinding;
        this.helper = meterReadDialogHelper;
        this.request = meterReadRequest;
        this.reading = d;
        this.viewModel = uploadImagesViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The Observer is raw, so the cast is checked only at run time; a value of any other type
        // throws ClassCastException here.
        MeterReadDialogHelper.onMeterCameraEvent(this.binding, this.helper, this.request, this.reading, this.viewModel, (ConsumableEvent) obj);
    }
}
