// Stand-in for Play Core's listener registry: the install-state listeners and their logger.
package com.google.android.play.core.listener;

import java.util.HashSet;
import java.util.Set;
import com.google.android.play.core.internal.PlayLogger;

public class ListenerRegistry {
  public final PlayLogger logger = new PlayLogger("AppUpdateListenerRegistry");
  public final Set<Object> listeners = new HashSet<>();
}
