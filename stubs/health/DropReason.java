// Stand-in for the event transport's LogEventDropped.Reason (number as stored).
package health;

public enum DropReason {
    INVALID_PAYLOD(5);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }
}
