/*
 * An empty interface that serves as the type of CarouselPhotoViewer's onImageClick listener.
 */
package com.belberio.lib.ui.photoview

interface ImageClickListener
