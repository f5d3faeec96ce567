/*
 * Receives the finished result map from a permission handler once a request completes.
 */
package permission;

import java.util.Map;

public interface ResultCallback {
    void onResult(Map map);
}
