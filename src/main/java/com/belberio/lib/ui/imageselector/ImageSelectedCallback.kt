/*
 * Empty marker type accepted by ImageSelector.setOnSelectedImage, which ignores it.
 */
package com.belberio.lib.ui.imageselector

interface ImageSelectedCallback
