/*
 * Converts app options between the string map the Dart side sends and this object, and back again.
 * fromMap and toMap use the same eight keys, so a round trip keeps every value.
 */
package firebasecore;

import java.util.HashMap;
import java.util.Map;

// The app core options as the Dart side sends them, and reads them back under the same names.
public class OptionsMessage {
    public String apiKey, appId, messagingSenderId, projectId, authDomain, databaseUrl, storageBucket, trackingId;

    static OptionsMessage fromMap(Map<String, String> m) {
        OptionsMessage o = new OptionsMessage();
        // A missing key leaves its field null, while a null map makes the first get throw.
        o.apiKey = m.get("apiKey");
        o.appId = m.get("appId");
        o.messagingSenderId = m.get("messagingSenderId");
        o.projectId = m.get("projectId");
        o.authDomain = m.get("authDomain");
        // The key is spelled databaseURL while the field is databaseUrl, and both directions must
        // keep that spelling.
        o.databaseUrl = m.get("databaseURL");
        o.storageBucket = m.get("storageBucket");
        o.trackingId = m.get("trackingId");
        return o;
    }

    Map<String, Object> toMap() {
        Map<String, Object> m = new HashMap<>();
        m.put("apiKey", apiKey);
        m.put("appId", appId);
        m.put("messagingSenderId", messagingSenderId);
        m.put("projectId", projectId);
        m.put("authDomain", authDomain);
        m.put("databaseURL", databaseUrl);
        m.put("storageBucket", storageBucket);
        m.put("trackingId", trackingId);
        return m;
    }
}
