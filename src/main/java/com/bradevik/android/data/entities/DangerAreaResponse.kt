/*
 * Describes a circular area by its centre and radius and maps it into a domain DangerArea.
 */
package com.bradevik.android.data.entities

import com.bradevik.android.data.common.DomainMappable
import com.bradevik.android.domain.entities.DangerArea

data class DangerAreaResponse(
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val radius: Double
) : DomainMappable<DangerArea> {
    /**
     * Longitude is passed before latitude, the reverse of the field order here, so this must match
     * DangerArea's constructor.
     */
    override fun asDomain() = DangerArea(id, longitude, latitude, radius)
}
