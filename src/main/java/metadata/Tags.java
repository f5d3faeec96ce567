// A list of metadata tags with its starting capacity.
package metadata;

import java.util.ArrayList;

public class Tags extends ArrayList<Object> {
    public Tags(int capacity) {
        super(capacity);
    }
}
