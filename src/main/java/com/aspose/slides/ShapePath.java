/*
 * Turns a textual path description into numeric points. The text is normalized and split into
 * comma-separated fragments of whitespace-separated tokens, and each token is tagged with a kind
 * by its first character. buildPoints then evaluates token i of every fragment against primary
 * item i of the geometry loaded for the prefix, carrying one running value per channel from
 * fragment to fragment. toScaledPoints runs that build and returns the first two values of each
 * fragment, divided by a unit factor, as points.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

/**
 * A single path.
 
 */
class ShapePath {
    private Ink ink;
    private String pathData;
    private String name;
    private int order;
    private int mode;
    private String label;
    private String prefix;
    private String unit;
    private double scaleY = 0;
    private double scaleX = 0;

    /**
     * Ignores its argument, so X and Y get the same factor from fixed inputs and points are scaled
     * uniformly.
     */
    private double convertUnits(String unit) {
        return ShapeTemplateLoader.toUnits(2540.0, "1/in");
    }

    public final List<List<Float>> getPoints() {
        return points;
    }

    public final int getMode() {
        return mode;
    }

    /**
     Gets the name of the path.
     
     @return The name of the path.
     */
    public final String getName() {
        return name;
    }

    /**
     Gets the order of the path.
     
     @return The order of the path.
     */
    public final int getOrder() {
        return order;
    }

    /**
     Gets the label associated with the path.
     
     @return The label associated with the path.
     */
    public final String getLabel() {
        return label;
    }

    /**
     * Holds one list per comma fragment and one float per token. It is null until buildPoints
     * runs, and each build replaces it rather than appending to it.
     */
    private List<List<Float>> points;

    ShapePath(Ink ink) {
        this.ink = ink;
        this.setOrder(0);
        this.setMode(1);
    }

    /**
     * Puts a space before every '+', every quote, and every '-' that follows a digit or letter,
     * keeping the character itself, so the later whitespace split separates them. For example,
     * "10-5" becomes "10 -5" and "3'2" becomes "3 '2", but a leading "-5" is untouched because
     * prevC starts as a space. pathData must be set first.
     */
    private String normalizePathData() {
        CharBuilder result = new CharBuilder();

        char prevC = ' ';

        for (int i = 0; i < this.getPathData().length(); i++) {
            if (this.getPathData().charAt(i) == '+') {
                result.append(' ');
            }

            if (this.getPathData().charAt(i) == '\'' || this.getPathData().charAt(i) == '"') {
                result.append(' ');
            }

            if (this.getPathData().charAt(i) == '-' && (CharHelper2.isDigit(prevC) || CharHelper2.isLetter(prevC))) {
                result.append(' ');
            }

            result.append(this.getPathData().charAt(i));

            prevC = this.getPathData().charAt(i);
        }

        return result.toString();
    }

