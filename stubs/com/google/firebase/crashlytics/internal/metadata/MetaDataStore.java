// Stand-in for Crashlytics' MetaDataStore: user id, keys and rollouts of a session as JSON files.
package com.google.firebase.crashlytics.internal.metadata;

import com.google.firebase.crashlytics.internal.Logger;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MetaDataStore {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public final FileStore fileStore;

    public static class FileStore {
        final File root;

        public FileStore(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            File dir = new File(root, "sessions/" + sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }

    public MetaDataStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public void writeUserData(String sessionId, String userId) {
        try {
            write(fileStore.getSessionFile(sessionId, "user-data"), new JSONObject().put("userId", userId).toString());
        } catch (JSONException e) {
            Logger.INSTANCE.warn("Error serializing user metadata.", e);
        }
    }

    public void writeKeyData(String sessionId, Map keys, boolean internal) {
        write(fileStore.getSessionFile(sessionId, internal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    static void write(File file, String json) {
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), UTF_8))) {
            writer.write(json);
        } catch (Exception e) {
            Logger.INSTANCE.warn("Error serializing metadata.", e);
            deleteFile(file);
        }
    }

    public static String serializeRollouts(List rollouts) throws JSONException {
        return new JSONObject().put("rolloutsState", new JSONArray(rollouts)).toString();
    }

    public static void discardFile(File file, String reason) {
        if (file.exists() && file.delete()) Logger.INSTANCE.warn("Deleted " + file.getName() + ": " + reason, null);
    }

    public static void deleteFile(File file) {
        if (file.exists()) file.delete();
    }
}
