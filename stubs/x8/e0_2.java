// Stand-in for the media library's format builder: sample MIME type k, language c, accessibility channel C, initialization data m.
package x8;

import java.util.List;

public final class e0_2 {
    public String k;
    public String c;
    public int C = -1;
    public List m;
}
