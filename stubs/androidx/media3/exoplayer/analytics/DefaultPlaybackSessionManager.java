// Stand-in for media3's DefaultPlaybackSessionManager: a session per period, one of them current.
package androidx.media3.exoplayer.analytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import androidx.media3.common.Timeline;

public final class DefaultPlaybackSessionManager {
    public final SessionListener listener;
    public final Map<String, SessionDescriptor> sessions = new LinkedHashMap<>();
    public Timeline currentTimeline;
    public String currentSessionId;
    int count;

    public DefaultPlaybackSessionManager(SessionListener listener) {
        this.listener = listener;
    }

    public synchronized void clearCurrentSession(SessionDescriptor session) {
        session.active = false;
        currentSessionId = null;
    }

    public synchronized void updateSessions(EventTime eventTime) {
        SessionDescriptor session = sessionFor(eventTime);
        if (currentSessionId == null) makeCurrent(session, eventTime);
    }

    public synchronized void updateCurrentSession(EventTime eventTime) {
        SessionDescriptor session = sessionFor(eventTime);
        if (!session.id.equals(currentSessionId)) {
            if (currentSessionId != null) clearCurrentSession(sessions.get(currentSessionId));
            makeCurrent(session, eventTime);
        }
    }

    SessionDescriptor sessionFor(EventTime eventTime) {
        Object uid = eventTime.mediaPeriodId == null ? null : eventTime.mediaPeriodId.periodUid;
        for (SessionDescriptor s : sessions.values()) {
            if (Objects.equals(s.periodUid, uid)) return s;
        }
        // Ids count up as session-1, session-2 and so on, while media3 makes random ids.
        SessionDescriptor s = new SessionDescriptor("session-" + ++count, uid);
        sessions.put(s.id, s);
        return s;
    }

    void makeCurrent(SessionDescriptor session, EventTime eventTime) {
        currentSessionId = session.id;
        session.active = true;
        // Only onSessionActive is called here, while media3's manager also reports
        // onSessionCreated and onSessionFinished.
        if (!session.created) {
            session.created = true;
            ((MediaMetricsListener) listener).onSessionActive(eventTime, session.id);
        }
    }
}
