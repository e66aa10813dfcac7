/*
 * Supplies app-wide objects to a Dagger graph from one Application instance: the Application
 * itself, its context, an Otto event bus, several Android system services, an analytics tracker
 * and a database stack. The database pieces chain together. The DatabaseHelper open helper and the
 * SqlBrite instance feed provideDatabase, and the resulting BriteDatabase backs the
 * DatabaseManager exposed as StorageManager. Methods marked @Singleton have one instance per
 * component, while the others run again for each request.
 */
package ru.zaldanix.radiovera.injection.module;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Provides;

import javax.inject.Singleton;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.analytics.TrackerHelper;
import ru.zaldanix.radiovera.injection.ApplicationContext;
import ru.zaldanix.radiovera.storage.DatabaseManager;
import ru.zaldanix.radiovera.storage.StorageManager;
import ru.zaldanix.radiovera.storage.db.DatabaseHelper;

import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * A module to wrap the Application state and expose it to the graph.
 */
@dagger.Module
public class ApplicationModule {

    /**
     * Source for the Application, the context, and the services read straight from this field
     * instead of from a method parameter.
     */
    protected final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return application;
    }

    @Singleton
    @Provides
    Bus provideEventBus() {
        // ThreadEnforcer.ANY lets callers post to and register on the bus from any thread, with no
        // main-thread check.
        return new Bus( ThreadEnforcer.ANY );
    }

    @Provides
    AudioManager audioManager(){
        return ((AudioManager) application.getSystemService(Context.AUDIO_SERVICE));
    }

    @Provides
    DownloadManager downloadManager(){
        return ((DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Singleton
    @Provides
    SQLiteOpenHelper provideOpenHelper(Application application) {
        return new DatabaseHelper(application);
    }

    @Singleton
    @Provides
    SqlBrite provideSqlBrite() {
        // Each SqlBrite log message is sent to Timber at verbose level with the tag Database.
        return SqlBrite.create(s -> Timber.tag("Database").v(s));
    }

    @Singleton
    @Provides
    BriteDatabase provideDatabase(SqlBrite sqlBrite, SQLiteOpenHelper helper) {
        // Query notifications from the wrapped helper are delivered on the RxJava io scheduler, so
        // subscribers are not called on the thread that changed the data.
        BriteDatabase db = sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
        // Turns on statement logging, which goes through the Timber logger set up in
        // provideSqlBrite.
        db.setLoggingEnabled(true);

        return db;
    }

    @Singleton
    @Provides
    StorageManager storageManager(BriteDatabase database){
        return new DatabaseManager(database);
    }

    @Singleton
    @Provides
    TelephonyManager telephonyManager(Application application) {
        TelephonyManager manager =
                (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        return manager;
    }

    @Singleton
    @Provides
    EventTracker eventTracker(Application application){
        return new TrackerHelper(application);
    }

    @Provides
    ConnectivityManager connectivityManager(Application application) {
        return (ConnectivityManager) application.getSystemService( Context.CONNECTIVITY_SERVICE );
    }

    @Provides
    InputMethodManager inputMethodManager(Application application ){
        return (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
