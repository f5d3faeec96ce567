// Stand-in for the event transport's schedule callback: null on success.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
