/*
 * Offers static entry points for picking a face photo. setResultCallback turns a callback that
 * takes a list of media into a PictureResultListener bound to the given picker.
 */
package com.belberio.norvatro.work.faceUpload

import com.luck.picture.lib.entity.LocalMedia

class FacePhotoPicker {

    companion object {
        @JvmStatic
        fun launchPicker(launcher: FacePhotoPicker) {
            launcher.apply {
            }
        }

        @JvmStatic
        fun setResultCallback(launcher: FacePhotoPicker, callback: (result: List<MediaData?>) -> Unit) {
            launcher.buildPictureResultListener(callback).apply {
            }
        }
    }

    /**
     * Because this is an inner class, each listener holds a reference to its FacePhotoPicker. It
     * receives a success flag and one LocalMedia at a time.
     */
    inner class PictureResultListener(val listener: (isSuccess: Boolean, LocalMedia) -> Unit) {
    }

    /**
     * Private, and reached only through the companion's setResultCallback.
     */
    private fun buildPictureResultListener(callback: (result: List<MediaData?>) -> Unit) = PictureResultListener {
        isSuccess, media ->

    }

}
