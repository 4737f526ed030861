package com.aspose.slides;

/** Stand-in for the library's gradient format comparer (not in the tree): written from its callers (FillFormatComparer,
 *  LineFillFormatComparer), which compare and hash two gradient fills by their shape, direction, angle, scaling, tile flip
 *  and stops. */
class GradientFormatComparer extends EqualityComparerBase<IGradientFormat, GradientFormatComparer> {
    static final GradientFormatComparer instance = new GradientFormatComparer();
    static final GradientFormatComparer Instance = instance;

    @Override
    protected boolean isEqual(IGradientFormat x, IGradientFormat y) {
        if (x.getGradientShape() != y.getGradientShape() || x.getGradientDirection() != y.getGradientDirection()
                || x.getLinearGradientAngle() != y.getLinearGradientAngle()
                || x.getLinearGradientScaled() != y.getLinearGradientScaled() || x.getTileFlip() != y.getTileFlip()) {
            return false;
        }
        GradientStopCollection s1 = x.getGradientStops(), s2 = y.getGradientStops();
        if (s1 == null || s2 == null) return s1 == s2;
        if (s1.size() != s2.size()) return false;
        for (int i = 0; i < s1.size(); i++) {
            IGradientStop a = s1.get_Item(i), b = s2.get_Item(i);
            if (a.getPosition() != b.getPosition() || !java.util.Objects.equals(a.getColor(), b.getColor())) return false;
        }
        return true;
    }

    @Override
    protected int computeHash(IGradientFormat obj) {
        int h = obj.getGradientShape();
        h = h * 486187739 + obj.getGradientDirection();
        h = h * 486187739 + Float.floatToIntBits(obj.getLinearGradientAngle());
        h = h * 486187739 + obj.getLinearGradientScaled();
        h = h * 486187739 + (obj.getTileFlip() ? 1 : 0);
        GradientStopCollection stops = obj.getGradientStops();
        if (stops != null) {
            for (int i = 0; i < stops.size(); i++) {
                h = h * 486187739 + Float.floatToIntBits(stops.get_Item(i).getPosition());
            }
        }
        return h;
    }
}
