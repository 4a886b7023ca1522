/*
 * Request body for updateAvatar, holding the new picture value.
 */
package com.belberio.norvatro.profile.api

import java.io.Serializable

data class UpdateAvatar(val appPicture: String) : Serializable
