package config

import app.res.R

/**
 * The picture of a person's head shown before and instead of their own.
 */
object ImageDensity {
    val headerDrawableRes: Int = R.drawable.default_avatar
}
