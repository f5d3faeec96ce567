package app.core;

import cc.e0_2;
import java.util.List;

// Every measurement flag defined so far.
public final class FlagRegistry {
    public static final List flags = e0_2.defined;
}
