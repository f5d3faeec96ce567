// Stand-in for media3's RtspAuthUserInfo.
package androidx.media3.exoplayer.rtsp;

public final class RtspAuthUserInfo {
    public final String username, password;

    public RtspAuthUserInfo(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
