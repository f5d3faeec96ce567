package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.util.TopicsSubscriber;
import app.dispatch2.TopicOperationQueue;

/**
 * Builds the registration object from the captured arguments, sharing one TokenStore across calls.
 */
public final class RegistrationCallable implements Callable {
        public final Context context;
        public final ScheduledExecutorService scheduledExecutorService;
        public final FirebaseMessaging runnable;
        public final xd.h_2 seedProvider;
        public final o.w_2 uncaughtExceptionHandler;

        public RegistrationCallable(Context context, o.w_2 uncaughtExceptionHandler, xd.h_2 seedProvider, FirebaseMessaging firebaseMessaging, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
                this.context = context;
                this.scheduledExecutorService = scheduledThreadPoolExecutor;
                this.runnable = firebaseMessaging;
                this.seedProvider = seedProvider;
                this.uncaughtExceptionHandler = uncaughtExceptionHandler;
        }

        @Override // java.util.concurrent.Callable
        public final Object call() {
                Context context = this.context;
                ScheduledExecutorService scheduledExecutorService = this.scheduledExecutorService;
                FirebaseMessaging firebaseMessaging = this.runnable;
                xd.h_2 seedProvider = this.seedProvider;
                o.w_2 uncaughtExceptionHandler = this.uncaughtExceptionHandler;
                TokenStore tokenStore;
                // Reuses the shared store while it is still referenced.
                synchronized (TokenStore.class) {
                        Reference reference = TokenStore.instanceRef;
                        if (reference != null) {
                                tokenStore = (TokenStore) reference.get();
                        } else {
                                tokenStore = null;
                        }
                        if (tokenStore == null) {
                                // Mode 0 is Context.MODE_PRIVATE.
                                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                                tokenStore = new TokenStore(sharedPreferences, scheduledExecutorService);
                                // store is assigned under the store's own lock, the same lock
                                // readCachedToken takes, before the reference is published.
                                synchronized (tokenStore) {
                                        tokenStore.store = TopicOperationQueue.load(sharedPreferences, scheduledExecutorService);
                                }
                                TokenStore.instanceRef = new WeakReference<>(tokenStore);
                        }
                }
                return new TopicsSubscriber(firebaseMessaging, seedProvider, tokenStore, uncaughtExceptionHandler, context, scheduledExecutorService);
        }
}
