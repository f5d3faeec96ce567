/*
 * Creates a TopicsSubscriber on demand from the five values captured at construction, after first
 * obtaining the TopicsStore held behind a static weak reference. When that reference is absent or
 * has been cleared, a new store is built over the private "com.google.android.gms.appid"
 * preferences, its operation queue is loaded, and only then is the store published. The
 * check-and-create runs under the TopicsStore class lock, so concurrent calls of this method agree
 * on one store.
 */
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
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.Metadata;

/**
 * Builds the topics subscriber from the captured arguments, sharing one TopicsStore across calls.
 */
public final class RegistrationCallable implements Callable {
        /**
         * These values are read once per call; the constructor keeps the executor only under its
         * ScheduledExecutorService interface.
         */
        public final Context context;
        public final ScheduledExecutorService scheduledExecutorService;
        public final FirebaseMessaging firebaseMessaging;
        public final Metadata metadata;
        public final GmsRpc rpc;

        public RegistrationCallable(Context context, GmsRpc rpc, Metadata metadata, FirebaseMessaging firebaseMessaging, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
                this.context = context;
                this.scheduledExecutorService = scheduledThreadPoolExecutor;
                this.firebaseMessaging = firebaseMessaging;
                this.metadata = metadata;
                this.rpc = rpc;
        }

        @Override // java.util.concurrent.Callable
        public final Object call() {
                Context context = this.context;
                ScheduledExecutorService scheduledExecutorService = this.scheduledExecutorService;
                FirebaseMessaging firebaseMessaging = this.firebaseMessaging;
                Metadata metadata = this.metadata;
                GmsRpc rpc = this.rpc;
                TopicsStore topicsStore;
                // Reuses the shared store while it is still referenced.
                synchronized (TopicsStore.class) {
                        // A null reference means no store was published yet, while a non-null one
                        // can still return null once the store has been garbage collected; both
                        // cases fall through to creation below.
                        Reference reference = TopicsStore.instanceRef;
                        if (reference != null) {
                                topicsStore = (TopicsStore) reference.get();
                        } else {
                                topicsStore = null;
                        }
                        if (topicsStore == null) {
                                // MODE_PRIVATE limits the preferences file to this app; the same
                                // preferences feed both the store and its queue.
                                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                                topicsStore = new TopicsStore(sharedPreferences, scheduledExecutorService);
                                // store is assigned under the store's own lock, the same lock
                                // getNextTopicOperation takes, before the reference is published.
                                synchronized (topicsStore) {
                                        topicsStore.store = TopicOperationQueue.load(sharedPreferences, scheduledExecutorService);
                                }
                                // Because only a weak reference is published, the store can be
                                // collected once no subscriber holds it, and a later call then
                                // rebuilds it from preferences.
                                TopicsStore.instanceRef = new WeakReference<>(topicsStore);
                        }
                }
                // Every subscriber created while the store stays reachable receives that same
                // instance.
                return new TopicsSubscriber(firebaseMessaging, metadata, topicsStore, rpc, context, scheduledExecutorService);
        }
}
