/*
 * Drives a player screen by loading player details and sending subscribe and unsubscribe requests
 * through the shared REST repository. Each request reports its progress on its own LiveData: a
 * loading Resource first, then a success or an error. A successful subscribe also writes a
 * FavouritePlayer row to the local Room database, and a successful unsubscribe deletes that row by
 * identifier, both on the IO dispatcher. Because the callbacks set LiveData.value directly, they
 * must run on the main thread.
 */
package com.velvenex.isquad.modules.fragment.player

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvenex.isquad.entities.club.PlayerDetails
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FootballDatabase
import com.velvenex.isquad.entities.subscription.SubscribableEntity
import com.velvenex.isquad.entities.subscription.SubscribeToEntityResponse
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerViewModel : ViewModel() {

    var playerLiveData: MutableLiveData<Resource<PlayerDetails>> = MutableLiveData()
    var subscribeToPlayerLiveData: MutableLiveData<Resource<SubscribeToEntityResponse>> = MutableLiveData()
    var unsubscribeToPlayerLiveData: MutableLiveData<Resource<SubscribeToEntityResponse>> = MutableLiveData()

    /**
     * Assigned only by subscribeToPlayer, so reading it before the first subscribe throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerToSubscribe: PlayerDetails
    /**
     * Stays 0 until unsubscribeToPlayer runs, and holds the last id requested whether or not the
     * request succeeded.
     */
    var playerToUnsubscribeId: Long = 0L

    fun player(playerId: String, seasonId: String? = null) {
        // Loading is published before the request starts, so observers can show progress until the
        // callback replaces it.
        playerLiveData.value = Resource.loading()
        RestRepository.getInstance().player(
            playerId, seasonId, object : RestApiCallback<PlayerDetails> {
                override fun onSuccess(response: PlayerDetails) {
                    playerLiveData.value = Resource.success(response)
                }
                override fun onFailure(throwable: Throwable) {
                    // Falls back to toString() when the localized message is null or empty, so the
                    // error text at least carries the exception's class name.
                    playerLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
                }
            })
    }

    fun subscribeToPlayer(player: PlayerDetails, currentSeasonId: String, context: Context) {
        this.playerToSubscribe = player
        subscribeToPlayerLiveData.value = Resource.loading()
        // Passing true selects subscribe; unsubscribeToPlayer uses the same call with false.
        RestRepository.getInstance().subscribeToEntity(true, SubscribableEntity.Player, player.identifier, object : RestApiCallback<SubscribeToEntityResponse> {
                override fun onSuccess(response: SubscribeToEntityResponse) {
                    subscribeToPlayerLiveData.value = Resource.success(response)
                    // The row is written only after the server confirms, so a failed request
                    // leaves local storage untouched.
                    addPlayerToDatabase(context, player, currentSeasonId)
                }
                override fun onFailure(throwable: Throwable) {
                    subscribeToPlayerLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
                }
            })
    }

    // Stores the subscribed player in the local database
    private fun addPlayerToDatabase(context: Context, details: PlayerDetails, currentSeasonId: String) {
        // This scope is not tied to the ViewModel, so the insert keeps running even after the
        // ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            val favouritePlayer = FavouritePlayer(details, currentSeasonId)
            FootballDatabase.getInstance(context).playersDao().insert(favouritePlayer)
        }
    }

    fun unsubscribeToPlayer(identifier: Long, context: Context) {
        this.playerToUnsubscribeId = identifier
        unsubscribeToPlayerLiveData.value = Resource.loading()
        // The Long id is converted to a string to match the String identifier used when
        // subscribing.
        RestRepository.getInstance().subscribeToEntity(false, SubscribableEntity.Player, identifier.toString(), object : RestApiCallback<SubscribeToEntityResponse> {
                override fun onSuccess(response: SubscribeToEntityResponse) {
                    unsubscribeToPlayerLiveData.value = Resource.success(response)
                    removePlayerFromDatabase(context, identifier)
                }
                override fun onFailure(throwable: Throwable) {
                    unsubscribeToPlayerLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
                }
            })
    }

    private fun removePlayerFromDatabase(context: Context, identifier: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // Deletes by identifier alone, whatever season was stored with the row.
            FootballDatabase.getInstance(context).playersDao().delete(identifier)
        }
    }
}
