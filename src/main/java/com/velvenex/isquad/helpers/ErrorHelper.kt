/*
 * Maps backend error codes to user-facing messages for each screen or action, using string
 * resources read through the application instance at the moment each member is called. Every
 * `xxxError(errorCode, ...)` function follows the same path. A null code falls back to that
 * screen's fixed default message. A non-null code is resolved by resource name `err_<code>`,
 * either directly or through `transcription`, which also inserts a related id into the message.
 * The constants are only compared in `transcription`; nothing is cached, and no call order is
 * required.
 */
package com.velvenex.isquad.helpers

import com.velvenex.isquad.Application
import com.velvenex.isquad.R
import com.velvenex.isquadstyling.helpers.extensions.getString

class ErrorHelper {

    companion object {

        /**
         * These codes are passed by `transcription` to `String.format` together with the caller's
         * id, so their `err_<code>` resources are expected to hold a format placeholder. Any code
         * added here needs a matching resource with one.
         */
        private const val ERROR_COMPETITION_ID_NOT_VALID = "201"
        private const val ERROR_PHASE_ID_NOT_VALID = "202"
        private const val ERROR_GROUP_ID_NOT_VALID = "203"
        private const val ERROR_AMBIT_ID_NOT_VALID = "204"
        private const val ERROR_SEASON_ID_NOT_VALID = "205"
        private const val ERROR_MATCH_ID_NOT_VALID = "206"
        private const val NOT_KNOWN_SUBSCRIBE_ENTITY = "210"
        private const val ERROR_REGISTERING_ENTITY = "211"
        private const val ERROR_UNSUBSCRIBING_TO_ENTITY = "212"
        private const val ERROR_UPDATING_REGISTERED_USER = "213"
        private const val ERROR_REGISTERING_USER = "214"
        private const val ERROR_UNREGISTERING = "215"
        private const val ERROR_UNREGISTERING_TEAMS = "216"
        private const val ERROR_PLAYER_ID_NOT_VALID = "217"

        /**
         * These two codes use a different numeric range from the 2xx group, but `transcription`
         * treats them the same way, formatting them with the id.
         */
        private const val ERROR_TEAM_ID_NOT_VALID = "7"
        private const val ERROR_STADIUM_NOT_VALID = "16"

        /**
         * These are custom getters, not stored values. The string is looked up on every access
         * rather than once when the companion object is created, so it follows the application's
         * resources at call time.
         */
        val activateNotificationsError get() = Application.getInstance().getString(R.string.notifications_needed_default_error)

        val iSpotAddUserError get() = Application.getInstance().getString(R.string.ispot_add_user_default_error)

        val iSpotClientDataError get() = Application.getInstance().getString(R.string.ispot_client_data_default_error)

        val iSpotNotificationsError get() = Application.getInstance().getString(R.string.ispot_notifications_default_error)

        val iSpotDirectAdsError get() = Application.getInstance().getString(R.string.ispot_direct_ads_default_error)

        /**
         * A non-null code goes straight to the `err_<code>` resource with no formatting. If the
         * code is one listed in `transcription`, its placeholder gets no value here.
         */
        fun initialDataError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.initial_data_error)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        val newsError get() = Application.getInstance().getString(R.string.problem_loading_home_news)

