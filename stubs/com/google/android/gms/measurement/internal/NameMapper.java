// Stand-in for the measurement library's name mapping: the target name at the source name's index.
package com.google.android.gms.measurement.internal;

public final class NameMapper {
    public static String mapName(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) if (from[i].equals(name)) return to[i];
        return null;
    }
}
