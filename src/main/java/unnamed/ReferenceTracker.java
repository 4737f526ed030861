/*
 * Holds a reference queue and a set wrapped by Collections.synchronizedSet, so single set
 * operations can be called from several threads.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
  public final ReferenceQueue referenceQueue;

  public final Set references;

  public ReferenceTracker() {
    referenceQueue = new ReferenceQueue<>();
    references = Collections.synchronizedSet(new HashSet<>());
  }
}
