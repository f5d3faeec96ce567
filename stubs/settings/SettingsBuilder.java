// Stand-in for a settings builder: the values set so far.
package settings;

import java.util.HashMap;
import java.util.Map;

public class SettingsBuilder {
    public final Map values = new HashMap();
}
