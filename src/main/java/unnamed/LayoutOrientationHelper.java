/*
 * Base for per-axis measurement helpers used by a layout manager: subclasses answer start, end,
 * padding and decorated sizes along one axis, so layout code can be written once for both
 * orientations. createHelper picks the axis subclass, and the two constructors set up the shared
 * manager, scratch object and last position.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class LayoutOrientationHelper
{
    public static LayoutOrientationHelper createHelper(RecyclerLayoutManager layoutManager, int orientation) {
        // Orientation 0 and 1 each get an AxisOrientationHelper for that axis; any other value
        // reports through ErrorLogger.fail and returns null if that call returns.
        if (orientation != 0) {
            if (orientation == 1) {
                return new AxisOrientationHelper(layoutManager, 1);
            }
            ErrorLogger.fail("invalid orientation");
            return null;
        }
        return new AxisOrientationHelper(layoutManager, 0);
    }
    
    public LayoutOrientationHelper(HelperHost layoutManager) {
        lastPosition = 0;
        tmpRect = new HelperState();
        this.layoutManager = layoutManager;
    }
    
    public LayoutOrientationHelper(final RecyclerLayoutManager layoutManager) {
        // Starts at Integer.MIN_VALUE here but at 0 in the HelperHost constructor; the scratch
        // object also differs, a Rect here and a HelperState there.
        this.lastPosition = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }
    
    public abstract void offsetChildren(final int p0);
    
    public abstract int getEndAfterPadding();
    
    public abstract int getDecoratedEnd(final View p0);
    
    public abstract int getDecoratedStart(final View p0);
    
    public abstract int getDecoratedMeasurement(final View p0);
    
    public abstract int getDecoratedMeasurementInOther(final View p0);
    
    public abstract int getStartAfterPadding();
    
    public abstract int getEnd();
    
    public abstract int getTotalSpace();
    
    public abstract int getTotalSpaceInOther();
    
    public abstract int getEndPadding();
    
    public abstract int getStartPadding();
    
    public abstract int getTransformedEndWithDecoration(final View p0);
    
    public abstract int getTransformedStartWithDecoration(final View p0);

    public int lastPosition;
    public final Object layoutManager;
    public final Object tmpRect;
}
