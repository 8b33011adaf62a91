package com.velvenex.isquadmontanismo.helpers

import android.content.Context
import android.text.format.DateUtils

object TimeAgo {

    /** How long ago the time (ms since the epoch) was, in the device's language ("hace 2 horas"). */
    @JvmStatic
    fun timeAgo(time: Long, context: Context): String =
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
}
