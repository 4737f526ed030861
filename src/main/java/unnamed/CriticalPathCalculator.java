/*
 * Walks a graph of DependencyNode objects recursively to bound a time value: one method takes
 * minimums and the other takes maximums. Each step to a dependent adds that dependent's margin,
 * and crossing a run between its ends shifts the value by the run's length.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public DependencyRun layout;
    public ArrayList links;

    /**
     * A ChainRun node stops the walk and returns the input unchanged; dependents in the anchor's
     * own run are skipped, because the end-to-start hop below covers that run.
     */
    public static long computeLatestStart(DependencyNode anchor, long latestStart) {
        DependencyRun dependencyRun = anchor.run;
        ArrayList arrayList = anchor.dependencies;
        if (dependencyRun instanceof ChainRun) {
            return latestStart;
        }
        int size = arrayList.size();
        long result = latestStart;
        for (int i = 0; i < size; i++) {
            RunVisitor runVisitor = (RunVisitor) arrayList.get(i);
            if ((runVisitor instanceof DependencyNode) && ((DependencyNode) runVisitor).run != dependencyRun) {
                result = Math.min(result, computeLatestStart((DependencyNode) runVisitor, ((DependencyNode) runVisitor).margin + latestStart));
            }
        }
        if (anchor == dependencyRun.end) {
            // Example: latestStart 100, run length 30 and start margin 5 give shifted 70, so the
            // result is at most 65, or lower if the start's dependents require it.
            long shifted = latestStart - dependencyRun.getLength();
            DependencyNode dependencyNode = dependencyRun.start;
            return Math.min(Math.min(result, computeLatestStart(dependencyNode, shifted)), shifted - dependencyNode.margin);
        }
        return result;
    }

    public static long computeEarliestFinish(DependencyNode anchor, long earliestFinish) {
        DependencyRun dependencyRun = anchor.run;
        ArrayList arrayList = anchor.dependencies;
        if (dependencyRun instanceof ChainRun) {
            return earliestFinish;
        }
        int size = arrayList.size();
        long result = earliestFinish;
        for (int i = 0; i < size; i++) {
            RunVisitor runVisitor = (RunVisitor) arrayList.get(i);
            if ((runVisitor instanceof DependencyNode) && ((DependencyNode) runVisitor).run != dependencyRun) {
                result = Math.max(result, computeEarliestFinish((DependencyNode) runVisitor, ((DependencyNode) runVisitor).margin + earliestFinish));
            }
        }
        // Mirror of the end case: starting at 100 with length 30 and end margin 5, shifted is 130
        // and the result is at least 125.
        if (anchor == dependencyRun.start) {
            long shifted = dependencyRun.getLength() + earliestFinish;
            DependencyNode dependencyNode = dependencyRun.end;
            return Math.max(Math.max(result, computeEarliestFinish(dependencyNode, shifted)), shifted - dependencyNode.margin);
        }
        return result;
    }
}
