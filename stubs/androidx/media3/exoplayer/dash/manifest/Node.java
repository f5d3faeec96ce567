// Stand-in for a parsed manifest element: name, attributes, text and child elements.
package androidx.media3.exoplayer.dash.manifest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Node {
    public final String name;
    public final Map<String, String> attributes = new HashMap<>();
    public final List<Node> children = new ArrayList<>();
    public String text = "";

    public Node(String name) {
        this.name = name;
    }
}
