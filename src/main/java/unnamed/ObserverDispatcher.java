/*
 * Dispatches lifecycle events to observer methods called by reflection. The constructor inverts a
 * map from method to event into lists of methods per event, and dispatchEvents invokes one such
 * list on a target with an argument count chosen per method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverDispatcher {

  public final HashMap handlers;
  public final HashMap handlersByState;

  /**
   * Methods mapped to the same event are appended in the map's iteration order. Example: {m1→A,
   * m2→A, m3→B} yields A→[m1, m2] and B→[m3], with the pair's order depending on the HashMap.
   */
  public ObserverDispatcher(HashMap handlers) {
    this.handlers = handlers;
    this.handlersByState = new HashMap();
    for (Map.Entry entry : (Set<Map.Entry>) handlers.entrySet()) {
      LifecycleEvent state = (LifecycleEvent) entry.getValue();
      List invocations = (List) handlersByState.get(state);
      if (invocations == null) {
        invocations = new ArrayList<>();
        handlersByState.put(state, invocations);
      }
      invocations.add((ObserverMethod) entry.getKey());
    }
  }

  /**
   * A null list means no handlers for that event and does nothing. A callType other than 0, 1 or 2
   * is skipped.
   */
  public static void dispatchEvents(
      List invocations, LifecycleSource source, LifecycleEvent event, ObserverTarget target) {
    if (invocations != null) {
      // iterate from the end of the list
      for (int i = invocations.size() - 1; i >= 0; i--) {
        ObserverMethod handler = (ObserverMethod) invocations.get(i);
        Method method = handler.method;
        try {
          switch (handler.callType) {
            case 0:
              method.invoke(target, (Object[]) null);
              break;
            case 1:
              method.invoke(target, source);
              break;
            case 2:
              method.invoke(target, source, event);
              break;
          }
        } catch (InvocationTargetException e) {
          // The observer's own exception is rethrown wrapped with its cause, and the remaining
          // handlers in the list are not called.
          ProtoSerializationDispatcher.throwRuntimeWithCause("Failed to call observer method", e.getCause());
          return;
        } catch (IllegalAccessException e) {
          FontWarnings.rethrow(e);
          return;
        }
      }
    }
  }
}
