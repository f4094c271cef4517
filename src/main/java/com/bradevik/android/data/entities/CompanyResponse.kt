/*
 * Holds company fields parsed from JSON, all nullable, and copies them into a domain Company, with
 * phone_number renamed to phoneNumber.
 */
package com.bradevik.android.data.entities

import com.google.gson.annotations.SerializedName
import com.bradevik.android.data.common.DomainMappable
import com.bradevik.android.domain.entities.Company

data class CompanyResponse(
    val id: Int?,
    val name: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    val website: String?,
    val logo: String?
) : DomainMappable<Company> {
    /**
     * The arguments are positional, so their order must stay in step with Company's constructor
     * parameters.
     */
    override fun asDomain() = Company(id, name, phoneNumber, website, logo)
}
