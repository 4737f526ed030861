/*
 * Lays out category-axis tick labels. populateCategories fills children2 with one label per
 * distinct category text, or with one label per aggregated point of the first series.
 * computeLayout then measures those labels and picks a way to fit them. It works as a recursive
 * ladder of fallbacks driven by the staggered field and by rotation and tick label spacing on the
 * owner: flat labels first, then two staggered rows, then rotation 30, 60 and 90, then wider tick
 * label spacing. Each step compares the label width measured in a 1000 by 1000 box with the
 * per-label slot width from arrangeLabels, so children2 should be filled first.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.internal.color.PointF2;

class CategoryAxisLayout2 extends AxisLabelLayout3 {
    CategoryAxisLayout2(AxisLayout owner) {
        super(owner);
    }

    @Override
    protected PointF2 arrangeLabels(PointF2 bounds) {
        // Slot width per label: a bounds width of 600 with 4 labels gives 150, and the height
        // loses the label offset. With no labels the float division gives infinity instead of
        // throwing.
        float newWidth = bounds.getX() / children2.size();
        return new PointF2(newWidth, bounds.getY()
                - computeLabelOffset());
    }

    @Override
    public void populateCategories(PointF2 bounds) {
        // Cleared first so that repeated calls rebuild the label list instead of appending to it.
        children2.clear();

        // series of type 76 take their labels from the data points instead of the categories
        if (getOwner().getChartRef().getChart().getChartData().getSeries()
                .get_Item(0)
                .getType() == 76) {
            IGenericEnumerator<AggregatedPoint> enumerator = ((ChartSeries) getOwner()
                    .getChartRef()
                    .getChart()
                    .getChartData()
                    .getSeries()
                    .get_Item(0)).getAggregatedPoints().iterator();
            try {
                while (enumerator.hasNext()) {
                    addElement(enumerator.next().getValue());
                }
            } finally {
                // Disposed in finally so the enumerator is released even if adding a label throws.
                if (TypeUtil.is(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        } else {
            IChartCategoryCollection categories = getOwner()
                    .getChartRef()
                    .getChart()
                    .getChartData()
                    .getCategories();

            if (categories.size() > 0) {
                List<String> labels = new List<String>();
                IGenericEnumerator<IChartCategory> enumerator = categories.iterator();
                int counter = 1;

                try {
                    while (enumerator.hasNext()) {
                        ChartCategory cat = (ChartCategory) enumerator.next();
                        // A category with a null value is labelled from its 1-based position,
                        // because counter advances for every category, whether or not its label is
                        // kept.
                        String catLabel = cat.getValue() != null ? cat.getValue()
                                .toString() : com.aspose.slides.ms.System.IntFormatter2.format(counter);

                        // Duplicate texts are skipped, so two categories with the same text yield
                        // one label; the labels list serves only this check.
                        if (!labels.containsItem(catLabel)) {
                            labels.addItem(catLabel);
                            addElement(catLabel);
                        }

                        counter++;
                    }
                } finally {
                    if (TypeUtil.is(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
            } else {
                // With no categories the base class produces the labels.
                super.populateCategories(bounds);
            }
        }
    }

    @Override
    protected com.aspose.slides.internal.color.SizeF computeLayout(PointF2 bounds) {
        PointF2 spacing = arrangeLabels(bounds);
        PointF2 defaultHeight = new PointF2(getOwner().getChartRef().getWidth(),
                getOwner().getChartRef().getHeight());

        // Labels are measured against a fixed 1000 by 1000 box, so size is their natural extent
        // regardless of the real bounds.
        com.aspose.slides.internal.color.SizeF size = updateBounds(new PointF2(1000, 1000)).copy();

        com.aspose.slides.internal.color.SizeF result = new com.aspose.slides.internal.color.SizeF();

        if (getOwner().getRotation() != 0) {
            if (getOwner().getRotation() == 30) {
                // At 30 degrees the width is scaled by 0.65 and compared with 1.5 slots: a width
                // of 300 gives 195, which exceeds 1.5 times 120 (180), so rotation moves to 60 and
                // layout restarts.
                if (size.getWidth() * 0.65 > spacing.getX() * 1.5f) {
                    getOwner().setRotation(60);
                    return computeLayout(bounds);
                }

                size = updateBounds(new PointF2(1000, 1000));
                size.copyTo(result);
            } else if (getOwner().getRotation() == 60) {
                // At 60 degrees a width over 1.71 slots switches to 90 without recursing, and the
                // label is remeasured with the new rotation already set.
                if (size.getWidth() > spacing.getX() * 1.71f) {
                    getOwner().setRotation(90);
                }

                size = updateBounds(new PointF2(1000, 1000));
                size.copyTo(result);
            } else {
                // Any other rotation, 90 included, widens tick label spacing by one and retries
                // while labels exceed two slots; it stops once spacing plus one would reach the
                // label count, which bounds the recursion.
                if (size.getWidth() > spacing.getX() * 2
                        && getOwner().getTickLabelSpacing() + 1 < children2.size()) {
                    getOwner().setTickLabelSpacing(getOwner().getTickLabelSpacing() + 1);
                    return computeLayout(bounds);
                }

                size = updateBounds(defaultHeight);
                size.copyTo(result);
            }
        } else if (staggered) {
            // Staggered labels alternate between two rows, so only 0.73 of the width must fit and
            // the height doubles; if even that overflows, staggering is dropped in favour of a 30
            // degree rotation.
            if (size.getWidth() * 0.73f > spacing.getX()) {
                staggered = false;
                getOwner().setRotation(30);
                return computeLayout(bounds);
            }

            result = new com.aspose.slides.internal.color.SizeF(size.getWidth(),
                    size.getHeight() * 2);
        } else {
            // Flat labels wider than one slot are retried in staggered form.
            if (size.getWidth() > spacing.getX()) {
                staggered = true;
                return computeLayout(bounds);
            }

            size.copyTo(result);
        }

        // Rotated labels taller than the available height are truncated one by one and then
        // remeasured against the chart size.
        if (getOwner().getRotation() != 0 && result.getHeight() > spacing.getY()) {
            List.Enumerator<AxisLabelFormatter> enumerator = children2.iterator();
            try {
                while (enumerator.hasNext()) {
                    truncateLabel(enumerator.next(), spacing);
                }
            } finally {
                if (TypeUtil.is(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }

            size = updateBounds(defaultHeight);
            size.copyTo(result);
        }

        return result;
    }
}