    private List<List<PathSegment>> parseSegments() {
        String data = normalizePathData();

        String[] splitByComma = StringHelper.split(data, ',');

        List<List<PathSegment>> res = new List<List<PathSegment>>();

        for (int i = 0; i <= splitByComma.length - 1; i++) {
            String[] separators = {" ", "\r\n", "\t", "\r", "\n"};
            // Each token becomes one PathSegment, so a token's position within its fragment is
            // what later picks its channel.
            String[] segments = StringHelper.splitWithOptions(splitByComma[i], separators, 1);

            List<PathSegment> list = new List<PathSegment>();

            for (int j = 0; j < segments.length; j++) {
                PathSegment item = new PathSegment();

                String prevItem;

                // A token containing '#' keeps only what follows its first '#', so "a#5" gives
                // "5". Unprefixed tokens keep the default kind 5.
                if (StringHelper.matches(segments[j], "T", (short) 5)
                        || StringHelper.matches(segments[j], "F", (short) 5)) {
                    prevItem = segments[j];
                } else if (StringHelper.contains(segments[j], "#")) {
                    prevItem = StringHelper.substring(segments[j], StringHelper.indexOf(segments[j], "#") + 1);
                } else if (StringHelper.contains(segments[j], ".")) {
                    prevItem = segments[j];
                } else {
                    prevItem = segments[j];
                }

                item.setText(prevItem);

                // Prefixed tokens take their text from the raw token minus its first character:
                // "'12" becomes "12" with kind 0, a double quote gives kind 1, and '!' gives kind
                // 2. A lone "*" gets kind 4 and a lone "?" gets kind 3.
                if (StringHelper.startsWith(segments[j], "'")) {
                    item.setText(StringHelper.substring(segments[j], 1));
                    item.setKind(0);
                } else if (StringHelper.startsWith(segments[j], "\"")) {
                    item.setText(StringHelper.substring(segments[j], 1));
                    item.setKind(1);
                } else if (StringHelper.startsWith(segments[j], "!")) {
                    item.setText(StringHelper.substring(segments[j], 1));
                    item.setKind(2);
                } else if (StringHelper.areEqual(segments[j], "*")) {
                    item.setText(segments[j]);
                    item.setKind(4);
                } else if (StringHelper.areEqual(segments[j], "?")) {
                    item.setText(segments[j]);
                    item.setKind(3);
                }

                list.addItem(item);
            }

            res.addItem(list);
        }

        return res;
    }

    public final String getUnit() {
        return unit;
    }

    public final double getScaleY() {
        return scaleY;
    }

    public final double getScaleX() {
        return scaleX;
    }

    public final String getPathData() {
        return pathData;
    }

