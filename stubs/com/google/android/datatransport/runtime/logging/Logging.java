// Stand-in for the transport runtime's logging helper: makes a log tag that fits Android's length limit.
package com.google.android.datatransport.runtime.logging;

public final class Logging {
    public static String getTag(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
