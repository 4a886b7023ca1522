/*
 * Empty, open, serializable model type for line cards; Keep preserves it through shrinking.
 */
package com.belberio.lib.page.general.line

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class LineModel : Serializable
