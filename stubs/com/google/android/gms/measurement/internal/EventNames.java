// Stand-in for the measurement library's event names: internal names and the public names they stand for.
package com.google.android.gms.measurement.internal;

public final class EventNames {
    public static final String[] sourceNames = {"_cmp", "_e", "_f", "_s", "_vs", "_err"};
    public static final String[] targetNames = {"campaign_details", "user_engagement", "first_open", "session_start", "screen_view", "error"};
}
