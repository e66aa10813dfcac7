package ru.zaldanix.radiovera.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module

/**
 * Settings in one private SharedPreferences file, the role that storage/PreferenceStorage had.
 * Every write uses apply(), so it is persisted asynchronously.
 */
@Module
class PrefsModule(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE)

    var currentRepeatMode: Int
        get() = get(REPEAT_MODE, 0)
        set(value) = set(REPEAT_MODE, value)

    /**
     * The type of default picks the stored type: Boolean, Long or Int.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> preferences.getBoolean(key, default)
        is Long -> preferences.getLong(key, default)
        is Int -> preferences.getInt(key, default)
        else -> default
    } as T

    fun <T> set(key: String, value: T) {
        val editor = preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
        }
        editor.apply()
    }

    fun clearLastListening() {
        preferences.edit().remove(LAST_LISTENING).apply()
    }

    companion object {
        private const val PREFIX = "ru.zaldanix.radiovera."
        private const val STORAGE = PREFIX + "storage"
        private const val LAST_LISTENING = PREFIX + "last_listening_audio"
        private const val REPEAT_MODE = PREFIX + "repeat_mode"
    }
}
