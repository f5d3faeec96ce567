// Stand-in for a window library's int setting.
package xe;

public final class IntParam {
    public final int value;

    public IntParam(int value) {
        this.value = value;
    }
}
