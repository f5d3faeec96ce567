// Stand-in for Guava's ListMultimap of header names to values, in insertion order.
package immutable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HeaderMultimap extends LinkedHashMap<String, List<String>> {
    public void add(String name, String value) {
        computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }
}
