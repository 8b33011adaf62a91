/*
 * Holds the state for the competitions screen: each kind of competition data (information,
 * results, preview, weather, classification, calendar, scorers, goalkeepers, admonitions,
 * sanctions, fair play) has a LiveData that views observe and a method that asks the
 * RestRepository singleton for it. Most fetch methods optionally clear the repository's stored
 * entry for their key and post a loading Resource before issuing the request. They then pass an
 * anonymous RestApiCallback whose success or failure replaces that LiveData's value. Companion
 * accessors read the repository's stored maps directly without any request. Because the callbacks
 * assign value rather than posting it, the repository has to invoke them on the main thread.
 */
package com.velvenex.isquad.modules.fragment.competitions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvenex.isquad.entities.admonitions.Admonition
import com.velvenex.isquad.entities.calendar.CalendarItem
import com.velvenex.isquad.entities.classification.Classification
import com.velvenex.isquad.entities.club.CompetitionInformationResponse
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.club.MatchPreview
import com.velvenex.isquad.entities.club.Sanction
import com.velvenex.isquad.entities.matches.FairPlayTeam
import com.velvenex.isquad.entities.matches.Goalkeeper
import com.velvenex.isquad.entities.scorers.Scorer
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback


import kotlin.Pair

/**
 * As a ViewModel, an instance outlives configuration changes, so these LiveData values persist and
 * a re-created view gets the last Resource as soon as it observes.
 */
class CompetitionsViewModel : ViewModel() {

    /**
     * Each LiveData holds only the latest Resource for its kind, and calls for different groups or
     * match days share it, so whichever callback arrives last decides what observers see.
     */
    val competitionInformationLiveData = MutableLiveData<Resource<CompetitionInformationResponse>>()
    val resultsLiveData = MutableLiveData<Resource<List<Match>>>()
    val previewLiveData = MutableLiveData<Resource<MatchPreview>>()
    /**
     * The pair comes from the repository's weather call unchanged; its String and Int parts are
     * not interpreted here.
     */
    val weatherLiveData = MutableLiveData<Resource<Pair<String, Int>>>()
    val classificationLiveData = MutableLiveData<Resource<List<Classification>>>()
    /**
     * The nested lists are stored exactly as the repository returns them; nothing here flattens or
     * reorders them.
     */
    val calendarLiveData = MutableLiveData<Resource<List<List<CalendarItem>>>>()
    val scorersLiveData = MutableLiveData<Resource<List<Scorer>>>()
    val goalkeepersLiveData = MutableLiveData<Resource<List<Goalkeeper>>>()
    val admonitionsLiveData = MutableLiveData<Resource<List<Admonition>>>()
    val sanctionsLiveData = MutableLiveData<Resource<List<Sanction>>>()
    val fairPlayLiveData = MutableLiveData<Resource<List<FairPlayTeam>>>()

