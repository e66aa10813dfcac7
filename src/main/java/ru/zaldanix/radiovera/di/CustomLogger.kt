/*
 * Formats OkHttp log lines for Logcat under the ApiLogger tag: lines that look like JSON are
 * reparsed and pretty-printed one output line at a time, and all other lines pass through
 * unchanged.
 */
package ru.zaldanix.radiovera.di

import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import okhttp3.logging.HttpLoggingInterceptor

class CustomLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Only the first character is checked, so JSON with leading whitespace takes the plain
        // path.
        if (!message.startsWith("{") && !message.startsWith("[")) {
            Log.d("ApiLogger", message)
            return
        }

        try {
            val prettyPrintJson = GsonBuilder().setPrettyPrinting().create()
            val jsonObject = JsonParser().parse(message)
            prettyPrintJson.toJson(jsonObject)
                .lines()
                .forEach { Log.d("ApiLogger", it) }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is logged whole at error level together with the parse exception.
            Log.e("ApiLogger", message, e)
        }
    }
}
