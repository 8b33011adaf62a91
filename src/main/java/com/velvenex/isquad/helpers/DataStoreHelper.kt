package com.velvenex.isquad.helpers

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Small boolean store kept in private preference files, read and written off the main thread.
 * Writes go to the default store; reads name the store to look in.
 */
object DataStoreHelper {

    private const val DEFAULT_STORE = "dataStore"

    suspend fun setBooleanToDataStore(context: Context, value: Boolean, key: String) = withContext(Dispatchers.IO) {
        context.getSharedPreferences(DEFAULT_STORE, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit()
    }

    /**
     * Returns null when the store holds nothing under key.
     */
    suspend fun getBooleanFromDataStore(context: Context, key: String, store: String): Boolean? = withContext(Dispatchers.IO) {
        context.getSharedPreferences(store, Context.MODE_PRIVATE).let {
            if (it.contains(key)) it.getBoolean(key, false) else null
        }
    }
}
