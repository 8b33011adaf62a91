/*
 * Backs a favourites screen: it searches clubs, teams and players, subscribes and unsubscribes
 * clubs, teams, players and competitions, and lists the competitions, phases and groups of a
 * season. Each public action follows the same path: it stores its inputs in fields, sets its own
 * MutableLiveData to Resource.loading(), then calls RestRepository with a RestApiCallback that
 * replaces that value with Resource.success or Resource.error. Failures are wrapped in an
 * AppException whose text is chosen the same way in every callback. A successful unsubscribe also
 * deletes the matching row from FootballDatabase on Dispatchers.IO. The retry methods repeat a
 * search using the last stored query text.
 */
package com.velvenex.isquad.modules.fragment.favorites

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvenex.isquad.entities.club.SearchClub
import com.velvenex.isquad.entities.club.SearchPlayer
import com.velvenex.isquad.entities.club.SearchTeam
import com.velvenex.isquad.entities.room.FootballDatabase
import com.velvenex.isquad.entities.subscription.SubscribableEntity
import com.velvenex.isquad.entities.subscription.SubscribeToEntityResponse
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.initialdata.Group
import com.velvenex.isquadstyling.entities.initialdata.Phase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavouritesViewModel : ViewModel() {

    /**
     * Last query text for each search kind. Each stays null until its first search, and until then
     * the matching retry method does nothing.
     */
    private var lastSearchedClub : String? = null
    private var lastSearchedTeam : String? = null
    private var lastSearchPlayer : String? = null

    /**
     * Each search kind has its own LiveData, so clubs, teams and players results are observed
     * separately. Each moves from loading to either success with the list or error.
     */
    val searchClubsLiveData = MutableLiveData<Resource<List<SearchClub>>>()
    val searchTeamsLiveData = MutableLiveData<Resource<List<SearchTeam>>>()
    val searchPlayersLiveData = MutableLiveData<Resource<List<SearchPlayer>>>()

    /**
     * For clubs, teams and players an error can be posted here with no loading before it, when the
     * item has no identifier.
     */
    val subscribeToClubLiveData = MutableLiveData<Resource<SubscribeToEntityResponse>>()
    val subscribeToTeamLiveData = MutableLiveData<Resource<SubscribeToEntityResponse>>()
    val subscribeToPlayerLiveData = MutableLiveData<Resource<SubscribeToEntityResponse>>()
    val subscribeToCompetitionLiveData = MutableLiveData<Resource<SubscribeToEntityResponse>>()

    /**
     * Filled by the unsubscribe methods. Success here is posted just before the local database
     * delete is launched, not after it finishes.
     */
    val unsubscribeToClubLiveData = MutableLiveData<Resource<SubscribeToEntityResponse>>()
    val unsubscribeToTeamLiveData = MutableLiveData<Resource<SubscribeToEntityResponse>>()
    val unsubscribeToPlayerLiveData = MutableLiveData<Resource<SubscribeToEntityResponse>>()
    val unsubscribeToCompetitionLiveData = MutableLiveData<Resource<SubscribeToEntityResponse>>()


    /**
     * Targets of the latest subscribe or unsubscribe call, set before any request goes out.
     * Reading a lateinit one before its subscribe method has run throws
     * UninitializedPropertyAccessException. The Long ids start at 0L.
     */
    lateinit var competitionToSubscribe : String
    var competitionToUnsubscribeId : Long = 0L

    lateinit var clubToSubscribe: SearchClub
    var clubToUnsubscribeId : Long = 0L

    lateinit var teamToSubscribe: SearchTeam
    var teamToUnsubscribeId : Long = 0L

    lateinit var playerToSubscribe : SearchPlayer
    var playerToUnsubscribeId : Long = 0L


    /** search clubs */
    fun searchClubs(textToFind: String) {

        // Stored before the request, so retryClubSearch repeats this text even when the request
        // fails.
        lastSearchedClub = textToFind

        // Loading is posted first so observers can show a pending state until the callback
        // replaces it.
        searchClubsLiveData.value = Resource.loading()
        RestRepository.getInstance().searchClubs(textToFind, object: RestApiCallback<List<SearchClub>> {
            override fun onSuccess(response: List<SearchClub>) {
                searchClubsLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                // The message is localizedMessage when it is non-null and non-empty, otherwise
                // toString(). For example, an exception with a null message gives just its class
                // name, such as java.net.SocketTimeoutException.
                searchClubsLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }
        })
    }

    fun retryClubSearch() {

        // Does nothing if no club search has run yet.
        lastSearchedClub?.let { searchClubs(it) }
    }


    /** search teams */
    fun searchTeams(textToFind: String) {

        // Kept for retryTeamSearch, which resends exactly this text.
        lastSearchedTeam = textToFind

        searchTeamsLiveData.value = Resource.loading()
        RestRepository.getInstance().searchTeams(textToFind, object: RestApiCallback<List<SearchTeam>> {
            override fun onSuccess(response: List<SearchTeam>) {
                searchTeamsLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                searchTeamsLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }
        })
    }

    fun retryTeamSearch() {

        // Does nothing if no team search has run yet.
        lastSearchedTeam?.let { searchTeams(it) }
    }


    /** search players */
    fun searchPlayers(textToFind: String) {

        // Kept for retryPlayersSearch, which resends exactly this text.
        lastSearchPlayer = textToFind

        searchPlayersLiveData.value = Resource.loading()
        RestRepository.getInstance().searchPlayers(textToFind, object: RestApiCallback<List<SearchPlayer>> {
            override fun onSuccess(response: List<SearchPlayer>) {
                searchPlayersLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                searchPlayersLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }
        })
    }

    fun retryPlayersSearch() {

        // Does nothing if no player search has run yet.
        lastSearchPlayer?.let { searchPlayers(it) }
    }


    /** subscribe to club */
    fun subscribeToClub(club: SearchClub) {

        // Assigned before the identifier check, so clubToSubscribe names the attempted club even
        // when the attempt fails locally.
        clubToSubscribe = club

        val identifier = club.identifier
        // A club with a null identifier can't be sent. The error text comes from ErrorHelper, and
        // no request or loading state is posted.
        if (identifier == null) {
            subscribeToClubLiveData.value = Resource.error(AppException(ErrorHelper.getClubNotSubscribable()))
            return
        }

        subscribeToClubLiveData.value = Resource.loading()
        // The first argument true means subscribe. The unsubscribe methods call the same
        // repository method with false.
        RestRepository.getInstance().subscribeToEntity(true, SubscribableEntity.Club, identifier, object: RestApiCallback<SubscribeToEntityResponse> {
            override fun onSuccess(response: SubscribeToEntityResponse) {
                subscribeToClubLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                subscribeToClubLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }
        })
    }


    /** subscribe to team */
    fun subscribeToTeam(team: SearchTeam) {

        teamToSubscribe = team

        val identifier = team.identifier
        // Same local check as for clubs: a null team identifier gives an ErrorHelper error and
        // sends no request.
        if (identifier == null) {
            subscribeToTeamLiveData.value = Resource.error(AppException(ErrorHelper.getTeamNotSubscribable()))
            return
        }

        subscribeToTeamLiveData.value = Resource.loading()
        RestRepository.getInstance().subscribeToEntity(true, SubscribableEntity.Team, identifier, object: RestApiCallback<SubscribeToEntityResponse> {
            override fun onSuccess(response: SubscribeToEntityResponse) {
                subscribeToTeamLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                subscribeToTeamLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }
        })
    }


    /** subscribe to player */
    fun subscribeToPlayer(player: SearchPlayer) {

        playerToSubscribe = player

        val identifier = player.identifier
        // Same local check as for clubs: a null player identifier gives an ErrorHelper error and
        // sends no request.
        if (identifier == null) {
            subscribeToPlayerLiveData.value = Resource.error(AppException(ErrorHelper.getPlayerNotSubscribable()))
            return
        }

        subscribeToPlayerLiveData.value = Resource.loading()
        RestRepository.getInstance().subscribeToEntity(true, SubscribableEntity.Player, identifier, object: RestApiCallback<SubscribeToEntityResponse> {
            override fun onSuccess(response: SubscribeToEntityResponse) {
                subscribeToPlayerLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                subscribeToPlayerLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }
        })
    }


    /** subscribe to competition */
    fun subscribeToCompetition(id: String) {
        // Competitions are subscribed by a plain String id, so there is no null check before the
        // request.
        competitionToSubscribe = id

        subscribeToCompetitionLiveData.value = Resource.loading()
        RestRepository.getInstance().subscribeToEntity(true, SubscribableEntity.Competition, id, object: RestApiCallback<SubscribeToEntityResponse> {
            override fun onSuccess(response: SubscribeToEntityResponse) {
                subscribeToCompetitionLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                subscribeToCompetitionLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }
        })
    }

    /** UNSUBSCRIBE TO CLUBS */

    fun unsubscribeToClub(context: Context, identifier: Long) {
        // Recorded before the request, so the field holds this id whether the call succeeds or
        // fails.
        clubToUnsubscribeId = identifier
        unsubscribeToClubLiveData.value = Resource.loading()
        // The repository takes the identifier as a String, so the Long is converted. For example,
        // 42L is sent as "42".
        RestRepository.getInstance().subscribeToEntity(false,SubscribableEntity.Club, identifier.toString(), object : RestApiCallback<SubscribeToEntityResponse> {
            override fun onSuccess(response: SubscribeToEntityResponse) {
                unsubscribeToClubLiveData.value = Resource.success(response)
                // The local row is removed only after the server confirms. After a failure the
                // cached club stays in the database.
                removeClubFromDatabase(context,identifier.toString())
            }

            override fun onFailure(throwable: Throwable) {
                unsubscribeToClubLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }

        })
    }

    /**
     * A new CoroutineScope is created for each call and is not tied to the ViewModel, so clearing
     * the ViewModel does not cancel a pending delete.
     */
    private fun removeClubFromDatabase(context: Context, identifier: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The String is parsed back to Long. It always comes from Long.toString in
            // unsubscribeToClub, so toLong() gets a valid number.
            FootballDatabase.getInstance(context).clubsDao().delete(identifier.toLong())
        }
    }

    /** UNSUBSCRIBE TO TEAMS */

    fun unsubscribeToTeam(context: Context, identifier: Long) {
        teamToUnsubscribeId = identifier
        unsubscribeToTeamLiveData.value = Resource.loading()
        RestRepository.getInstance().subscribeToEntity(false,SubscribableEntity.Team, identifier.toString(), object : RestApiCallback<SubscribeToEntityResponse> {
            override fun onSuccess(response: SubscribeToEntityResponse) {
                unsubscribeToTeamLiveData.value = Resource.success(response)
                // As with clubs, the team is deleted locally only on server success.
                removeTeamFromDatabase(context, identifier.toString())

            }

            override fun onFailure(throwable: Throwable) {
                unsubscribeToTeamLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }

        })
    }

    private fun removeTeamFromDatabase(context: Context, identifier: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Parsed back from the String made in unsubscribeToTeam, so the conversion gets a
            // valid number.
            FootballDatabase.getInstance(context).teamDao().delete(identifier.toLong())
        }
    }

    /** UNSUBSCRIBE TO PLAYERS */

    fun unsubscribeToPlayer(context: Context, identifier: Long){
        playerToUnsubscribeId = identifier
        unsubscribeToPlayerLiveData.value = Resource.loading()
        RestRepository.getInstance().subscribeToEntity(false,SubscribableEntity.Player, identifier.toString(), object : RestApiCallback<SubscribeToEntityResponse> {
            override fun onSuccess(response: SubscribeToEntityResponse) {
                unsubscribeToPlayerLiveData.value = Resource.success(response)
                // Unlike clubs and teams, the player id is passed on as a Long, so no String round
                // trip is needed.
                removePlayerFromDatabase(context, identifier)

            }

            override fun onFailure(throwable: Throwable) {
                unsubscribeToPlayerLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }

        })    }

    /**
     * Runs in its own IO scope, not tied to the ViewModel, like the club and team removals.
     */
    private fun removePlayerFromDatabase(context: Context, identifier: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            FootballDatabase.getInstance(context).playersDao().delete(identifier)
        }
    }

    /** UNSUBSCRIBE TO COMPETITIONS */

    fun unsubscribeToCompetition(context:Context, identifier: Long){
        competitionToUnsubscribeId = identifier
        unsubscribeToCompetitionLiveData.value = Resource.loading()
        RestRepository.getInstance().subscribeToEntity(false,SubscribableEntity.Competition, identifier.toString(), object : RestApiCallback<SubscribeToEntityResponse> {
            override fun onSuccess(response: SubscribeToEntityResponse) {
                unsubscribeToCompetitionLiveData.value = Resource.success(response)
                // On server success the competition's local row is removed by the same identifier.
                removeCompetitionFromDatabase(context,identifier)

            }

            override fun onFailure(throwable: Throwable) {
                unsubscribeToCompetitionLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }

        })    }

    /**
     * groupId receives the competition identifier passed to unsubscribeToCompetition.
     */
    private fun removeCompetitionFromDatabase(context: Context, groupId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            FootballDatabase.getInstance(context).competitionsDao().delete(groupId)
        }
    }

    /** competitions */

    lateinit var competitionsSeasonId: String
    /**
     * Stored with the season id on every competitions call. The request itself sends only
     * seasonId.
     */
    lateinit var competitionsPrevious: String
    var competitionsModalityId: String? = null

    val competitionsLiveData = MutableLiveData<Resource<List<Competition>>>()

    /**
     * modalityId defaults to null, and that null is stored as is in competitionsModalityId.
     */
    fun competitions(seasonId: String, previous: String, modalityId: String? = null) {

        competitionsSeasonId = seasonId
        competitionsPrevious = previous
        competitionsModalityId = modalityId

        competitionsLiveData.value = Resource.loading()
        // The callback yields an ArrayList, which is published as the List type the LiveData
        // holds.
        RestRepository.getInstance().competitions(seasonId, object: RestApiCallback<ArrayList<Competition>> {
            override fun onSuccess(response: ArrayList<Competition>) {
                competitionsLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                competitionsLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }
        })
    }


    /** phases */

    lateinit var phasesSeasonId: String
    /**
     * Inputs of the latest phases call. They must be set by phases() before anything reads them.
     */
    lateinit var phasesCompetitionId: String
    lateinit var phasesPrevious: String

    val phasesLiveData = MutableLiveData<Resource<List<Phase>>>()

    fun phases(seasonId: String, competitionId: String, previous: String) {

        phasesSeasonId = seasonId
        phasesCompetitionId = competitionId
        phasesPrevious = previous

        // Phases have no request of their own; the whole season's competitions are fetched and
        // filtered on success.
        phasesLiveData.value = Resource.loading()
        // The phases come with the season's competitions.
        RestRepository.getInstance().competitions(seasonId, object: RestApiCallback<ArrayList<Competition>> {
            override fun onSuccess(response: ArrayList<Competition>) {
                // Picks the first competition whose identifier equals competitionId. A missing
                // competition or null phases gives success with an empty list, not an error. For
                // example, with competitions "1" and "2" and competitionId "3", observers get
                // success(emptyList()).
                phasesLiveData.value = Resource.success(response.firstOrNull { it.identifier == competitionId }?.phases.orEmpty())
            }

            override fun onFailure(throwable: Throwable) {
                phasesLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }
        })
    }

    /** groups */

    lateinit var groupsSeasonId: String
    /**
     * Inputs of the latest groups call, set together before the request is sent.
     */
    lateinit var groupsCompetitionId: String
    lateinit var groupsPhaseId: String
    lateinit var groupsPrevious: String

    val groupsLiveData = MutableLiveData<Resource<List<Group>>>()

    fun groups(seasonId: String, competitionId: String, phaseId: String, previous: String) {

        groupsSeasonId = seasonId
        groupsCompetitionId = competitionId
        groupsPhaseId = phaseId
        groupsPrevious = previous


        // Groups are also read from the season's competitions response instead of a separate
        // endpoint.
        groupsLiveData.value = Resource.loading()
        // The groups come with the season's competitions, under the competition's phase.
        RestRepository.getInstance().competitions(seasonId, object: RestApiCallback<ArrayList<Competition>> {
            override fun onSuccess(response: ArrayList<Competition>) {
                // Looks up two levels: the first competition matching competitionId, then its
                // first phase matching phaseId. A miss at either level, or null phases or groups,
                // gives success with an empty list. For example, a valid competition paired with
                // an unknown phaseId still posts success(emptyList()).
                groupsLiveData.value = Resource.success(response.firstOrNull { it.identifier == competitionId }?.phases?.firstOrNull { it.identifier == phaseId }?.groups.orEmpty())
            }

            // Network or parsing failures go to groupsLiveData as errors. A failure never leaves
            // the old group list in place.
            override fun onFailure(throwable: Throwable) {
                groupsLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) {
                    throwable.toString()
                } else {
                    throwable.localizedMessage
                }))
            }
        })
    }
}
