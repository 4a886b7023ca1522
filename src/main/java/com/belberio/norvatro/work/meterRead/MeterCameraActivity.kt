package com.belberio.norvatro.work.meterRead

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The meter camera (/work/go/meter_read/ocr): reads the meter from a photo with the downloaded OCR
 * model and hands the reading back to the reading dialog as an OcrEvent.Result on
 * "event_meter_ocr_result".
 */
@Route(path = "/work/go/meter_read/ocr")
class MeterCameraActivity : AppCompatActivity() {

    sealed class OcrEvent {
        data class Result(val value: String) : OcrEvent()
    }
}
