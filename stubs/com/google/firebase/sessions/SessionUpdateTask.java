// Stand-in for the sessions library's update coroutine: hands the new session id to every subscriber.
package com.google.firebase.sessions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionUpdateTask extends SuspendLambda implements Function2<Object, Continuation<Object>, Object> {
  public static final List<Consumer<String>> subscribers = new CopyOnWriteArrayList<>();
  private final String sessionId;

  public SessionUpdateTask(String sessionId, Continuation<Object> completion) {
    super(2, completion);
    this.sessionId = sessionId;
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    return new SessionUpdateTask(sessionId, completion);
  }

  @Override
  public Object invoke(Object scope, Continuation<Object> completion) {
    return new SessionUpdateTask(sessionId, completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  protected Object invokeSuspend(Object result) {
    for (Consumer<String> subscriber : subscribers) {
      subscriber.accept(sessionId);
    }
    return Unit.INSTANCE;
  }
}
