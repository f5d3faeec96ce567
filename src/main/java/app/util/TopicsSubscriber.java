/*
 * Bundles a FirebaseMessaging instance, Metadata, a TopicsStore, a GmsRpc client, a Context and a
 * ScheduledExecutorService, each in a final field set once by the constructor, with no methods of
 * its own. The TopicsStore is the one whose getNextTopicOperation reads the queued topic
 * operations.
 */
package app.util;

import android.content.Context;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.Metadata;
import java.util.concurrent.ScheduledExecutorService;

// The topics subscriber: what it subscribes with, including the shared token store.
public final class TopicsSubscriber {
    public final FirebaseMessaging messaging;
    public final Metadata metadata;
    public final TopicsStore store;
    public final GmsRpc rpc;
    public final Context context;
    public final ScheduledExecutorService executor;

    public TopicsSubscriber(FirebaseMessaging messaging, Metadata metadata, TopicsStore store, GmsRpc rpc, Context context, ScheduledExecutorService executor) {
        this.messaging = messaging;
        this.metadata = metadata;
        this.store = store;
        this.rpc = rpc;
        this.context = context;
        this.executor = executor;
    }
}
