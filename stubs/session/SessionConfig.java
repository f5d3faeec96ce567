// Stand-in for three ints under one name: Crashlytics-style session settings (max custom exception events, 4, 6) or a playback error (code, sub-code, 1).
package session;

public final class SessionConfig {
    public final int errorCode;
    public final int subErrorCode;
    public final int third;

    public SessionConfig(int errorCode, int subErrorCode, int third) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.third = third;
    }
}
