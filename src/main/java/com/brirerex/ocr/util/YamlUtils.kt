/*
 * Measures a line's indentation as its count of leading space characters.
 */
package com.brirerex.ocr.util

/**
 * YAML 工具
 */
object YamlUtils {

    fun leadingSpaces(line: String): Int {
        val idx = line.indexOfFirst { it != ' ' }
        // An all-space line returns its full length, e.g. 4 for four spaces.
        return if (idx < 0) line.length else idx
    }

}
