// Stand-in for media3's UdpDataSource.UdpDataSourceException.
package androidx.media3.datasource;

import java.io.IOException;

public final class UdpDataSourceException extends IOException {
    public UdpDataSourceException(Throwable cause) {
        super(cause);
    }
}
