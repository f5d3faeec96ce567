// Stand-in for media3's HttpDataSource.InvalidContentTypeException.
package datasource;

public final class InvalidContentTypeException extends HttpDataSourceException {
    public InvalidContentTypeException() {
        super(null, 1);
    }
}
