/*
 * Holds a single token string, which may be null, with data-class equality and copy.
 */
package com.bradevik.android.domain.entities

data class Auth(
    val token: String?
)
