/*
 * Each field copies one layout id from R. The qualified resources.R is the same class a bare R
 * would name, because the file is in package resources and imports no other R.
 */
package resources;

/** Layouts by the names the callers read, bound to R. */
public final class ResourceLayouts {
    public static final int carouselPhotoItem = resources.R.layout.carouselPhotoItem;
    public static final int carouselPhotoViewer = resources.R.layout.carouselPhotoViewer;
    public static final int customIndicator = resources.R.layout.customIndicator;
    public static final int indicatorItem = resources.R.layout.indicatorItem;
    public static final int weChatPhotoItem = resources.R.layout.weChatPhotoItem;
    public static final int weChatPhotoViewer = resources.R.layout.weChatPhotoViewer;
}
