/*
 * Contract for response types that convert themselves into a non-null domain value R.
 */
package com.bradevik.android.data.common

interface DomainMappable<out R : Any> {

    fun asDomain(): R
}
