// Stand-in for a processor that hands one map entry to its target.
package support;

import java.util.Map;

public interface EntryProcessor {
    void process(handlers.EntryTarget target, Map.Entry entry);
}
