package com.aspose.slides;

import com.aspose.slides.ms.System.DateTime;

/**
 * Stand-in for the chart axis helper (not in the tree): the date-axis unit maths that the axis layout calls, written
 * from its callers. Values are spreadsheet serial dates (whole days; date1904 counts from 1904-01-01); a unit scale is
 * the axis' time unit as the callers test it: 0 days, 1 months, 2 years.
 */
final class AxisHelper {
    private AxisHelper() {
    }

    /** DataLabelLayout: the value axis that goes with the given axis of a data label's series. */
    static AxisLayout getValueAxis(AxisLayout axis) {
        throw new UnsupportedOperationException("AxisHelper.getValueAxis is not available here");
    }

    private static final java.time.LocalDate BASE_1900 = java.time.LocalDate.of(1899, 12, 30);
    private static final java.time.LocalDate BASE_1904 = java.time.LocalDate.of(1904, 1, 1);

    private static java.time.LocalDate toLocal(int serial, boolean date1904) {
        return (date1904 ? BASE_1904 : BASE_1900).plusDays(serial);
    }

    private static int toSerial(java.time.LocalDate d, boolean date1904) {
        return (int) java.time.temporal.ChronoUnit.DAYS.between(date1904 ? BASE_1904 : BASE_1900, d);
    }

    /** The serial date as a count of whole units of the scale (days, months or years since year 0). */
    static int mapToScaled(int scale, int serial, boolean date1904) {
        if (scale == 0) {
            return serial;
        }
        java.time.LocalDate d = toLocal(serial, date1904);
        return scale == 1 ? d.getYear() * 12 + d.getMonthValue() - 1 : d.getYear();
    }

    static int scaleToBaseUnit(int scale, Integer serial, boolean date1904) {
        return mapToScaled(scale, serial.intValue(), date1904);
    }

    /** Whole units of the scale from min to max. */
    static int scaleBetween(int scale, int max, int min, boolean date1904) {
        return mapToScaled(scale, max, date1904) - mapToScaled(scale, min, date1904);
    }

    static int countSteps(int scale, int max, int min, boolean date1904) {
        return scaleBetween(scale, max, min, date1904);
    }

    static int countTickUnits(int scale, int max, int min, boolean date1904) {
        return scaleBetween(scale, max, min, date1904);
    }

    static int computeUnitSpan(int scale, int max, int min, boolean date1904) {
        return scaleBetween(scale, max, min, date1904);
    }

    static int countDateUnits(int scale, int max, int min, boolean date1904) {
        return scaleBetween(scale, max, min, date1904);
    }

    static int getDifference(int scale, int max, int min, boolean date1904) {
        return scaleBetween(scale, max, min, date1904);
    }

    static int getSpan(int scale, int max, int min, boolean date1904) {
        return scaleBetween(scale, max, min, date1904);
    }

    static int computeScaledValue(int scale, int max, int min, boolean date1904) {
        return scaleBetween(scale, max, min, date1904);
    }

    static int computeTickPosition(int scale, int max, int min, boolean date1904) {
        return scaleBetween(scale, max, min, date1904);
    }

    /** The serial date count units of unitScale after serial (the base scale only decides nothing more here). */
    static int advanceDate(int baseScale, int unitScale, int count, int serial, boolean date1904) {
        java.time.LocalDate d = toLocal(serial, date1904);
        switch (unitScale) {
            case 1:
                d = d.plusMonths(count);
                break;
            case 2:
                d = d.plusYears(count);
                break;
            default:
                d = d.plusDays(count);
                break;
        }
        return toSerial(d, date1904);
    }

    static int addUnits(int baseScale, int unitScale, int count, int serial, boolean date1904) {
        return advanceDate(baseScale, unitScale, count, serial, date1904);
    }

    static int addDateUnits(int baseScale, int unitScale, int count, int serial, boolean date1904) {
        return advanceDate(baseScale, unitScale, count, serial, date1904);
    }

    static DateTime toDate(double serial, boolean date1904) {
        return DateTime.fromOADate(date1904 ? serial + 1462 : serial);
    }

