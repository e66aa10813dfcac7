package ru.zaldanix.radiovera.di

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points the content and search API at another host: the system property radiovera.api.host, a base URL
 * such as http://127.0.0.1:8080, read on every request. Without it requests go to the hosts the code names.
 */
class HostSelectionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = System.getProperty(HOST_PROPERTY)?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val HOST_PROPERTY = "radiovera.api.host"
    }
}
