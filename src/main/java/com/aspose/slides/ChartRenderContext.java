/*
 * Builds and holds the per-chart state that the chart renderers read while drawing one chart. The
 * constructor splits the chart's series into primary and secondary groups by their second-axis
 * flag. It then creates the legend, data table, title, axis and 3-D wall layouts, builds category
 * trees from the category data, records their upper levels and replaces each tree with its flat
 * leaf list. Axis layouts, series adapters and the plot-area styler receive this object and read
 * the shared lists, axes and bounds back through its getters. The drawing methods paint the
 * chart's own background and border, either as a rectangle or as a rounded path.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.util.TypeUtil;

class ChartRenderContext {
    /**
     * Every series of every series group, in group order; primarySeries and secondarySeries split
     * these same adapters by their plot-on-second-axis flag.
     */
    private List<SeriesAdapter> allSeries;
    private List<SeriesAdapter> primarySeries;
    /**
     * Category levels above the leaves, one list per level with index 0 the outermost; null when
     * the tree has one level or none.
     */
    private List<CategoryNode>[] primaryCategoryLevels;
    private List<CategoryNode>[] secondaryCategoryLevels;
    /**
     * Holds the category tree while the constructor builds it, then the leaf list that replaces
     * it; it may be padded with empty nodes to match the longest series.
     */
    private List<CategoryNode> primaryCategories;
    private List<CategoryNode> secondaryCategories;
    private List<SeriesAdapter> secondarySeries;
    private List<CategoryNode> valueCategories;
    private Chart chart;
    private SeriesBarLayout emptyWall;
    private boolean flipped;
    private SeriesBarLayout sideWall;
    private DataTableContext dataTable;
    private SeriesBarLayout backWall;
    private boolean enabled;
    /**
     * Axis layouts made by assignAxes with indices 0 (primary), 1 (secondary), 2 (primary cross)
     * and 3 (secondary cross); any of them can stay null, depending on the layout kind of the
     * first series.
     */
    private AxisLayout primaryAxis;
    private AxisLayout primaryCrossAxis;
    private AxisLayout secondaryAxis;
    private AxisLayout secondaryCrossAxis;
    private SeriesBarLayout floorWall;
    private LegendEntryBuilder legend;
    private ChartTitleLayout title;
    private float spacing;
    private AxisLayout seriesAxis;
    private ShapeRenderer2 parent;
    private BulletContext drawingContext;
    ChartPlotAreaStyler plotArea;

    /**
     * Measures depth by following only the first child at each level, so the tree is taken to be
     * uniformly deep; e.g. root A with child A1, which has child a, gives 3, and an empty list
     * gives 0.
     */
    private static int getDepth(List<CategoryNode> nodes) {
        if (nodes.size() == 0)
            return 0;
        int depth = 1;
        CategoryNode cn = nodes.get_Item(0);
        while (cn.getChildren().size() > 0) {
            depth++;
            cn = (CategoryNode) cn.getChildren().get_Item(0);
        }
        return depth;
    }

    /**
     * Returns 0 for an empty list; otherwise it returns the largest data-point count among the
     * series.
     */
    static int getMaxCategoryCount(List<SeriesAdapter> allSeries) {
        int maxCategoryCount = 0;

        for (SeriesAdapter item : allSeries) {
            if (item.getDataPoints().size() > maxCategoryCount)
                maxCategoryCount = item.getDataPoints().size();
        }

        return maxCategoryCount;
    }

    /**
     * Collects the nodes at the deepest level, depth - 1; for an empty list nothing matches and
     * the result is empty.
     */
    static List<CategoryNode> getLeafCategories(List<CategoryNode> nodes) {
        List<CategoryNode> result = new List<CategoryNode>();
        collectLeaves(nodes, getDepth(nodes) - 1, 0, result);
        return result;
    }

    final void setSpacing(float value) {
        spacing = value;
    }

    public final List<CategoryNode> getSecondaryCategories2() {
        return secondaryCategories;
    }

    public final List<CategoryNode> getPrimaryCategories() {
        return primaryCategories;
    }

    final List<CategoryNode>[] getSecondaryCategoryLevels() {
        return secondaryCategoryLevels;
    }

    /**
     * Picks axes from the layout kind of the group's first series. The primary call runs first and
     * may also fill the secondary fields, and the secondary call then overwrites them; if the
     * secondary group is empty, the values from the primary call remain.
     */
    private void assignAxes(Chart chart, List<SeriesAdapter> seriesGroup, boolean secondary) {
        if (seriesGroup.size() == 0)
            return;

        // Kinds 0, 2-6 fill both primary and secondary axes, while kinds 1 and 7 set only the
        // primary pair, and only on the primary call; kind 0 builds layouts with no axis object.
        switch (ChartTypeCharacterizer.getAxisLayoutKind(seriesGroup.get_Item(0).getSeries().getType())) {
            case 0:
                if (!secondary) {
                    primaryAxis = new AxisLayout(null, this, 0);
                    primaryCrossAxis = new AxisLayout(null, this, 2);
                }
                secondaryAxis = new AxisLayout(null, this, 1);
                secondaryCrossAxis = new AxisLayout(null, this, 3);
                break;

            case 1:
                if (!secondary) {
                    primaryAxis = new AxisLayout((Axis) chart.getAxes().getVerticalAxis(), this, 0);
                    primaryCrossAxis = new AxisLayout((Axis) chart.getAxes().getHorizontalAxis(), this, 2);
                }
                break;

            case 2:
            case 3:
            case 5:
            case 6:
                if (!secondary) {
                    primaryAxis = new AxisLayout((Axis) chart.getAxes().getHorizontalAxis(), this, 0);
                    primaryCrossAxis = new AxisLayout((Axis) chart.getAxes().getVerticalAxis(), this, 2);
                }
                secondaryAxis = new AxisLayout((Axis) chart.getAxes().getSecondaryHorizontalAxis(), this, 1);
                secondaryCrossAxis = new AxisLayout((Axis) chart.getAxes().getSecondaryVerticalAxis(), this, 3);
                break;
            case 4:
                if (!secondary) {
                    primaryAxis = new AxisLayout((Axis) chart.getAxes().getVerticalAxis(), this, 0);
                    primaryCrossAxis = new AxisLayout((Axis) chart.getAxes().getHorizontalAxis(), this, 2);
                }
                secondaryAxis = new AxisLayout((Axis) chart.getAxes().getSecondaryVerticalAxis(), this, 1);
                secondaryCrossAxis = new AxisLayout((Axis) chart.getAxes().getSecondaryHorizontalAxis(), this, 3);
                break;
            case 7:
                if (!secondary) {
                    primaryAxis = new AxisLayout((Axis) chart.getAxes().getHorizontalAxis(), this, 0);
                    primaryCrossAxis = new AxisLayout((Axis) chart.getAxes().getVerticalAxis(), this, 2);
                }
                break;
            case 8:
                // Kind 8 sets primaryAxis and secondaryCrossAxis on both the primary and the
                // secondary call, and no other axis.
                primaryAxis = new AxisLayout((Axis) chart.getAxes().getHorizontalAxis(), this, 0);
                secondaryCrossAxis = new AxisLayout((Axis) chart.getAxes().getSecondaryVerticalAxis(), this, 3);
                break;
            default:
                // Any layout kind outside 0-8 aborts construction of the render context.
                throw new com.aspose.slides.exceptions.Exception();
        }
    }

    final DataTableContext getDataTable() {
        return dataTable;
    }

    /**
     * Returns one list per level from 0 to depth - 2, so the leaf level is left out; for depth 3
     * the array holds the roots and their children, and for depth 0 or 1 it is null.
     */
    final List<CategoryNode>[] buildCategoryLevels(List<CategoryNode> nodes) {
        List<CategoryNode>[] result = null;

        int depth = getDepth(nodes);
        if (depth > 1) {
            result = new List[depth - 1];
            for (int i = 0; i <= depth - 2; i++) {
                result[i] = new List<CategoryNode>();
                collectLeaves(nodes, i, 0, result[i]);
            }
        }
        return result;
    }

    final LegendEntryBuilder getLegend() {
        return legend;
    }

    /**
     * Used when the categories come from worksheet cells; grouping is read from each category's
     * cached grouping levels.
     */
    private static void buildCategoriesFromCells(ChartCategoryCollection categories, List<CategoryNode> parent) {
        if (categories.size() == 0)
            return;

        Object childValue;

        int levelCount = ((ChartCategory) categories.get_Item(0)).getGroupingLevelsCache().getLevelCount();
        if (levelCount == 0) {
            for (int catIndex = 0; catIndex < categories.size(); catIndex++) {

                // With no grouping levels the list stays flat; a category with no cached value
                // becomes an empty-string node marked as a leaf, so its position is kept.
                if (((ChartCategory) categories.get_Item(catIndex)).getCachedValue() == null) {
                    CategoryNode res = new CategoryNode(null, "");
                    parent.addItem(res);
                    res.setLeaf(true);
                } else {
                    parent.addItem(new CategoryNode(null,
                            ((ChartCategory) categories.get_Item(catIndex)).getCachedValue()));
                }
            }
        } else {
            // Groups consecutive categories by their value at the outermost level; each node
            // stores the category range [startIndex, catIndex) and builds its children one level
            // down. For example, outer values X, X, Y, Y, Y give one node for [0,2) and, after the
            // loop, one for [2,5).
            int currentLevel = levelCount - 1;
            int startIndex = 0;
            Object value = ((ChartCategory) categories.get_Item(0)).getGroupingLevelsCache().getLevelValue(currentLevel);

            for (int catIndex = 0; catIndex < categories.size(); catIndex++) {
                childValue = ((ChartCategory) categories.get_Item(catIndex)).getGroupingLevelsCache().getLevelValue(currentLevel);
                if (childValue == null)
                    continue;
                // A null outer value is skipped and an empty string does not start a group, so
                // both stay in the current run; if the first value is null, the first non-empty
                // value closes a group that starts at 0.
                if (value == null || !com.aspose.slides.ms.System.StringHelper.areEqual(value.toString(), childValue.toString())) {
                    if (!"".equals(childValue.toString())) {
                        parent.addItem(new CategoryNode(categories, null, currentLevel - 1, startIndex, catIndex));
                        startIndex = catIndex;
                        value = childValue;
                    }
                }
            }
            // Closes the last run, which the loop itself never adds; a collection with only one
            // outer value gives a single node over every category.
            parent.addItem(new CategoryNode(categories, null, currentLevel - 1, startIndex, categories.size()));
        }
    }

    /**
     * Builds the tree one category at a time by walking from the outermost grouping level inward.
     * lastNodes keeps the most recent node at each depth, so that inner values attach under it.
     * For example, with two levels, (Q1, Jan), (null, Feb), (Q2, Mar) give Q1 with Jan and Feb,
     * then Q2 with Mar.
     */
    private static void buildCategoriesFromLevels(IChartCategoryCollection categories,
                                                  List<CategoryNode> parent, Chart chart) {
        Object data;
        String label;
        ChartDataCell cell;
        // Index 0 is the outermost level, the tree root depth; the last index is the innermost
        // level, whose nodes are the leaves.
        CategoryNode[] lastNodes = new CategoryNode[categories.getGroupingLevelCount()];

        for (int catIndex = 0; catIndex < categories.size(); catIndex++) {
            for (int currentLevel = categories.getGroupingLevelCount() - 1; currentLevel >= 0; currentLevel--) {
                // Reverses the level index into a depth: with 3 grouping levels, level 2 is depth
                // 0 and level 0 is depth 2.
                int depth = categories.getGroupingLevelCount() - 1 - currentLevel;


                label = null;
                // A category without grouping levels uses its own value, and takes its label from
                // the cell's display text only when it is bound to a cell; with grouping levels, a
                // missing cell at a level skips that level.
                if (((CategoryLevels) categories.get_Item(catIndex).getGroupingLevels()) == null) {
                    data = ((ChartCategory) (categories.get_Item(catIndex))).getValue();
                    if (!((ChartCategory) (categories.get_Item(catIndex))).getUseCell())
                        label = null;
                    else {
                        cell = (ChartDataCell) ((ChartCategory) (categories.get_Item(catIndex))).getAsCell();
                        label = cell.getDisplayText(true);
                    }
                } else {
                    cell = (ChartDataCell) ((ChartCategory) (categories.get_Item(catIndex))).getGroupingLevels().get_Item(currentLevel);
                    if (cell == null)
                        continue;
                    data = cell.getValue();
                    label = cell.getDisplayText(true);
                }

                // For a first series of type 74 or 75, an outer-level value that is the same
                // object (==) as the last node's value at that depth is skipped, so that category
                // joins the existing group.
                if ((chart.getChartData().getSeries().get_Item(0).getType() == 74)
                        || (chart.getChartData().getSeries().get_Item(0).getType() == 75))
                    if (lastNodes[depth] != null)
                        if ((lastNodes[depth].getValue() == data) && (depth != categories.getGroupingLevelCount() - 1))
                            continue;

                CategoryNode localNode;
                // A null value at an outer level with an open node is not given a new node, so the
                // category continues the previous group; the innermost level creates a node every
                // time.
                if (lastNodes[depth] == null || data != null || (depth == categories.getGroupingLevelCount() - 1)) {
                    if (depth == 0) {
                        localNode = new CategoryNode(null, data == null ? "" : data);
                        parent.addItem(localNode);
                        localNode.setLabel(label);
                        if (data == null) localNode.setLeaf(true);

                        // Clearing the deeper slots makes the next inner values attach under this
                        // new node instead of under the previous group.
                        for (int k = depth; k < categories.getGroupingLevelCount(); k++)
                            lastNodes[k] = null;
                        lastNodes[depth] = localNode;
                    } else {
                        // An inner value needs an open node one level up; when there is none,
                        // construction fails with an error that names the value.
                        CategoryNode localParentNode = lastNodes[depth - 1];
                        if (localParentNode == null)
                            throw new InvalidOperationException(
                                    com.aspose.slides.ms.System.StringHelper.concat(
                                            "Possibly the grouping level value has been used in place of category value: ",
                                            (data != null) ? data.toString() : null, "."));
                        localNode = new CategoryNode(localParentNode, data);
                        lastNodes[depth - 1].getChildren().addItem(localNode);
                        localNode.setLabel(label);
                        if (data == null) localNode.setLeaf(true);

                        for (int k = depth; k < categories.getGroupingLevelCount(); k++)
                            lastNodes[k] = null;
                        lastNodes[depth] = localNode;

                    }
                }
            }//for currentlevel
        }//for catindex
    }

    final void setEmptyWall(SeriesBarLayout value) {
        emptyWall = value;
    }

    final List<CategoryNode>[] getPrimaryCategoryLevels() {
        return primaryCategoryLevels;
    }

    public final void setPrimaryCategories(List<CategoryNode> value) {
        primaryCategories = value;
    }

    final void setBackWall(SeriesBarLayout value) {
        backWall = value;
    }

    final void setFlipped(boolean value) {
        flipped = value;
    }

    /**
     * Walks down one level per call and adds every node found at matchLevel, in left-to-right
     * order; subtrees shallower than matchLevel add nothing.
     */
    private static void collectLeaves(List<CategoryNode> children, int matchLevel, int currentLevel,
                                      List<CategoryNode> leaves) {
        if (matchLevel == currentLevel) {
            for (int i = 0; i < children.size(); i++) {
                leaves.addItem(children.get_Item(i));
            }
        } else {
            for (int i = 0; i < children.size(); i++) {
                collectLeaves(children.get_Item(i).getChildren(), matchLevel, currentLevel + 1, leaves);
            }
        }
        return;
    }

    /**
     * A null collection leaves the target list unchanged. Cell-based categories are built only
     * when the chart data really has category cells; otherwise the grouping-level path is used.
     */
    static void buildCategories(IChartCategoryCollection categories, List<CategoryNode> parent,
                                Chart chart) {
        if (categories == null) {
            return;
        }

        if (categories.getUseCells() && TypeUtil.asType(chart.getChartData(), ChartData.class)
                .hasCategoryCells())
            buildCategoriesFromCells((ChartCategoryCollection) categories, parent);
        else
            buildCategoriesFromLevels(categories, parent, chart);

    }

    final void setSecondaryCategoryLevels(List<CategoryNode>[] value) {
        secondaryCategoryLevels = value;
    }

    /**
     * For an axis of category type 1, scans its categories in order: the first Double ends the
     * scan with no change, and the first non-empty String switches the axis to type 0. Null or
     * empty values are passed over.
     */
    private void adjustCategoryAxis(AxisLayout axis) {
        if (axis == null || axis.getAxis() == null)
            return;

        if (axis.getAxis() == null) return;
        // Indices 0 and 2 read the primary leaf categories and all other indices read the
        // secondary ones, so this must run after the leaf lists replace the trees.
        if (axis.getAxis().getCategoryAxisType() == 1) {
            List<CategoryNode> categories =
                    axis.getAxisIndex() == 0 || axis.getAxisIndex() == 2
                            ? getPrimaryCategories()
                            : getSecondaryCategories2();
            for (int catIndex = 0; catIndex < categories.size(); catIndex++) {
                if (TypeUtil.isType(categories.get_Item(catIndex).getValue(), Double.class))
                    break;
                if (TypeUtil.isType(categories.get_Item(catIndex).getValue(), String.class)) {
                    if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(
                            (String) categories.get_Item(catIndex).getValue()
                    )) {
                        axis.getAxis().setCategoryAxisType(0);
                        break;
                    }
                }
            }
        }
    }

    public final void setDrawingContext(BulletContext value) {
        drawingContext = value;
    }

    public final void setParent(ShapeRenderer2 value) {
        parent = value;
    }

    final void setSideWall(SeriesBarLayout value) {
        sideWall = value;
    }

    final void setEnabled(boolean value) {
        enabled = value;
    }

    final void setPrimaryCategoryLevels(List<CategoryNode>[] value) {
        primaryCategoryLevels = value;
    }

    final void setFloorWall(SeriesBarLayout value) {
        floorWall = value;
    }

    /**
     * Moves the rectangle in bounds[0] inside the chart area without resizing it; the array is
     * used so the caller sees the change.
     */
    final void clampToBounds(RectangleF[] bounds) {
        if (bounds[0].getX() < this.getX())
            bounds[0].setX(this.getX());
        if (bounds[0].getY() < this.getY())
            bounds[0].setY(this.getY());
        // The right and bottom checks run last, so a rectangle wider than the chart ends up
        // aligned right: chart x 0, width 100 and a rectangle 120 wide gives x = -20. A rectangle
        // at x 80, width 30 moves to x 70.
        if (bounds[0].getRight() > this.getX() + this.getWidth4())
            bounds[0].setX(this.getX() + this.getWidth4() - bounds[0].getWidth());
        if (bounds[0].getBottom() > this.getY() + this.getHeight3())
            bounds[0].setY(this.getY() + this.getHeight3() - bounds[0].getHeight());
    }

    final boolean isEnabled() {
        return enabled;
    }

    /**
     * Construction order matters: axes must exist before the value ranges are calculated, and the
     * category trees must be built and split into levels before they are flattened to leaves.
     */
    ChartRenderContext(Chart chart, ShapeRenderer2 parent, BulletContext drawingContext) {
        enabled = true;
        allSeries = new List<>();
        primarySeries = new List<>();
        secondarySeries = new List<>();


        this.chart = chart;
        setParent(parent);
        setDrawingContext(drawingContext);

        // Each series gets exactly one adapter, shared by allSeries and by either the primary or
        // the secondary list.
        for (IChartSeriesGroup chartSeriesGroup : getChart().getChartData().getSeriesGroups()) {
            for (IChartSeries chartSeries : ((ChartSeriesGroup) chartSeriesGroup).getSeries()) {
                SeriesAdapter item = new SeriesAdapter((ChartSeries) chartSeries, this);
                allSeries.addItem(item);
                (!item.getSeries().getPlotOnSecondAxis() ? primarySeries : secondarySeries).addItem(item);
            }
        }

        // With no series the context keeps only its series lists; the legend, axes, walls,
        // categories and plot area stay null.
        if (primarySeries.size() == 0 && secondarySeries.size() == 0) return;

        // 3-D charts get a legend, data table and title layout even when the chart reports none.
        if (this.chart.hasLegend() || ChartTypeCharacterizer.is3DChart(this.chart.getType()))
            legend = new LegendEntryBuilder((Legend) this.chart.getLegend(), this);
        if (this.chart.hasDataTable() || ChartTypeCharacterizer.is3DChart(this.chart.getType()))
            dataTable = new DataTableContext((DataTable) this.chart.getChartDataTable(), this);
        if (this.chart.hasTitle() || ChartTypeCharacterizer.is3DChart(this.chart.getType()))
            title = new ChartTitleLayout((ChartTitle) this.chart.getChartTitle(), this, true);

        // Axes should be assigned here
        assignAxes(chart, primarySeries, false);
        // Runs after the primary call so that the secondary group's axes replace any that the
        // primary call set.
        assignAxes(chart, secondarySeries, true);
        // The series (depth) axis layout is always created, with index 4, whatever the chart type.
        seriesAxis = new AxisLayout((Axis) chart.getAxes().getSeriesAxis(), this, 4);

        // Only 3-D charts get wall layouts; the empty wall has no format.
        if (ChartTypeCharacterizer.is3DChart(getChart().getType())) {
            setEmptyWall(new SeriesBarLayout(this, null));
            setFloorWall(new SeriesBarLayout(this, this.chart.getFloor()));
            setSideWall(new SeriesBarLayout(this, this.chart.getSideWall()));
            setBackWall(new SeriesBarLayout(this, this.chart.getBackWall()));
        }

        setPrimaryCategories(new List<CategoryNode>());
        setSecondaryCategories(new List<CategoryNode>());
        setValueCategories(new List<CategoryNode>());

        plotArea = new ChartPlotAreaStyler((Format) getChart().getPlotArea().getFormat(), this, getChart()
                .getPlotArea());

        // Build the category trees, then flatten them to their deepest level
        buildCategories(this.chart.getChartData().getCategories(), getPrimaryCategories(), getChart());
        // Without its own secondary categories, the secondary list is the same list object as the
        // primary one until the leaf step below gives each field its own list.
        if (!this.chart.getChartData().getUseSecondaryCategories())
            setSecondaryCategories(getPrimaryCategories());
        else
            buildCategories(this.chart.getChartData().getSecondaryCategories(), getSecondaryCategories2(), getChart());

        // Levels are taken from the full trees here; after the next step the lists are flat, and
        // building levels from them would give null.
        setPrimaryCategoryLevels(buildCategoryLevels(getPrimaryCategories()));
        setSecondaryCategoryLevels(buildCategoryLevels(getSecondaryCategories2()));

        setPrimaryCategories(getLeafCategories(getPrimaryCategories()));
        setSecondaryCategories(getLeafCategories(getSecondaryCategories2()));

        // Pads the leaf list with empty nodes so each series has a category for every point: 3
        // categories and a series with 5 points get 2 added. It is skipped for category type 1 and
        // when there are no categories.
        if (primaryAxis != null && primaryAxis.getAxis() != null && primaryAxis.getAxis().getCategoryAxisType() != 1 && getPrimaryCategories().size() > 0) {
            for (SeriesAdapter seriesItem : getPrimarySeries()) {
                while (seriesItem.getDataPoints().size() > getPrimaryCategories().size())
                    getPrimaryCategories().addItem(new CategoryNode(null, ""));
            }
        }
        if (secondaryAxis != null && secondaryAxis.getAxis() != null && secondaryAxis.getAxis().getCategoryAxisType() != 1 && getSecondaryCategories2().size() > 0) {
            for (SeriesAdapter seriesItem : getSecondarySeries()) {
                while (seriesItem.getDataPoints().size() > getSecondaryCategories2().size())
                    getSecondaryCategories2().addItem(new CategoryNode(null, ""));
            }
        }

        // Value ranges for each axis pair come from that group's series, with the group's first
        // series (or null) passed separately.
        if (!getChart().isAxisCalculationDisabled()) {
            MathUtils
                    .calculateValueRanges(getPrimarySeries(), getFirstPrimarySeries(), primaryAxis, primaryCrossAxis);
            MathUtils
                    .calculateValueRanges(getSecondarySeries(), getFirstSecondarySeries(), secondaryAxis,
                            secondaryCrossAxis);
        }

        // Runs after the value ranges, on all four axis layouts; null layouts or layouts with no
        // axis are ignored.
        adjustCategoryAxis(getPrimaryCategoriesAxis());
        adjustCategoryAxis(secondaryAxis);
        adjustCategoryAxis(getPrimaryCrossAxis());
        adjustCategoryAxis(getSecondaryCrossAxis());

    }

    /**
     * Returns an empty color unless the style number plus one falls in 33-40 (style color 1) or
     * 41-48 (style color 0); for example, style 40 gives a sum of 41 and uses style color 0.
     */
    private Color2 resolveChartStyle() {
        Color2 baseColor = Color2.Empty.copy();

        if ((chart.getStyle() + 1 >= 33) && (chart.getStyle() + 1 <= 40))
            chart.getStyleColor((byte) 1).copyTo(baseColor);
        else if ((chart.getStyle() + 1 >= 41) && (chart.getStyle() + 1 <= 48))
            chart.getStyleColor((byte) 0).copyTo(baseColor);

        return baseColor;
    }

    /**
     * Traces the chart bounds clockwise from the top edge, turning each corner with a quarter arc
     * of a corner-by-corner ellipse, so the rounded radius is 13 units.
     */
    final GraphicsPath buildRoundedPath() {
        float x = chart.getX();
        float y = chart.getY();
        float w = chart.getWidth();
        float h = chart.getHeight();

        float corner = 26;
        GraphicsPath contentPath = new GraphicsPath();

        // The straight edges start and end at the coordinates shown, and the path joins each edge
        // to the next arc.
        contentPath.addLine(x + corner / 2, y, w + x - corner, y);
        contentPath.addArcRotated(w + x - corner, y, corner, corner, 270, 90);
        contentPath.addLine(w + x, y + corner / 2, w + x, h + y - corner);
        contentPath.addArcRotated(w + x - corner, h + y - corner, corner, corner, 0, 90);
        contentPath.addLine(w + x - corner, h + y, x + corner / 2, h + y);
        contentPath.addArcRotated(x, h + y - corner, corner, corner, 90, 90);
        contentPath.addLine(x, h + y - corner, x, y + corner / 2);
        contentPath.addArcRotated(x, y, corner, corner, 180, 90);
        contentPath.closeFigure();
        return contentPath;
    }

    final SeriesBarLayout getBackWall() {
        return backWall;
    }

    final AxisLayout getPrimaryCategoriesAxis() {
        return primaryAxis;
    }

    final ChartTitleLayout getTitle() {
        return title;
    }

    final AxisLayout getSecondaryAxis() {
        return secondaryAxis;
    }

    final Chart getChart() {
        return chart;
    }

    final AxisLayout getPrimaryCrossAxis() {
        return primaryCrossAxis;
    }

    final AxisLayout getSecondaryCrossAxis() {
        return secondaryCrossAxis;
    }

    final SeriesBarLayout getEmptyWall() {
        return emptyWall;
    }

    public final float getHeight3() {
        return getChart().getHeight();
    }

    final List<SeriesAdapter> getAllSeries() {
        return allSeries;
    }

    final SeriesBarLayout getFloorWall() {
        return floorWall;
    }

    final AxisLayout getSeriesAxis2() {
        return seriesAxis;
    }

    final void drawArea() {
        drawFilledArea();
    }

    final boolean isFlipped() {
        return flipped;
    }

    final List<SeriesAdapter> getPrimarySeries() {
        return primarySeries;
    }

    public final float getX() {
        return chart.getX();
    }

    final List<SeriesAdapter> getSecondarySeries() {
        return secondarySeries;
    }

    public final float getY() {
        return chart.getY();
    }

    /**
     * Draws only the border line, using the rounded path when the chart has rounded corners and
     * the plain rectangle otherwise.
     */
    final void drawOutline() {
        RectangleF bounds = new RectangleF(chart.getX(), chart.getY(), chart.getWidth(), chart.getHeight());

        if (getChart().hasRoundedCorners()) {
            ShapeFormatHelper.drawLineFormatCase(Color2.Empty.copy(), Color2.Empty.copy(), this, buildRoundedPath(),
                    (LineFormat) chart.getLineFormat(), null, chart.getEffectFormat());
        } else {
            ShapeFormatHelper.drawLineFormatStroke(Color2.Empty.copy(), Color2.Empty.copy(), this, bounds.cloneRect(),
                    (LineFormat) chart.getLineFormat(), null, chart.getEffectFormat());
        }
    }

    /**
     * With rounded corners a single call draws fill and line along the path; the rectangle case
     * makes an effects call first and a stroke call second, both with the chart's line, fill and
     * effect formats.
     */
    final void drawFilledArea() {
        if (getChart().hasRoundedCorners()) {
            ShapeFormatHelper.drawLineFormatCase(Color2.Empty.copy(), resolveChartStyle().copy(), this, buildRoundedPath(),
                    (LineFormat) chart.getLineFormat(), (FillFormat) chart.getFillFormat(), chart.getEffectFormat());
        } else {
            RectangleF bounds = new RectangleF(chart.getX(), chart.getY(), chart.getWidth(), chart.getHeight());
            ShapeFormatHelper.drawLineFormatEffects(Color2.Empty.copy(), resolveChartStyle().copy(), this,
                    bounds.cloneRect(), (LineFormat) chart.getLineFormat(), (FillFormat) chart.getFillFormat(),
                    chart.getEffectFormat());
            ShapeFormatHelper.drawLineFormatStroke(Color2.Empty.copy(), resolveChartStyle().copy(), this,
                    bounds.cloneRect(), (LineFormat) chart.getLineFormat(), (FillFormat) chart.getFillFormat(),
                    chart.getEffectFormat());
        }
    }

    public final ShapeRenderer2 getParent() {
        return parent;
    }

    public final BulletContext getDrawingContext() {
        return drawingContext;
    }

    public final int getDefaultSize() {
        return 100;
    }

    /**
     * Bar charts clamp the X rotation to 0-44, so 60 becomes 44 and -10 becomes 0; other chart
     * types return it unchanged.
     */
    final int getClampedRotationX() {
        if (ChartTypeCharacterizer.isChartTypeBar(chart.getType())) {
            if (chart.getRotation3D().getRotationX() < 0) {
                return 0;
            }
            if (chart.getRotation3D().getRotationX() > 44) {
                return 44;
            }
        }


        return chart.getRotation3D().getRotationX();
    }

    public final int getStandardSize() {
        return 100;
    }

    /**
     * Bar charts cap the Y rotation at 44; other types return the full masked value, from 0 to
     * 65535.
     */
    final int getClampedRotationY() {
        // rotation is read as an unsigned 16-bit value
        if (ChartTypeCharacterizer.isChartTypeBar(chart.getType())) {
            if ((chart.getRotation3D().getRotationY() & 0xFFFF) < 0) {
                return 0;
            }
            if ((chart.getRotation3D().getRotationY() & 0xFFFF) > 44) {
                return 44;
            }
        }


        return chart.getRotation3D().getRotationY() & 0xFFFF;
    }

    /**
     * Returns null when no series is plotted on the primary axis; value range calculation takes
     * this as the group's first series.
     */
    final SeriesAdapter getFirstPrimarySeries() {
        return primarySeries.size() > 0 ? primarySeries.get_Item(0) : null;
    }

    final float getSpacing() {
        return spacing;
    }

    public final void setValueCategories(List<CategoryNode> value) {
        this.valueCategories = value;
    }

    final SeriesBarLayout getSideWall() {
        return sideWall;
    }

    final SeriesAdapter getFirstSecondarySeries() {
        return secondarySeries.size() > 0 ? secondarySeries.get_Item(0) : null;
    }

    public final void setSecondaryCategories(List<CategoryNode> value) {
        this.secondaryCategories = value;
    }

    public final float getWidth4() {
        return getChart().getWidth();
    }

    // The names that the axis renderers call: the chart's size, the value axis that the category axis
    // crosses, and the 3-D view angles (Y rotation in degrees; X rotation, negative when seen from below).
    public final float getWidth() {
        return getWidth4();
    }

    public final float getHeight() {
        return getHeight3();
    }

    final AxisLayout getCrossAxisLayout() {
        return getPrimaryCrossAxis();
    }

    final AxisLayout getValueAxisLayout() {
        return getPrimaryCrossAxis();
    }

    final int getRotationAngle() {
        return getClampedRotationY();
    }

    final int getTickLabelSide() {
        return getClampedRotationX();
    }
}
