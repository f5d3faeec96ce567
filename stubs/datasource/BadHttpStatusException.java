// Stand-in for media3's HttpDataSource.InvalidResponseCodeException.
package datasource;

public final class BadHttpStatusException extends HttpDataSourceException {
    public final int responseCode;

    public BadHttpStatusException(int responseCode) {
        super(null, 1);
        this.responseCode = responseCode;
    }
}
