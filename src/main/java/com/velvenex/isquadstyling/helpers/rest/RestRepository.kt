/*
 * Builds one OkHttp client with 15-second read, write and connect timeouts and gives it to both
 * endpoint factories, then offers one method per remote list. Each of those methods subscribes
 * through the call helper, which runs the request on the RxJava io scheduler and delivers the
 * result or error to the caller's callback on the Android main thread. A request first disposes
 * the subscription kept for that same request, so only the newest call of each kind reports back.
 * The companion holds one shared instance, made on first read, which resetInstance replaces.
 */
package com.velvenex.isquadstyling.helpers.rest

import com.velvenex.isquadstyling.entities.Rol
import com.velvenex.isquadstyling.entities.ispot.ClienteRRHH
import com.velvenex.isquadstyling.helpers.rest.endpoints.ISpotApiEndpoint
import com.velvenex.isquadstyling.helpers.rest.endpoints.ISquadApiEndPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class RestRepository : RestBaseRepository() {
    private lateinit var iSpotService: ISpotApiEndpoint
    private lateinit var iSquadService: ISquadApiEndPoint

    init {
        iniciar()
    }

    /**
     * Runs from init on every construction; both services are lateinit, so they must be assigned
     * here before any request method is called.
     */
    private fun iniciar() {
        var cliente: OkHttpClient? = null
        try {
            val okhttpBuilder =
                OkHttpClient.Builder()
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
            cliente = okhttpBuilder.build()
        } catch (e: NoSuchAlgorithmException) {
            val okhttpBuilder =
                OkHttpClient.Builder()
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
            cliente = okhttpBuilder.build()
        } catch (e: KeyManagementException) {
            val okhttpBuilder =
                OkHttpClient.Builder()
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
            cliente = okhttpBuilder.build()
        }

        if (cliente != null) {
            iSpotService = ISpotApiEndpoint.create(cliente)
            iSquadService = ISquadApiEndPoint.create(cliente)
        }
    }

    /**
     * A null for either argument throws IllegalArgumentException with the given message before
     * anything is subscribed.
     */
    private fun <T> call(
        observable: Observable<T>?,
        apiCallback: RestApiCallback<T>?
    ): Disposable {
        requireNotNull(observable) { "Observable must not be null." }
        requireNotNull(apiCallback) { "Callback must not be null." }

        // The returned Disposable is what the request methods keep so they can cancel this
        // subscription on their next call.
        return observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t -> apiCallback.onSuccess(t) },
                { throwable -> apiCallback.onFailure(throwable) })
    }

    fun clientesRRHH(callback: RestApiCallback<MutableList<ClienteRRHH>>) {
        // Disposing the earlier subscription means its callback never fires if that request is
        // still running, so a second clientesRRHH call supersedes the first.
        clientesRRHHDisposable?.dispose()
        clientesRRHHDisposable = call(iSpotService.clientesRRHH(""), object : RestApiCallback<MutableList<ClienteRRHH>> {
            override fun onSuccess(response: MutableList<ClienteRRHH>) {
                callback.onSuccess(response)
            }

            override fun onFailure(throwable: Throwable?) {
                callback.onFailure(throwable)
            }
        })
    }

    fun rolesFairPlay(callback: RestApiCallback<MutableList<Rol>>) {
        rolesFairPlayDisposable?.dispose()
        rolesFairPlayDisposable = call(iSquadService.rolesFairPlay(""), object : RestApiCallback<MutableList<Rol>> {
            override fun onSuccess(response: MutableList<Rol>) {
                callback.onSuccess(response)
            }

            override fun onFailure(throwable: Throwable?) {
                callback.onFailure(throwable)
            }
        })
    }

    companion object {
        private var mInstance: RestRepository? = null


        /**
         * Created on first read and reused after that, so every caller shares the same services
         * and held subscriptions.
         */
        val instance: RestRepository
            get() {
                if (mInstance == null) {
                    mInstance = RestRepository()
                }
                return mInstance as RestRepository
            }

        /**
         * Replaces the shared instance whether or not one exists; the constructor's init already
         * runs iniciar, and the explicit call runs it again, rebuilding both services.
         */
        fun resetInstance(): RestRepository {
            mInstance = RestRepository()
            mInstance!!.iniciar()
            return mInstance as RestRepository
        }
    }
}