    /** The factor that the axis' display unit applies to values (1 for none). */
    static double getDisplayUnitScale(AxisLayout axis) {
        return axis.getDisplayUnitScale();
    }

    static double getDisplayUnitFactor(AxisLayout axis) {
        return axis.getDisplayUnitScale();
    }

    /** Leaves under a category node (the node itself when it has no children). */
    static int getLeafCount(CategoryNode node) {
        com.aspose.slides.Collections.Generic.List<CategoryNode> children = node.getChildren();
        if (children == null || children.size() == 0) {
            return 1;
        }
        int count = 0;
        for (int i = 0; i < children.size(); i++) {
            count += getLeafCount(children.get_Item(i));
        }
        return count;
    }

    /**
     * The categories as whole serial values: numbers truncated, dates as serial days, numeric text parsed; any other
     * category counts by its one-based position.
     */
    static com.aspose.slides.Collections.Generic.List<Integer> getCategoryValues(
            com.aspose.slides.Collections.Generic.List<CategoryNode> categories, boolean date1904) {
        com.aspose.slides.Collections.Generic.List<Integer> result = new com.aspose.slides.Collections.Generic.List<Integer>();
        for (int i = 0; i < categories.size(); i++) {
            Object v = categories.get_Item(i).getValue();
            int serial = i + 1;
            if (v instanceof Number) {
                serial = ((Number) v).intValue();
            } else if (v instanceof DateTime) {
                serial = DateUnitCalculator.toSerialValue((DateTime) v, date1904);
            } else if (v instanceof String) {
                try {
                    serial = (int) Double.parseDouble(((String) v).trim());
                } catch (NumberFormatException e) {
                    serial = i + 1;
                }
            }
            result.addItem(serial);
        }
        return result;
    }
    /** An axis label's text: the value in the axis' number format. */
    static String formatAxisLabel(Object value, AxisLayout axis) {
        return NumberFormatter.format(value, axis.getAxis().getNumberFormat().getFormatCode(), false);
    }

    static String formatForAxis(Object value, AxisLayout axis) {
        return formatAxisLabel(value, axis);
    }

    static String formatCategoryValue(Object value, AxisLayout axis) {
        return formatAxisLabel(value, axis);
    }

    static float getMajorTickLength(float textSize) {
        throw new UnsupportedOperationException("axis tick mark drawing is not available here");
    }

    static float getMinorTickLength(float textSize) {
        throw new UnsupportedOperationException("axis tick mark drawing is not available here");
    }
    public static int computeOffset(CategoryNode p0) {
        throw new UnsupportedOperationException("AxisHelper.computeOffset is not available here");
    }

    /** Draws an axis label rotated about its anchor (AxisRenderer's between-categories labels); not available here. */
    static void drawRotatedLabel(String label, com.aspose.slides.internal.color.PointF2 anchor,
            com.aspose.slides.internal.color.SizeF size, com.aspose.slides.internal.color.Color2 color, AxisLayout axisLayout) {
        throw new UnsupportedOperationException("AxisHelper.drawRotatedLabel is not available here");
    }

    /** Draws the multi-level category labels beside a vertical category axis; not available here. */
    static void drawMultiLevelLabelsVertical(com.aspose.slides.Collections.Generic.List<CategoryNode>[] levelFormats,
            boolean p1, float categoryHeight, com.aspose.slides.internal.color.Rectangle bounds, float labelGap,
            float axisX, float levelX, float levelY, AxisLayout axisLayout) {
        throw new UnsupportedOperationException("AxisHelper.drawMultiLevelLabelsVertical is not available here");
    }

    /** Draws the multi-level category labels below a horizontal category axis; not available here. */
    static void drawMultiLevelLabelsHorizontal(com.aspose.slides.Collections.Generic.List<CategoryNode>[] levelFormats,
            float levelX, float levelY, float labelGap, boolean p4, float stepX, int p6, float axisY,
            com.aspose.slides.internal.color.Rectangle bounds, boolean multiLevel, AxisLayout axisLayout) {
        throw new UnsupportedOperationException("AxisHelper.drawMultiLevelLabelsHorizontal is not available here");
    }
}
