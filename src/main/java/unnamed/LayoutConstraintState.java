/*
 * Mutable constraint record for one widget along one dimension. Owner, dimension and RTL flag are
 * fixed at construction; targets, chain position, weight and flags are public fields left for
 * callers to fill.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutConstraintState {
    public boolean hasChain;
    public boolean matchParent;
    public boolean resolved;
    public boolean visible;
    public final boolean isRtl;
    public final int dimension;
    public final LayoutWidget owner;
    public LayoutWidget startTarget;
    public LayoutWidget endTarget;
    public LayoutWidget centerTarget;
    public LayoutWidget topTarget;
    public LayoutWidget bottomTarget;
    public LayoutWidget baselineTarget;
    public float weight = 0.0f;
    public int chainIndex;
    public int chainSize;
    public ArrayList chainNodes;

    /**
     * i becomes dimension and z becomes isRtl; every other field keeps its default, so weight
     * starts at 0.
     */
    public LayoutConstraintState(LayoutWidget layoutWidget, int i, boolean z) {
        this.owner = layoutWidget;
        this.dimension = i;
        this.isRtl = z;
    }
}
