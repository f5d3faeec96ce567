// Stand-in for a media session controller's pending request: its texts and the controller it answers.
package controller;

public final class SessionRequest {
    public final kotlin.Triple texts;
    public final glue.TargetRef callbackRef;

    public SessionRequest(kotlin.Triple texts, glue.TargetRef callbackRef) {
        this.texts = texts;
        this.callbackRef = callbackRef;
    }
}
