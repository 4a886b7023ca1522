/*
 * Helpers that build a RoundRect from edges plus corner radii in packed form. They can also test
 * whether all corners share one radius.
 */
package app.geometry

/**
 * The same x and y radius is packed into all four corners.
 */
fun createRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float): RoundRect =
    RoundRect(
        left, top, right, bottom,
        packCornerRadius(radiusX, radiusY),
        packCornerRadius(radiusX, radiusY),
        packCornerRadius(radiusX, radiusY),
        packCornerRadius(radiusX, radiusY)
    )

fun createRoundRectScaled(rect: Rect, radiusX: Float, radiusY: Float): RoundRect =
    createRoundRect(rect.left, rect.top, rect.right, rect.bottom, radiusX, radiusY)

/**
 * Uses the four packed radii as given, in the order topLeft, topRight, bottomRight, bottomLeft.
 */
fun createRoundRectCorners(
    rect: Rect,
    topLeft: Long,
    topRight: Long,
    bottomRight: Long,
    bottomLeft: Long
): RoundRect = RoundRect(rect.left, rect.top, rect.right, rect.bottom, topLeft, topRight, bottomRight, bottomLeft)

/**
 * Unpacks one packed radius into x and y and applies it to every corner.
 */
fun createRoundRectPacked(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundRect =
    createRoundRect(left, top, right, bottom, CornerRadius.x(radius), CornerRadius.y(radius))

fun createRoundRectPackedScaled(rect: Rect, radius: Long): RoundRect =
    createRoundRectScaled(rect, CornerRadius.x(radius), CornerRadius.y(radius))

fun isCircular(roundRect: RoundRect): Boolean =
    with(roundRect) {
        // Returns true only when all eight values equal the top-left x radius. For example, all
        // corners at (4,4) give true, while a top-left of (4,2) gives false. NaN radii always give
        // false.
        CornerRadius.x(topLeft) == CornerRadius.y(topLeft) &&
        CornerRadius.x(topLeft) == CornerRadius.x(topRight) &&
        CornerRadius.x(topLeft) == CornerRadius.y(topRight) &&
        CornerRadius.x(topLeft) == CornerRadius.x(bottomRight) &&
        CornerRadius.x(topLeft) == CornerRadius.y(bottomRight) &&
        CornerRadius.x(topLeft) == CornerRadius.x(bottomLeft) &&
        CornerRadius.x(topLeft) == CornerRadius.y(bottomLeft)
    }
