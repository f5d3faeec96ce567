// Stand-in for media3's HttpDataSource.InvalidResponseCodeException.
package androidx.media3.datasource;

public final class InvalidResponseCodeException extends HttpDataSourceException {
    public final int responseCode;

    public InvalidResponseCodeException(int responseCode) {
        super(null, 1);
        this.responseCode = responseCode;
    }
}
