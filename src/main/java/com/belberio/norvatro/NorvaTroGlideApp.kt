/*
 * Empty AppGlideModule subclass that adds no Glide options of its own.
 */
package com.belberio.norvatro

import com.bumptech.glide.module.AppGlideModule

class NorvaTroGlideApp : AppGlideModule() {}
