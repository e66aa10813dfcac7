/*
 * Service base that injects subclasses from the application component during onCreate, caching the
 * component after the first lookup. onBind returns null, so clients cannot bind and the service
 * can only be started.
 */
package ru.zaldanix.radiovera.commons.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import ru.zaldanix.radiovera.RadioVeraApplication;
import ru.zaldanix.radiovera.injection.component.ApplicationComponent;

public abstract class BaseService extends Service {
    private ApplicationComponent component;

    protected abstract void inject(ApplicationComponent component);

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so injected fields are ready before onStartCommand is
        // delivered.
        inject(getComponent());
    }

    public ApplicationComponent getComponent() {
        if (component == null) {
            component = RadioVeraApplication.get(this).getComponent();
        }
        return component;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
