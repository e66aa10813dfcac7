/*
 * On Android below API 26, gives a client the platform's default trust manager and the request
 * client's hostname rule, so it only connects to hosts in HttpClientModule.trustedHosts. On API 26
 * and above, the builder is returned unchanged and OkHttp's default TLS setup applies.
 */
@file:JvmName("HttpClientModuleKt")

package ru.zaldanix.radiovera.di

import android.os.Build
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier

internal fun OkHttpClient.Builder.addUnsecureTrustedManager(): OkHttpClient.Builder {
    if (Build.VERSION.SDK_INT < 26) {
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system default trust store; first() throws if
        // no X509TrustManager is present.
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        return hostnameVerifier { hostname, session ->
            HttpClientModule.trustedHosts.any { it.equals(hostname, ignoreCase = true) } &&
                OkHostnameVerifier.verify(hostname, session)
        }.sslSocketFactory(
            sslContext.socketFactory,
            trustManager
        )
    } else {
        return this
    }
}
