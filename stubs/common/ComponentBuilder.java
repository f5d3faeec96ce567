// Stand-in for a library builder: ML Kit's component registry builder and FragmentManager's fragment store by who.
package common;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ComponentBuilder {
    public final HashMap<String, Fragment> active = new HashMap<>();
    public final List components = new ArrayList();
    public final List extras = new ArrayList();
    public Object executor;
    public Object factory;

    public ComponentBuilder() {
    }

    // ML Kit's role: components for a runtime on the given executor.
    public ComponentBuilder(Object executor) {
        this.executor = executor;
    }

    public ComponentBuilder add(Object component) {
        components.add(component);
        return this;
    }

    public Fragment find(String who) {
        return active.get(who);
    }

    public Fragment findActiveFragment(String who) {
        return find(who);
    }
}
