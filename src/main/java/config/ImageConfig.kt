package config

import app.res.R

/**
 * The image shown while a picture loads.
 */
class ImageConfig private constructor() {

    fun defaultImage(): Int = R.drawable.ic_picture_loading

    companion object {
        @JvmField
        val instance = ImageConfig()
    }
}
