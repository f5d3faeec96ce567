// Stand-in for the components library's discovery: each metadata key of the service that names a class with a no-argument constructor becomes a component of that class.
package com.google.firebase.components;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.ArrayList;

public final class ComponentDiscovery {
    // The holder of the discovery service class.
    public static final class MetadataRegistrarNameRetriever {
        public final Class type;

        public MetadataRegistrarNameRetriever(Class type) {
            this.type = type;
        }
    }

    final Context context;
    final MetadataRegistrarNameRetriever service;

    public ComponentDiscovery(Context context, MetadataRegistrarNameRetriever service) {
        this.context = context;
        this.service = service;
    }

    public ArrayList discover() {
        ArrayList found = new ArrayList();
        try {
            Bundle meta = context.getPackageManager().getServiceInfo(new ComponentName(context, service.type), PackageManager.GET_META_DATA).metaData;
            if (meta == null) return found;
            for (String key : meta.keySet()) {
                Class type = Class.forName(key);
                found.add(Component.of(type.getDeclaredConstructor().newInstance(), type));
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            android.util.Log.w("ComponentDiscovery", "Component discovery failed", e);
        }
        return found;
    }
}
