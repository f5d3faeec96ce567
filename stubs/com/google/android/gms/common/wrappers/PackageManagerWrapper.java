// Stand-in for Play services' package manager wrapper.
package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageManagerWrapper {
    final Context context;

    PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public static PackageManagerWrapper packageManager(Context context) {
        return new PackageManagerWrapper(context);
    }

    /**
     * Flags come first here, unlike Play services' wrapper, which takes the package name first.
     */
    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
