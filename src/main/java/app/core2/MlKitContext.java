/*
 * Process-wide singleton that builds a Firebase ComponentRuntime from the components found through
 * MlKitComponentDiscoveryService metadata, plus the Context and itself. initialize must run once
 * before getInstance; both hold the same LOCK, and a second initialize fails its state check. get
 * resolves a component class through the runtime, and getApplicationContext is just
 * get(Context.class).
 */
package app.core2;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRuntime;

import com.google.firebase.components.ComponentDiscovery.MetadataRegistrarNameRetriever;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;

public final class MlKitContext {
    public static final Object LOCK = new Object();
    public static MlKitContext instance;
    public ComponentRuntime componentRuntime;

    public static MlKitContext getInstance() {
        synchronized (LOCK) {
            // Calling getInstance before initialize throws IllegalStateException with this
            // message.
            Preconditions.checkState("MlKitContext has not been initialized", instance != null);
            MlKitContext mlKitContext = instance;
            Preconditions.checkNotNull(mlKitContext);
            return mlKitContext;
        }
    }

    public static MlKitContext initialize(Context context, Executor executor) {
        synchronized (LOCK) {
            // Only one initialization is allowed; a repeat call throws instead of replacing the
            // runtime.
            Preconditions.checkState("MlKitContext is already initialized", instance == null);
            MlKitContext mlKitContext = new MlKitContext();
            instance = mlKitContext;
            // The application context is preferred, so the registered Context component is
            // app-wide whenever one exists; the given context is kept only if it returns null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            // Collects component registrars named in the manifest metadata of
            // MlKitComponentDiscoveryService.
            ArrayList discoveredComponents = new ComponentDiscovery(context, new MetadataRegistrarNameRetriever(MlKitComponentDiscoveryService.class)).discover();
            ComponentRuntime.Builder componentBuilder = new ComponentRuntime.Builder(executor);
            componentBuilder.components.addAll(discoveredComponents);
            // Registering the Context and this object as components lets discovered components
            // depend on them.
            componentBuilder.addComponent(Component.of(context, Context.class));
            componentBuilder.addComponent(Component.of(mlKitContext, MlKitContext.class));
            // The runtime is built from the builder's executor, components, extras and factory,
            // after every component has been added.
            mlKitContext.componentRuntime = new ComponentRuntime(
                    (Executor) componentBuilder.executor,
                    componentBuilder.components,
                    componentBuilder.extras,
                    (ComponentFactory) componentBuilder.factory
            );
            mlKitContext.componentRuntime.initialize(true);
            return instance;
        }
    }

    public final Object get(Class componentClass) {
        // Works only while this object is still the stored singleton; any other state is reported
        // as deleted.
        Preconditions.checkState("MlKitContext has been deleted", instance == this);
        Preconditions.checkNotNull(this.componentRuntime);
        return this.componentRuntime.get(componentClass);
    }

    public final Context getApplicationContext() {
        return (Context) get(Context.class);
    }
}
