// Stand-in for a plugin error: its code (toString) and detail.
package errors;

public class ErrorInfo {
    public final String code;
    public final String detail;

    public ErrorInfo(String code, String detail) {
        this.code = code;
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public String toString() {
        return code;
    }
}
