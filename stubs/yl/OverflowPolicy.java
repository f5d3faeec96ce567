// Stand-in for kotlinx's BufferOverflow values under a renamed holder.
package yl;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowPolicy {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
}
