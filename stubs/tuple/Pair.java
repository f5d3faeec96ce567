// Stand-in for Play services' pair.
package tuple;

public class Pair extends android.util.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
