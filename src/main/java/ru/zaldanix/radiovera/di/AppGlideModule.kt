/*
 * Configures Glide for the app. It sizes the memory and disk caches, sets default request options,
 * and routes URL loading through an OkHttp client. The default options key cached images by the
 * current day, so cached results turn over daily.
 */
package ru.zaldanix.radiovera.di

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

import java.io.InputStream

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {

    override fun applyOptions(
        context: Context,
        builder: GlideBuilder
    ) {
        super.applyOptions(context, builder)

        // 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB); the same figure also caps the internal
        // disk cache.
        val memoryCacheSizeBytes = (1024 * 1024 * 20).toLong();
        builder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes));
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, memoryCacheSizeBytes));
        builder.setDefaultRequestOptions(requestOptions())
    }

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Glide instantiates this module itself, so the client is assembled by calling
        // HttpClientModule's providers directly rather than through injection.
        val httpClientModule = HttpClientModule()
        val loggingInterceptor = httpClientModule.provideLoggingInterceptor()
        val client = httpClientModule.provideHttpClient(loggingInterceptor)
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    private fun requestOptions(): RequestOptions {
        val expiredFromDays = 1

        // The signature is whole days since the epoch, e.g. 1,700,000,000,000 ms / 86,400,000 =
        // 19675; when the day rolls over the key changes, so previously cached images stop
        // matching and are reloaded.
        return RequestOptions()
            .signature(ObjectKey(System.currentTimeMillis() / ONE_DAY_MS / expiredFromDays))
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .skipMemoryCache(false)
    }

    companion object {
        /**
         * 86,400,000 ms, which still fits in an Int.
         */
        private const val ONE_DAY_MS = 1000 * 60 * 60 * 24
    }
}
