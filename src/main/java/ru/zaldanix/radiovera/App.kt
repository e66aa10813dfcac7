/*
 * Application entry point that starts Firebase and Yandex AppMetrica when the process is created
 * and builds the Dagger component that injects the rest of the app. The framework calls
 * applicationInjector to get that component, which is also kept in the companion object so code
 * outside injection can reach it.
 */
package ru.zaldanix.radiovera

import android.content.Context
import com.google.firebase.FirebaseApp
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import ru.zaldanix.radiovera.di.AppComponent
import ru.zaldanix.radiovera.di.AppModule
import ru.zaldanix.radiovera.di.DaggerAppComponent
import ru.zaldanix.radiovera.di.HttpClientModule
import ru.zaldanix.radiovera.di.PrefsModule
import ru.zaldanix.radiovera.di.ResourcesModule

class App : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)

        //Yandex AppMetrica
        val appMetricaConfig = YandexMetricaConfig
            .newConfigBuilder(getString(R.string.yandex_appmetrica_key))
            .build()

        YandexMetrica.activate(this, appMetricaConfig)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .httpClientModule(HttpClientModule())
            .prefsModule(PrefsModule(this))
            .resourcesModule(ResourcesModule(this))
            .build()

        return appComponent!!
    }

    companion object{
        /**
         * Assigned only inside applicationInjector, so reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent : AppComponent
    }
}
