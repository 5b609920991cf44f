/*
 * Stand-in for the AppUpdate library (com.vector.update_app), written from the app's callers: the
 * steps of the update check, called on the main thread.
 */
package com.vector.update_app;

public abstract class UpdateCallback {

    /** Turns the update server's answer into a bean. */
    protected abstract UpdateAppBean parseJson(String json);

    /** Called when the answer says there is a new version. */
    protected abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    public void onBefore() {
    }

    public void onAfter() {
    }
}
