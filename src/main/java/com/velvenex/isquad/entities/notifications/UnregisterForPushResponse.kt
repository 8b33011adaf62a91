/*
 * Result of push unregistration, where isOK accepts ok, or ko with error code 12.
 */
package com.velvenex.isquad.entities.notifications

data class UnregisterForPushResponse(val status: String,
                                   val error: String?){

    fun isOK(): Boolean {
        return status.lowercase() == "ok" || status.lowercase() == "ko" && error == "12"
    }
}
