/*
 * Wraps an HttpLoggingInterceptor that writes through CustomLogger, but resets its level to NONE
 * on every call before delegating, so nothing gets logged.
 */
package ru.zaldanix.radiovera.di

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

@Singleton
class ApiLoggingInterceptor(private val origin: HttpLoggingInterceptor = HttpLoggingInterceptor(CustomLogger())) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        origin.level = HttpLoggingInterceptor.Level.NONE
        return origin.intercept(chain)
    }
}
