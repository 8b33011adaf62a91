/*
 * String keys for passing arguments between screens: the shouldOpen keys and the PARAM_ keys. The
 * sender and the receiver must use the same constant. Two constants with equal values would
 * overwrite each other in one argument map; every value here is distinct.
 */
package com.velvenex.isquad.helpers

object ArgsKeys {
    const val shouldOpenPreview = "shouldOpenPreview"
    const val shouldOpenCalendar = "shouldOpenCalendar"
    const val shouldOpenClassification = "shouldOpenClassification"
    const val shouldOpenRecord = "shouldOpenRecord"

    const val PARAM_CATEGORY = "category"
    const val PARAM_COMPETITION = "competition"
    const val PARAM_TYPE = "type"
    const val PARAM_TOURNAMENT = "tournament"
    const val PARAM_MATCH = "match"
    const val PARAM_SEASON = "season"
    const val PARAM_MATCH_ID = "matchId"
    const val PARAM_MATCH_DAY = "matchDay"
    const val PARAM_CLUB_IMAGE = "image"
    const val PARAM_CLUB_NAME = "name"
    const val PARAM_CLUB_TEAMS = "teams"
    const val PARAM_STADIUM_ID = "stadium_id"
    const val PARAM_STADIUM_NAME = "stadium_name"
    const val PARAM_STADIUM_URL = "stadium_url"
    const val PARAM_NOTIFICACION_TYPE = "notificationType"
    const val PARAM_CLUB_ID = "clubId"
}
