// Stand-in for a media session controller's error result: its code.
package controller;

public final class ErrorInfo {
    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }
}
