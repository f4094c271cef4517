/*
 * Company record where every field, including the id, may be null.
 */
package com.bradevik.android.domain.entities

data class Company(
    val id: Int?,
    val name: String?,
    val phoneNumber: String?,
    val website: String?,
    val logo: String?
)
