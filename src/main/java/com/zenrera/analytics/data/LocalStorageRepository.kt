/*
 * Stores strings in the private SharedPreferences file that init opens. Before init, get returns
 * null and set drops the value. getLocalStorageRepository hands out this same object.
 */
package com.zenrera.analytics.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Values kept on the device across processes, in the preferences that the startup hands over.
 * Until then nothing is kept.
 */
internal object LocalStorageRepository : Repository<String, String> {
    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        preferences = context.getSharedPreferences("cardLinkAnalytics", Context.MODE_PRIVATE)
    }

    override fun get(data: String): String? = preferences?.getString(data, null)

    override fun set(key: String, value: String) {
        // apply commits in memory and writes to disk in the background, so set does not block.
        preferences?.edit()?.putString(key, value)?.apply()
    }
}

internal fun getLocalStorageRepository(): Repository<String, String> = LocalStorageRepository
