package values;

// A value produced for the camera plugin's reply.
public class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
