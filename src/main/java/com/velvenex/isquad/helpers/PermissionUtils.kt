package com.velvenex.isquad.helpers

import android.content.pm.PackageManager

object PermissionUtils {

    /**
     * True when permission is among the results of a permission request and was granted.
     */
    fun isPermissionGranted(grantPermissions: Array<String>, grantResults: IntArray, permission: String): Boolean =
        grantPermissions.indices.any { grantPermissions[it] == permission && grantResults.getOrNull(it) == PackageManager.PERMISSION_GRANTED }
}