        /**
         * A null code yields the generic competitions message. Otherwise `transcription` fills any
         * placeholder with `ambitId`. For example, code "204" with ambitId "12" formats the
         * `err_204` text with "12". A code not in the list returns `err_<code>` unchanged.
         */
        fun competitionsError(errorCode: String?, ambitId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.competitions_error)
            else -> errorCode.transcription(ambitId)
        }

        fun phasesError(errorCode: String?, competitionId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.phases_error)
            else -> errorCode.transcription(competitionId)
        }

        fun groupsError(errorCode: String?, cpId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.groups_error)
            else -> errorCode.transcription(cpId)
        }

        /**
         * Here `tokens` is the value substituted for the placeholder when the code is one that
         * `transcription` formats. For any other code it is not used.
         */
        fun registerForPushError(errorCode: String?, tokens: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.register_for_push_error)
            else -> errorCode.transcription(tokens)
        }

        fun unregisterForPushError(errorCode: String?, pId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.unregister_for_push_error)
            else -> errorCode.transcription(pId)
        }

        /**
         * With no code, `subscribing` selects between the subscribe and unsubscribe default
         * messages. With a code, the flag is not consulted, and `aux` is substituted by
         * `transcription`.
         */
        fun subscribeToEntityError(errorCode: String?, subscribing: Boolean, aux: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(when(subscribing) {
                true -> R.string.subscribe_to_entity_error
                else -> R.string.unsubscribe_to_entity_error
            })
            else -> errorCode.transcription(aux)
        }

        /**
         * This follows the same direct `err_<code>` lookup as `initialDataError`. No id parameter
         * exists, so none can be inserted.
         */
        fun sponsorsError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.sponsors_error)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        fun clubsSearchError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.clubs_search_error)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        fun teamsSearchError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.teams_search_error)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        fun playersSearchError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.players_search_error)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        fun notificationsError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.notifications_error)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        /**
         * The `!!` makes the declared return type non-null String, whereas
         * `getPlayerNotSubscribable` below keeps the platform type.
         */
        fun getClubNotSubscribable() = Application.getInstance().getString(R.string.club_not_subscribable)!!

        fun getTeamNotSubscribable() = Application.getInstance().getString(R.string.team_not_subscribable)!!

        fun getPlayerNotSubscribable() = Application.getInstance().getString(R.string.player_not_subscribable)

        val newDetailsError get() = Application.getInstance().getString(R.string.new_details_error)!!

        /**
         * This differs from `competitionsError` in its null-code default, which is
         * `competition_error`, and in its id, a group id. The formatted codes behave the same.
         */
        fun competitionError(errorCode: String?, groupId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.competition_error)
            else -> errorCode.transcription(groupId)
        }

        val youtubeVideoDetailsError get() = Application.getInstance().getString(R.string.youtube_video_details_error)

        /**
         * `gId` is passed unchanged to `transcription`. A null value becomes "" in the formatted
         * message, so a format string still gets one argument.
         */
        fun resultsError(errorCode: String?, gId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.results_error)
            else -> errorCode.transcription(gId)
        }

        /**
         * For code "206", the match id is formatted into the `err_206` message. For example,
         * matchId "88" produces that text with "88" substituted.
         */
        fun previewError(errorCode: String?, matchId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.preview_error)
            else -> errorCode.transcription(matchId)
        }

        fun classificationsError(errorCode: String?, gId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.classifications_error)
            else -> errorCode.transcription(gId)
        }

        fun calendarError(errorCode: String?, groupId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.calendar_error)
            else -> errorCode.transcription(groupId)
        }

        fun scorersError(errorCode: String?, groupId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.scorers_error)
            else -> errorCode.transcription(groupId)
        }

        /**
         * Unlike the other group-related lookups, this takes no id and uses the direct
         * `err_<code>` lookup, so it never formats the message.
         */
        fun goalkeepersError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.goalkeepers_error)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        fun admonitionsError(errorCode: String?, groupId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.admonitions_error)
            else -> errorCode.transcription(groupId)
        }

        fun committeError(errorCode: String?, groupId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.committe_error)
            else -> errorCode.transcription(groupId)
        }

        fun fairPlayError(errorCode: String?, groupId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.fair_play_error)
            else -> errorCode.transcription(groupId)
        }

        /**
         * Code "16" is one of the codes `transcription` formats, so `stadiumId` is inserted for
         * it. Other codes return the plain `err_<code>` text.
         */
        fun stadiumError(errorCode: String?, stadiumId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.stadium_error)
            else -> errorCode.transcription(stadiumId)
        }

        fun playerError(errorCode: String?, playerId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.player_error)
            else -> errorCode.transcription(playerId)
        }

        fun matchRecordError(errorCode: String?, matchId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.match_record_error)
            else -> errorCode.transcription(matchId)
        }

        /**
         * Code "7" formats `teamId` into the message. A call without an id still formats, using ""
         * in its place.
         */
        fun teamError(errorCode: String?, teamId: String? = null) = when {
            errorCode == null -> Application.getInstance().getString(R.string.team_error)
            else -> errorCode.transcription(teamId)
        }

        /**
         * This and the functions that follow, through `qrLoginError`, differ only in their
         * null-code default. Each resolves a non-null code directly by name with no substitution.
         */
        fun wannaSeeError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.wanna_see_error)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        fun senderosError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.senderos_error)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        fun photosError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.no_photos)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        fun federationsError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.federations_error)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        fun qrLoginError(errorCode: String?) = when {
            errorCode == null -> Application.getInstance().getString(R.string.qrlogin_error)
            else -> getString(Application.getInstance(), "err_$errorCode")
        }

        // Messages for these codes are format strings taking the related id (or "" when absent).
        private fun String.transcription(aux: String? = null): String {
            // This branches on the code's exact string value. Only the sixteen listed constants go
            // through `String.format`; every other code, including unknown ones, returns
            // `err_<code>` as stored. The `aux ?: ""` supplies an empty argument when no id was
            // given. An unexpected code therefore still resolves by name rather than failing here,
            // though what happens for a missing resource depends on `getString`.
            return when (this) {
                // Both `ERROR_STADIUM_NOT_VALID` and `ERROR_TEAM_ID_NOT_VALID`, which use
                // different numbering, are listed here alongside the 2xx codes, so they are
                // formatted too.
                ERROR_COMPETITION_ID_NOT_VALID, ERROR_PHASE_ID_NOT_VALID, ERROR_GROUP_ID_NOT_VALID, ERROR_AMBIT_ID_NOT_VALID,
                ERROR_SEASON_ID_NOT_VALID, ERROR_MATCH_ID_NOT_VALID, NOT_KNOWN_SUBSCRIBE_ENTITY, ERROR_REGISTERING_ENTITY,
                ERROR_UNSUBSCRIBING_TO_ENTITY, ERROR_UPDATING_REGISTERED_USER, ERROR_REGISTERING_USER, ERROR_UNREGISTERING,
                ERROR_UNREGISTERING_TEAMS, ERROR_PLAYER_ID_NOT_VALID, ERROR_STADIUM_NOT_VALID, ERROR_TEAM_ID_NOT_VALID ->
                    String.format(getString(Application.getInstance(),"err_$this"), aux ?: "")
                else -> getString(Application.getInstance(),"err_$this")
            }
        }

        /**
         * The message comes from the fixed `document_already_affiliated` resource, and `!!` gives
         * it a non-null return type.
         */
        fun dniError(errorCode: String?) = Application.getInstance().getString(R.string.document_already_affiliated)!!

        /**
         * The message comes from the fixed `email_already_affiliated` resource, and `!!` gives it
         * a non-null return type.
         */
        fun emailError(errorCode: String?) = Application.getInstance().getString(R.string.email_already_affiliated)!!
    }

}
