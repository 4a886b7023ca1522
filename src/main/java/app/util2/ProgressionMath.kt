/*
 * Computes the last element a stepped progression actually reaches without passing its end. It
 * relies on a modulo that is never negative for a positive divisor.
 */
package app.util2

fun mod(a: Int, b: Int): Int {
  val m = a % b
  // The % operator keeps the dividend's sign, so -3 % 5 gives -3, which is shifted to 2.
  return if (m < 0) m + b else m
}

fun mod(a: Long, b: Long): Long {
  val m = a % b
  return if (m < 0) m + b else m
}

fun differenceModulo(a: Int, b: Int, c: Int) = mod(mod(a, c) - mod(b, c), c)

fun differenceModulo(a: Long, b: Long, c: Long) = mod(mod(a, c) - mod(b, c), c)

fun getProgressionLastElement(
  start: Int,
  end: Int,
  step: Int,
): Int =
  if (step > 0) {
    // Example: start 1, end 10, step 4 gives differenceModulo(10, 1, 4) = 1, so the last element
    // is 9.
    if (start >= end) end else end - differenceModulo(end, start, step)
  } else if (step < 0) {
    if (start <= end) end else end + differenceModulo(start, end, -step)
  } else {
    throw IllegalArgumentException("Step is zero.")
  }

fun getProgressionLastElement(
  start: Long,
  end: Long,
  step: Long,
): Long =
  if (step > 0) {
    if (start >= end) end else end - differenceModulo(end, start, step)
  } else if (step < 0) {
    if (start <= end) end else end + differenceModulo(start, end, -step)
  } else {
    throw IllegalArgumentException("Step is zero.")
  }
