package status

/** A page that may be shown in grey, for days of mourning. */
interface GrayscaleHost {
    val isGrayscale: Boolean
}
