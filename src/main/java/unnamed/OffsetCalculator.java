/*
 * Computes an extent from the owning MeasuredBox, chosen by type: 0 adds leadingSize to origin, 1
 * adds trailingSize, and any other value gives origin alone.
 */
package unnamed;

public final class OffsetCalculator extends ExtentProvider {
    public final int type;
    public final MeasuredBox owner;

    public OffsetCalculator(MeasuredBox box, int i) {
        this.type = i;
        this.owner = box;
        super(box);
    }

    @Override
    public final float computeExtent() {
        float m;
        float f;
        int i = this.type;
        MeasuredBox box = this.owner;
        // The box's fields are read on each call, so later changes to the box show up. For
        // example, origin 10 with leadingSize 4 gives 14 for type 0.
        switch (i) {
            case 0:
                m = box.origin;
                f = box.leadingSize;
                break;
            case 1:
                m = box.origin;
                f = box.trailingSize;
                break;
            default:
                return box.origin;
        }
        return m + f;
    }
}
