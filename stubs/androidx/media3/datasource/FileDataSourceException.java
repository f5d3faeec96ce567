// Stand-in for media3's FileDataSource.FileDataSourceException.
package androidx.media3.datasource;

import java.io.IOException;

public final class FileDataSourceException extends IOException {
    public FileDataSourceException(Throwable cause) {
        super(cause);
    }
}
