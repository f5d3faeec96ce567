// Stand-in for media3's HttpDataSource.InvalidContentTypeException.
package androidx.media3.datasource;

public final class InvalidContentTypeException extends HttpDataSourceException {
    public InvalidContentTypeException() {
        super(null, 1);
    }
}
