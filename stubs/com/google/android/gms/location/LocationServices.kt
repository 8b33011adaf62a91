/*
 * Stand-in for com.google.android.gms.location.LocationServices of the served
 * play-services-location AAR, whose class it replaces in the build (the rest of the AAR stays
 * served: FusedLocationProviderClient, LocationRequest, LocationCallback, LocationResult). The
 * served client asks Google Play services for fixes; that host program is absent under
 * Robolectric, where its requests fail (ApiException 17, API not available) and no fix reaches
 * the app. getFusedLocationProviderClient hands out a plain
 * client that passes on the platform's GPS fixes (LocationManager, which Robolectric can be given
 * locations) to the callback, each as a LocationResult of one location. It answers the two calls
 * the app makes; the others throw UnsupportedOperationException.
 */
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = PlatformLocationClient(context)
}

private fun unsupported() = Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader,
    arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ -> throw UnsupportedOperationException(method.name) } as FusedLocationProviderClient

private class PlatformLocationClient(context: Context) : FusedLocationProviderClient by unsupported() {

    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners.put(callback, listener)?.let { manager.removeUpdates(it) }
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper ?: Looper.getMainLooper())
        return Tasks.forResult(null)
    }

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
