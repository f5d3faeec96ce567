// Stand-in for Play services' logger: a tag and a message prefix.
package com.google.android.gms.common.internal;

import android.util.Log;

public final class GmsLogger {
    final String tag;
    final String prefix;

    public GmsLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public String format(String message) {
        return prefix.concat(message);
    }
}
