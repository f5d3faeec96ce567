// Stand-in for Firebase sessions' settings, built from the app, two coroutine contexts and installations.
package com.google.firebase.sessions.settings;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import kotlin.coroutines.CoroutineContext;

public final class SessionsSettings {
    public final FirebaseApp firebaseApp;
    public final CoroutineContext blockingDispatcher;
    public final CoroutineContext backgroundDispatcher;
    public final FirebaseInstallationsApi firebaseInstallationsApi;

    /**
     * Only keeps its arguments; the library's class also reads session settings, which this stub
     * cannot.
     */
    public SessionsSettings(FirebaseApp firebaseApp, CoroutineContext blockingDispatcher, CoroutineContext backgroundDispatcher, FirebaseInstallationsApi firebaseInstallationsApi) {
        this.firebaseApp = firebaseApp;
        this.blockingDispatcher = blockingDispatcher;
        this.backgroundDispatcher = backgroundDispatcher;
        this.firebaseInstallationsApi = firebaseInstallationsApi;
    }
}
