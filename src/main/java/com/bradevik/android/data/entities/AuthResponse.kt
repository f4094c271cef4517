/*
 * Holds the token from the auth response and maps it into a domain Auth, passing a null token
 * through unchanged.
 */
package com.bradevik.android.data.entities

import com.bradevik.android.data.common.DomainMappable
import com.bradevik.android.domain.entities.Auth

data class AuthResponse(
    val token: String?
) : DomainMappable<Auth> {

    override fun asDomain() = Auth(this.token)

}
