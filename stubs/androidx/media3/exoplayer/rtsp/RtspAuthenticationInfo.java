// Stand-in for media3's RtspAuthenticationInfo: Basic (scheme 1) or Digest (scheme 2) credentials.
package androidx.media3.exoplayer.rtsp;

import android.net.Uri;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

public final class RtspAuthenticationInfo {
    public final int scheme;
    public final String realm, nonce, opaque;

    public RtspAuthenticationInfo(int scheme, String realm, String nonce, String opaque) {
        this.scheme = scheme;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }

    public String getAuthorizationHeaderValue(RtspAuthUserInfo user, Uri uri, int method) {
        if (scheme == 1) return "Basic " + Base64.getEncoder().encodeToString((user.username + ":" + user.password).getBytes(StandardCharsets.UTF_8));
        // Any scheme other than 1 is treated as Digest in this stub, whereas media3 throws a
        // ParserException for an unknown scheme.
        try {
            String ha1 = md5(user.username + ":" + realm + ":" + user.password), ha2 = md5(RtspMessageUtil.METHODS[method] + ":" + uri);
            String response = md5(ha1 + ":" + nonce + ":" + ha2);
            return "Digest username=\"" + user.username + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri + "\", response=\"" + response + "\""
                    + (opaque.isEmpty() ? "" : ", opaque=\"" + opaque + "\"");
        } catch (Exception e) {
            throw new com.google.android.exoplayer2.ParserException(e);
        }
    }

    static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }
}