    /**
     * Keeps state for each primary item. candy is the running value, starting at the item's own
     * index; candxList is the last step; pp is the step built by kind 1. cp is the last kind used,
     * starting at 2, so an unprefixed first token is read as absolute.
     */
    private void buildPoints(ShapeGeometry2 geo) {
        List<Double> candxList = new List<Double>();
        List<Double> candy = new List<Double>();
        List<Double> pp = new List<Double>();
        List<List<Float>> res = new List<List<Float>>();
        List<Integer> cp = new List<Integer>();

        for (int i = 0; i < geo.getPrimaryItems().size(); i++) {
            candxList.addItem((double) 0);
            pp.addItem((double) 0);
            candy.addItem((double) i);
            cp.addItem(2);
        }

        List<List<PathSegment>> bl = parseSegments();

        points = new List<List<Float>>();

        for (List<PathSegment> segmentsFragmentList : bl) {
            List<Float> fargmentResults = new List<Float>();

            // Token i reads primary item i, so a fragment can hold no more tokens than the
            // geometry has primary items. Channels beyond a fragment's length keep their state.
            for (int i = 0; i < segmentsFragmentList.size(); i++) {
                double val;

                if (geo.getPrimaryItems().get_Item(i).getType() == 1
                        || geo.getPrimaryItems().get_Item(i).getType() == 2
                        || geo.getPrimaryItems().get_Item(i).getType() == 3) {
                    // kind 5 repeats the kind last used on this channel (kept in cp)
                    if (segmentsFragmentList.get_Item(i).getKind() == 0
                            || (segmentsFragmentList.get_Item(i).getKind() == 5 && cp.get_Item(i) == 0)) {
                        // Kind 0 adds the token to the running value and stores the token as the
                        // step. For example, running 10 with "'3" gives 13 and step 3, and a
                        // following plain "2" then gives 15.
                        val = ValueConverter.toDoubleValue(candy.get_Item(i))
                                + ValueConverter.toDouble(segmentsFragmentList.get_Item(i).getText());
                        candy.set_Item(i, val);
                        candxList.set_Item(i, ValueConverter.toDouble(segmentsFragmentList.get_Item(i).getText()));
                        cp.set_Item(i, 0);
                    } else if (segmentsFragmentList.get_Item(i).getKind() == 1
                            || (segmentsFragmentList.get_Item(i).getKind() == 5 && cp.get_Item(i) == 1)) {
                        // Kind 1 grows the step by the token, then adds the new step to the
                        // running value. For example, running 15, step 2 and token 1 give step 3
                        // and running 18.
                        pp.set_Item(i, ValueConverter.toDoubleValue(candxList.get_Item(i))
                                + ValueConverter.toDouble(segmentsFragmentList.get_Item(i).getText()));
                        candxList.set_Item(i, pp.get_Item(i));
                        val = ValueConverter.toDoubleValue(candy.get_Item(i))
                                + ValueConverter.toDoubleValue(pp.get_Item(i));
                        candy.set_Item(i, val);
                        cp.set_Item(i, 1);
                    } else if (segmentsFragmentList.get_Item(i).getKind() == 2
                            || (segmentsFragmentList.get_Item(i).getKind() == 5 && cp.get_Item(i) == 2)) {
                        cp.set_Item(i, 2);
                        val = ValueConverter.toDouble(segmentsFragmentList.get_Item(i).getText());
                        candy.set_Item(i, val);
                    } else if (EnumHelper.isEqual(PathSegmentKind.class, segmentsFragmentList.get_Item(i).getKind(),
                            PathSegmentKind.class, 4L)) {
                        // A '*' repeats the running value without changing state; kind 3 yields 0
                        // and also leaves state alone.
                        val = candy.get_Item(i);
                    } else {
                        val = 0.0;
                    }
                } else if (geo.getPrimaryItems().get_Item(i).getType() == 4
                        && ValueConverter.toBooleanFromNullableString(segmentsFragmentList.get_Item(i).getText())) {
                    // Type 4 items give 1.0 only when the token text reads as true. Items of types
                    // outside 1 to 4 give 0.0.
                    val = 1.0;
                } else {
                    val = 0.0;
                }

                fargmentResults.addItem((float) val);
            }

            points.addItem(fargmentResults);
        }
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final ShapeGeometry2 getGeometry() {
        // Loaded anew on every call from the current prefix, so the prefix in effect when
        // toScaledPoints runs decides the channels.
        return ShapeTemplateLoader.loadGeometry(ink, this.getPrefix());
    }

    public final ShapeTemplate getShapeTemplate() {
        return ShapeTemplateLoader.loadTemplate(this.ink, this.getUnit());
    }

    final Color2 toRenderPath() {
        return getShapeTemplate().toRenderPath();
    }

    /**
     Builds the path points and divides them by the unit scale.
     
     @param realSize The shape size; not used.
     @return The scaled path points.
     */
    final List<PointF2> toScaledPoints(SizeF realSize) {
        // Rebuilds points on each call, so the in-place division below never compounds over
        // repeated calls.
        buildPoints(getGeometry());

        List<PointF2> result = new List<PointF2>();

        double unitX = convertUnits("X");
        double unitY = convertUnits("Y");

        for (List<Float> point : points) {
            // Each fragment needs at least two values. The first two are divided in place and
            // become x and y, and any later values are left out of the point.
            point.set_Item(0, point.get_Item(0) / (float) unitX);
            point.set_Item(1, point.get_Item(1) / (float) unitY);

            result.addItem(new PointF2(point.get_Item(0), point.get_Item(1)));
        }

        return result;
    }

    public final void setPrefix(String value) {
        this.prefix = value;
    }

    public final void setScaleX(double value) {
        this.scaleX = value;
    }

    public final void setUnit(String value) {
        this.unit = value;
    }

    public final void setPathData(String value) {
        this.pathData = value;
    }

    public final String getPrefix() {
        return prefix;
    }

    public final void setScaleY(double value) {
        this.scaleY = value;
    }

    public final void setOrder(int value) {
        this.order = value;
    }

    public final void setMode(int value) {
        this.mode = value;
    }

    public final void setLabel(String value) {
        this.label = value;
    }
}