    fun competitionInformation(groupId: String) {
        // Loading is set before the request so that a callback delivered synchronously replaces
        // it, instead of being overwritten by it afterwards.
        competitionInformationLiveData.value = Resource.loading()
        RestRepository.getInstance().competitionInformation(groupId, object : RestApiCallback<CompetitionInformationResponse> {
            override fun onSuccess(response: CompetitionInformationResponse) {
                competitionInformationLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                // The error text falls back to toString() when localizedMessage is null or empty;
                // for a plain exception created without a message, toString() gives its class
                // name, so the AppException still carries some text.
                competitionInformationLiveData.value = Resource.error(AppException(if(!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()))
            }
        })
    }

    /**
     * Unlike most fetches here, no loading Resource is posted, so observers keep showing the
     * previous results until the callback replaces them. With the default shouldClearPreviousData
     * of false, the repository's stored results are left in place.
     */
    fun results(groupId: String, matchDay: Int, shouldClearPreviousData: Boolean = false) {
        if (shouldClearPreviousData) {
            RestRepository.getInstance().clearResults(groupId, matchDay)
        }

        // Each success or failure overwrites resultsLiveData for whatever group and match day
        // answered, not necessarily the one requested last.
        RestRepository.getInstance().results(groupId, matchDay, object : RestApiCallback<List<Match>> {
            override fun onSuccess(response: List<Match>) {
                resultsLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                resultsLiveData.value = Resource.error(AppException(if(!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()))
            }
        })
    }

    /**
     * Every call resets previewLiveData to loading, so the preview of one match is replaced while
     * another is being requested.
     */
    fun preview(groupId: String, matchDay: Int, matchId: String) {
        previewLiveData.value = Resource.loading()

        RestRepository.getInstance().preview(groupId, matchDay, matchId, object : RestApiCallback<MatchPreview> {
            override fun onSuccess(response: MatchPreview) {
                previewLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                previewLiveData.value = Resource.error(AppException(if(!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()))
            }
        })
    }

    /**
     * All arguments are forwarded unchanged. No loading state is posted, and a failure replaces
     * any earlier forecast with an error Resource.
     */
    fun weather(aemetCode: String, match: Match, groupId: String, containsTime: Boolean, matchDay: Int) {
        RestRepository.getInstance().weather(aemetCode, match, groupId, containsTime, matchDay, object : RestApiCallback<Pair<String, Int>> {
            override fun onSuccess(response: Pair<String, Int>) {
                weatherLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                weatherLiveData.value = Resource.error(AppException(if(!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()))
            }
        })
    }

    /**
     * Reads the repository's stored map without starting a request. A missing group or match day
     * yields null.
     */
    fun classifications(
        groupId: String,
        matchDay: Int
    ) = RestRepository.getInstance().classifications[groupId]?.get(matchDay)

    /**
     * When shouldClearPreviousData is true, the clear runs before loading is posted and before the
     * request, so the removal is already done when the repository handles the fetch.
     */
    fun classification(
        groupId: String,
        matchDay: Int,
        shouldClearPreviousData: Boolean = false
    ) {
        if (shouldClearPreviousData) {
            RestRepository.getInstance().clearClassifications(groupId, matchDay)
        }

        classificationLiveData.value = Resource.loading()

        // Only this callback writes classificationLiveData after the loading value, so observers
        // see exactly one loading-then-result sequence per call.
        RestRepository.getInstance().classification(groupId, matchDay, object : RestApiCallback<List<Classification>> {
            override fun onSuccess(response: List<Classification>) {
                classificationLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                classificationLiveData.value = Resource.error(AppException(if(!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()))
            }
        })
    }

    /**
     * Returns the stored calendar for the group, or null when none is stored; it only reads the
     * map and issues no request.
     */
    fun calendars(groupId: String) = RestRepository.getInstance().calendars[groupId]

    /**
     * Calendars are keyed by group alone, so clearing and fetching take no match day.
     */
    fun calendar(groupId: String, shouldClearPreviousData: Boolean = false) {
        if (shouldClearPreviousData) {
            RestRepository.getInstance().clearCalendars(groupId)
        }

        calendarLiveData.value = Resource.loading()

        RestRepository.getInstance().calendar(groupId, object : RestApiCallback<List<List<CalendarItem>>> {
            override fun onSuccess(response: List<List<CalendarItem>>) {
                calendarLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                calendarLiveData.value = Resource.error(AppException(if(!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()))
            }
        })
    }

    /**
     * Uses the same two-level lookup as classifications(): it returns null when either the group
     * or the match day has no stored scorers.
     */
    fun cachedScorers(
        groupId: String,
        matchDay: Int
    ) = RestRepository.getInstance().scorers[groupId]?.get(matchDay)

    /**
     * Follows the same order as classification(): an optional clear, then loading, then the
     * request.
     */
    fun scorers(groupId: String, matchDay: Int, shouldClearPreviousData: Boolean = false) {
        if (shouldClearPreviousData) {
            RestRepository.getInstance().clearScorers(groupId, matchDay)
        }

        scorersLiveData.value = Resource.loading()

        RestRepository.getInstance().scorers(groupId, matchDay, object : RestApiCallback<List<Scorer>> {
            override fun onSuccess(response: List<Scorer>) {
                scorersLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                scorersLiveData.value = Resource.error(AppException(if(!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()))
            }
        })
    }

    /**
     * Returns null when the group or the match day has no stored goalkeepers; no request is
     * started.
     */
    fun cachedGoalkeepers(
        groupId: String,
        matchDay: Int
    ) = RestRepository.getInstance().goalkeepers[groupId]?.get(matchDay)

    /**
     * A failure replaces any earlier goalkeeper list in goalkeepersLiveData with an error, so
     * observers lose the previous data.
     */
    fun goalkeepers(groupId: String, matchDay: Int, shouldClearPreviousData: Boolean = false) {
        if (shouldClearPreviousData) {
            RestRepository.getInstance().clearGoalkeepers(groupId, matchDay)
        }

        goalkeepersLiveData.value = Resource.loading()

        RestRepository.getInstance().goalkeepers(groupId, matchDay, object : RestApiCallback<List<Goalkeeper>> {
            override fun onSuccess(response: List<Goalkeeper>) {
                goalkeepersLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                goalkeepersLiveData.value = Resource.error(AppException(if(!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()))
            }
        })
    }

    /**
     * Returns null when the group or the match day has no stored admonitions; no request is
     * started.
     */
    fun cachedAdmonitions(
        groupId: String,
        matchDay: Int
    ) = RestRepository.getInstance().admonitions[groupId]?.get(matchDay)

    /**
     * Clearing, loading and fetching happen in the same order as the other per-match-day methods,
     * keyed by group and match day.
     */
    fun admonitions(groupId: String, matchDay: Int, shouldClearPreviousData: Boolean = false) {
        if (shouldClearPreviousData) {
            RestRepository.getInstance().clearAdmonitions(groupId, matchDay)
        }

        admonitionsLiveData.value = Resource.loading()

        RestRepository.getInstance().admonitions(groupId, matchDay, object : RestApiCallback<List<Admonition>> {
            override fun onSuccess(response: List<Admonition>) {
                admonitionsLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                admonitionsLiveData.value = Resource.error(AppException(if(!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()))
            }
        })
    }

    /**
     * Returns null when the group or the match day has no stored sanctions; no request is started.
     */
    fun cachedSanctions(
        groupId: String,
        matchDay: Int
    ) = RestRepository.getInstance().sanctions[groupId]?.get(matchDay)

    /**
     * The repository call is keyed by both group and match day, matching the two-level sanctions
     * map read by cachedSanctions().
     */
    fun sanctions(groupId: String, matchDay: Int, shouldClearPreviousData: Boolean = false) {
        if (shouldClearPreviousData) {
            RestRepository.getInstance().clearSanctions(groupId, matchDay)
        }

        sanctionsLiveData.value = Resource.loading()

        RestRepository.getInstance().sanctions(groupId, matchDay, object : RestApiCallback<List<Sanction>> {
            override fun onSuccess(response: List<Sanction>) {
                sanctionsLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                sanctionsLiveData.value = Resource.error(AppException(if(!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()))
            }
        })
    }

    /**
     * This map is keyed only by group, unlike the per-match-day maps, so a single stored fair-play
     * list covers every match day of that group.
     */
    fun fairPlays(groupId: String) = RestRepository.getInstance().fairPlayTeams[groupId]

    /**
     * Clearing and fetching take only the group id, matching the single key level of the
     * fairPlayTeams map.
     */
    fun fairPlay(groupId: String, shouldClearPreviousData: Boolean = false) {
        if (shouldClearPreviousData) {
            RestRepository.getInstance().clearFairPlay(groupId)
        }

        // The loading state is posted after the optional clear and before the request, for the
        // same reason as in competitionInformation().
        fairPlayLiveData.value = Resource.loading()

        RestRepository.getInstance().fairPlay(groupId, object : RestApiCallback<List<FairPlayTeam>> {
            override fun onSuccess(response: List<FairPlayTeam>) {
                fairPlayLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                fairPlayLiveData.value = Resource.error(AppException(if(!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()))
            }
        })
    }
}
