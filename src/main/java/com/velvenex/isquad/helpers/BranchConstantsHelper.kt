package com.velvenex.isquad.helpers

/**
 * Values that depend on the chosen federation. ambitId is the id of the selected federation and
 * stays "" until one is chosen or restored from preferences.
 */
object BranchConstantsHelper {

    @JvmField
    var ambitId: String = ""

    fun setAmbitId(id: String) {
        ambitId = id
    }
}
