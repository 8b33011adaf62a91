/*
 * Supports a team screen. It loads team details, a match preview and weather from the REST
 * repository, and it subscribes or unsubscribes the team, with each operation publishing its
 * Resource states through its own LiveData. A successful subscription or unsubscription is also
 * applied to the local favourite-team table in a background IO coroutine. The lateinit fields hold
 * the team last targeted by those calls.
 */
package com.velvenex.isquad.modules.fragment.team

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.club.MatchPreview
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.entities.room.FootballDatabase
import com.velvenex.isquad.entities.subscription.SubscribableEntity
import com.velvenex.isquad.entities.subscription.SubscribeToEntityResponse
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeamViewModel : ViewModel() {

    var teamLiveData: MutableLiveData<Resource<Team>> = MutableLiveData()
    var subscribeToTeamLiveData: MutableLiveData<Resource<SubscribeToEntityResponse>> =
            MutableLiveData()
    var unsubscribeToTeamLiveData: MutableLiveData<Resource<SubscribeToEntityResponse>> =
            MutableLiveData()
    /**
     * Assigned only when subscribeToTeam or unsubscribeToTeam is called. Reading either field
     * before its method runs throws UninitializedPropertyAccessException.
     */
    lateinit var teamToSubscribe: Team
    lateinit var teamToUnsubscribeId: String
    val previewLiveData: MutableLiveData<Resource<MatchPreview>> = MutableLiveData()
    val weatherLiveData: MutableLiveData<Resource<Pair<String, Int>>> = MutableLiveData()

    /**
     * The repository takes groupId before seasonId, which is the reverse of this signature's
     * order. Both are passed through as null when omitted.
     */
    fun team(teamId: String, seasonId: String? = null, groupId: String? = null) {
        teamLiveData.value = Resource.loading()
        RestRepository.getInstance().team(teamId, groupId, seasonId, object : RestApiCallback<Team> {
            override fun onSuccess(response: Team) {
                teamLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                teamLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty())
                    throwable.toString() else throwable.localizedMessage))
            }
        })
    }

    fun subscribeToTeam(team: Team, context: Context, selecteadSeason: String) {
        teamToSubscribe = team
        subscribeToTeamLiveData.value = Resource.loading()
        // A team with a null identifier is sent to the repository as an empty string.
        RestRepository.getInstance().subscribeToEntity(
                true, SubscribableEntity.Team, team.identifier ?: "",
                object : RestApiCallback<SubscribeToEntityResponse> {
                    override fun onSuccess(response: SubscribeToEntityResponse) {
                        // The insert is launched before success is published, but it runs
                        // asynchronously, so observers can see success before the row is stored.
                        addTeamToDatabase(context, team, selecteadSeason)
                        subscribeToTeamLiveData.value = Resource.success(response)
                    }

                    override fun onFailure(throwable: Throwable) {
                        subscribeToTeamLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty())
                            throwable.toString() else throwable.localizedMessage))
                    }
                })
    }

    fun unsubscribeToTeam(identifier: String, context: Context) {
        // The id is recorded and loading is published before the request, matching the order used
        // in subscribeToTeam.
        teamToUnsubscribeId = identifier
        unsubscribeToTeamLiveData.value = Resource.loading()
        RestRepository.getInstance().subscribeToEntity(
                false, SubscribableEntity.Team, identifier,
                object : RestApiCallback<SubscribeToEntityResponse> {
                    override fun onSuccess(response: SubscribeToEntityResponse) {
                        unsubscribeToTeamLiveData.value = Resource.success(response)
                        // Here success is published first and the row removal is launched after
                        // it, which is the reverse of the subscribe path.
                        removeTeamFromDatabase(context, identifier)
                    }

                    override fun onFailure(throwable: Throwable) {
                        unsubscribeToTeamLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty())
                            throwable.toString() else throwable.localizedMessage))
                    }
                })
    }

    /**
     * A new CoroutineScope on Dispatchers.IO is not tied to this ViewModel, so the database write
     * keeps running after the ViewModel is cleared.
     */
    private fun addTeamToDatabase(context: Context, team: Team, selectedSeason: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val favouriteTeam =
                    FavouriteTeam(team, selectedSeason)
            // The FavouriteTeam row is built from the team and the season string passed to
            // subscribeToTeam.
            FootballDatabase.getInstance(context).teamDao().insert(favouriteTeam)
        }
    }

    private fun removeTeamFromDatabase(context: Context, identifier: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The identifier must parse as a Long. For example, "1234" deletes the favourite team
            // keyed 1234, and a non-numeric id makes toLong() throw NumberFormatException inside
            // the coroutine.
            FootballDatabase.getInstance(context).teamDao().delete(identifier.toLong())
        }
    }

    fun preview(groupId: String, matchDay: Int, matchId: String) {
        previewLiveData.value = Resource.loading()
        RestRepository.getInstance().preview(groupId, matchDay, matchId, object : RestApiCallback<MatchPreview> {
            override fun onSuccess(response: MatchPreview) {
                previewLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                // Errors use the same message fallback as the other requests: toString() when
                // localizedMessage is null or empty.
                previewLiveData.setValue(Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty())
                    throwable.toString() else throwable.localizedMessage)))
            }
        })
    }

    /**
     * Unlike the other requests, this one publishes no loading state, so observers see only
     * success or error. All five arguments go to the repository unchanged.
     */
    fun weather(aemetCode: String, match: Match, groupId: String, containsTime: Boolean, matchDay: Int) {
        RestRepository.getInstance().weather(aemetCode, match, groupId, containsTime, matchDay, object : RestApiCallback<Pair<String, Int>> {
            override fun onSuccess(response: Pair<String, Int>) {
                // The String and Int in the Pair are passed to observers exactly as the repository
                // returns them.
                weatherLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                weatherLiveData.setValue(Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty())
                    throwable.toString() else throwable.localizedMessage)))
            }
        })
    }
}
