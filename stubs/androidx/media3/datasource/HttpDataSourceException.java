// Stand-in for media3's HttpDataSource.HttpDataSourceException: an HTTP failure with its type (1 open, 2 read, 3 close).
package androidx.media3.datasource;

import java.io.IOException;

public class HttpDataSourceException extends IOException {
    public final int type;

    public HttpDataSourceException(Throwable cause, int type) {
        super(cause);
        this.type = type;
    }
}
