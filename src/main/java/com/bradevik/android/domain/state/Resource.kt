package com.bradevik.android.domain.state

/**
 * Result of a repository call: the status, the data of a success and the message of an error.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?): Resource<T> = Resource(Status.ERROR, null, message)
    }
}
