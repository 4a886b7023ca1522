/*
 * Has no layout of its own: onCreate only starts the request, and the result callback sets the
 * activity result and finishes, so the activity lives for one request.
 */
package com.belberio.lib.common.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat

/**
 * Asks for the camera permission that scanning needs and returns whether it was granted under the
 * "scanResult" extra.
 */
class ScanPermissionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as after an interrupted request, counts as not granted.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // The result code is RESULT_OK either way, so callers must read the scanResult boolean to
        // learn the outcome.
        setResult(RESULT_OK, Intent().putExtra("scanResult", granted))
        finish()
    }

    private companion object {
        const val REQUEST_CODE = 242
    }
}
