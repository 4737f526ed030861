/*
 * Abstract step that can be chained with following work items or merged with the other steps of a
 * batch.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract  class CombinableStep {public CombinableStep() {
}

    public final CombinableStep then(WorkItem next) {
        return this.then(Collections.singletonList(next));
    }


    public abstract CombinableStep combineInternal(List list);

    /**
     * Delegates the merge to the first element, so the batch must be non-empty; get(0) throws on
     * an empty list.
     */
    public static CombinableStep combine(List<CombinableStep> batch) {
        return (CombinableStep) batch.get(0).combineInternal(batch);
    }

    public abstract CombinableStep then(List list);
}
