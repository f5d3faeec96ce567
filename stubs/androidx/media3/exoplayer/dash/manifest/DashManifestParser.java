// Stand-in for media3's DashManifestParser: reads the XML into a tree of nodes.
package androidx.media3.exoplayer.dash.manifest;

import java.io.IOException;
import java.util.ArrayDeque;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DashManifestParser {
    private final String baseUri;

    public DashManifestParser(String baseUri) {
        this.baseUri = baseUri;
    }

    /**
     * Returns a generic element tree, while media3's parser builds a DashManifest of periods,
     * adaptation sets and representations.
     */
    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        Node root = null;
        ArrayDeque<Node> open = new ArrayDeque<>();
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                Node node = new Node(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    node.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (open.isEmpty()) {
                    root = node;
                } else {
                    open.peek().children.add(node);
                }
                open.push(node);
            } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
                open.peek().text += parser.getText().trim();
            } else if (event == XmlPullParser.END_TAG) {
                open.pop();
            }
        }
        if (root == null) {
            throw new XmlPullParserException("No manifest element in " + baseUri);
        }
        return root;
    }
}
