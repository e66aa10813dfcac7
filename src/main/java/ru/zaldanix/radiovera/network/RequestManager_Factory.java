/*
 * Dagger factory for RequestManager. create always returns one shared factory, which is made
 * lazily when InstanceHolder is first loaded; get and newInstance build a new RequestManager on
 * every call.
 */
package ru.zaldanix.radiovera.network;

import dagger.internal.Factory;

public final class RequestManager_Factory implements Factory<RequestManager> {
    @Override
    public RequestManager get() {
        return newInstance();
    }

    public static RequestManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RequestManager newInstance() {
        return new RequestManager();
    }

    /**
     * The holder class delays creating INSTANCE until create first touches it, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final RequestManager_Factory INSTANCE = new RequestManager_Factory();
    }
}
