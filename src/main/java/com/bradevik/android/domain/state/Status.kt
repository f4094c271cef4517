/*
 * Resource states; Resource's own factories create only SUCCESS and ERROR.
 */
package com.bradevik.android.domain.state

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
