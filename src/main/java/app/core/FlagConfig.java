package app.core;

import cc.e0_2;

// Answers whether a measurement flag is on, for one app when an app id is given.
public final class FlagConfig {
    public boolean isEnabled(String appId, e0_2 flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }
}
