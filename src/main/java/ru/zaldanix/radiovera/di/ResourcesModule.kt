/*
 * Wraps the Context it is built with, so injected classes can load strings, string arrays and
 * drawables by resource id without holding a Context themselves.
 */
package ru.zaldanix.radiovera.di

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ResourcesModule(
    val context: Context
) {
    /**
     * Binds a new singleton ResourcesModule built from the graph's Context, which is a different
     * object from the instance declaring this provider.
     */
    @Provides
    @Singleton
    fun provideResourcesModule(context: Context): ResourcesModule {
        return ResourcesModule(context)
    }

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    fun getStringArray(@ArrayRes resArrayId: Int): Array<String> {
        return context.resources.getStringArray(resArrayId)
    }

    /**
     * The result is nullable, as ContextCompat.getDrawable declares, so callers must handle null.
     */
    fun getDrawable(@DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableId)
    }
}
