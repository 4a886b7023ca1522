/*
 * Immutable value holding an evaluator's id, name, phone and optional app picture.
 */
package com.belberio.norvatro.work.appraisal

data class Evaluator(
    val id: String,
    val name: String,
    val phone: String,
    val appPicture: String?
)
