/*
 * Holds one chart data point's values, formatting and laid-out geometry, creating most sub-objects
 * lazily on first access from the owning ChartDataPointCollection's columns. The point keeps a
 * reference to its collection and reaches the series and chart through it, so methods that walk
 * that chain need the point to still be attached; remove clears the reference. getPointColor picks
 * a colour in priority order: the series solid fill, then a level format from the chart's format
 * factory, then a varied palette colour, then the series colour. getLevelFormat caches the
 * factory-built format and rebuilds it only when the point index or count it was built for
 * changes.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;

public class ChartDataPoint implements IChartDataPoint, ParentObject 
{
    /**
     * Returns the format field as it stands, without creating it as getFormat does, so it is null
     * until getFormat or setFormat has supplied one.
     */
    final IFormat getFormatCache()
    {
        return format;
    }
    private Format format;
    final PointStore getPointState()
    {
        return pointState;
    }
    /**
     * Created eagerly, unlike the other sub-objects, so getPointState never returns null.
     */
    private PointStore pointState = new PointStore();
    
    /**
     * Null until getMarker has been called once; it does not trigger creation.
     */
    final IMarker getMarkerCache()
    {
        return marker;
    }
    
    final ChartDataPointCollection getCollection()
    {
        return collection;
    }
    
    /**
     * The actualX, actualY, actualWidth and actualHeight values are only stored here and read back
     * by the public getActual getters; nothing in this class computes them.
     */
    final void setActualX(float value)
    {
        this.actualX = value;
    }
    
    final void setActualWidth(float value)
    {
        this.actualWidth = value;
    }
    
    final void setActualY(float value)
    {
        this.actualY = value;
    }
    
    final void setActualHeight(float value)
    {
        this.actualHeight = value;
    }
    
    final void setFormatCustomized(boolean value)
    {
        this.formatCustomized = value;
    }
    
    /**
     * The collection must be non-null and have a series. The invert-if-negative flag is copied
     * from the series once, so later changes to the series flag do not reach points that already
     * exist.
     */
    ChartDataPoint(ChartDataPointCollection collection)
    {
        this.collection = collection;
        setInvertIfNegative(collection.getSeries().getInvertIfNegative());
        
    }
    
    /**
     * Each of these FormattedValue getters creates its holder on first call and returns the same
     * instance afterwards, so callers can keep and mutate it.
     */
    final FormattedValue getThreeDProperties()
    {
        if (threeDProperties == null)
        {
            threeDProperties = new FormattedValue();
        }
        
        return threeDProperties;
    }
    
    private FormattedValue threeDProperties;
    /**
     * True only when all three conditions hold: the series is pie or doughnut or is the only
     * series in its group; the series varies colours; and the chart options are extended with a
     * style of at most 7. For example, a lone bar series with varied colours in an extended chart
     * of style 5 qualifies, and the same chart at style 8 does not.
     */
    final boolean isVaryingColorPoint() {
        
        ChartSeries series = getCollection().getSeries();
        Chart chart = (Chart)series.getChart();
        

        
        return ((ChartTypeCharacterizer.isChartTypePie(series.getType()) || ChartTypeCharacterizer.isChartTypeDoughnut(series.getType()) || (series.getParentSeriesGroup().getSeries().size() == 1)) && series.isColorVaried() && (chart.getOptions().isExtended() && chart.getStyle() <= 7));
        
    }
    
    final boolean isFormatCustomized()
    {
        return formatCustomized;
    }
    
    private boolean formatCustomized;
    
    final FormattedValue getBorderProperties()
    {
        if (borderProperties == null)
        {
            borderProperties = new FormattedValue();
        }
        
        return borderProperties;
    }
    
    private FormattedValue borderProperties;
    final FormattedValue getEffectProperties()
    {
        if (effectProperties == null)
        {
            effectProperties = new FormattedValue();
        }
        
        return effectProperties;
    }
    
    private FormattedValue effectProperties;
    final FormattedValue getLineProperties()
    {
        if (lineProperties == null)
        {
            lineProperties = new FormattedValue();
        }
        
        return lineProperties;
    }
    
    private FormattedValue lineProperties;
    final FormattedValue getFillProperties()
    {
        if (fillProperties == null)
        {
            fillProperties = new FormattedValue();
        }
        
        return fillProperties;
    }
    
    private FormattedValue fillProperties;
    final FormattedValue getTextProperties()
    {
        if (textProperties == null)
        {
            textProperties = new FormattedValue();
        }
        
        return textProperties;
    }
    
    private FormattedValue textProperties;
    private float actualHeight;
    
    public final float getActualHeight()
    {
        return actualHeight;
    }
    
    private float actualWidth;
    
    public final float getActualWidth()
    {
        return actualWidth;
    }
    
    private float actualX;
    
    public final float getActualX()
    {
        return actualX;
    }
    
    private float actualY;
    
    public final float getActualY()
    {
        return actualY;
    }
    
    /**
     * Converts the colour chosen by getPointColor into the platform representation and casts the
     * result to Integer.
     */
    public final Integer getAutomaticDataPointColor()
    {
        return (Integer)Color2.toPlatform(getPointColor());
    }
    
    private DoubleChartValue bubbleSize;
    
    /**
     * Each DoubleChartValue getter binds its value to the matching column of the owning
     * collection, passing this point as owner; it is created once and reused.
     */
    public final IDoubleChartValue getBubbleSize()
    {
        if (bubbleSize == null)
        {
            bubbleSize = new DoubleChartValue(this, getCollection().getBubbleSizeColumn(), true);
        }
        
        return bubbleSize;
    }
    
    private DoubleChartValue colorValue;
    
    public final IDoubleChartValue getColorValue()
    {
        if (colorValue == null)
        {
            colorValue = new DoubleChartValue(this, getCollection().getColorColumn(), true);
        }
        
        return colorValue;
    }
    
    private IChartDataPointLevelsManager levelsManager;
    
    public final IChartDataPointLevelsManager getDataPointLevels()
    {
        // only chart types 74 and 75 have data point levels
        if (!(getCollection().getSeries().getType() == 74 || getCollection().getSeries().getType() == 75))
            return null;
        // The manager is created once for qualifying series types and then reused; for other types
        // the method returns null on every call, so callers must check for it.
        if (levelsManager == null)
        {
            levelsManager = new ChartDataPointLevelsManager(this);
        }
        
        return levelsManager;
    }
    
    private ErrorBarsCustomValues errorBarsCustomValues;
    
    public final IErrorBarsCustomValues getErrorBarsCustomValues()
    {
        if (errorBarsCustomValues == null)
        {
            errorBarsCustomValues = new ErrorBarsCustomValues(this);
        }
        
        return errorBarsCustomValues;
    }
    
    /**
     * Defaults to -1, and setExplosion stores any value without a range check.
     */
    private int explosion = -1;
    
    public final int getExplosion()
    {
        return explosion;
    }
    
    public final void setExplosion(int value)
    {
        explosion = value;
    }
    
    public final IFormat getFormat()
    {
        if (format == null)
        {
            format = new Format(this);
        }
        
        return format;
    }
    
    /**
     * The value must be a Format, otherwise the cast throws ClassCastException; passing null makes
     * the next getFormat call build a new Format.
     */
    public final void setFormat(IFormat value)
    {
        format = (Format)value;
    }
    
    private boolean invertIfNegative;
    
    public final boolean getInvertIfNegative()
    {
        return invertIfNegative;
    }
    
    public final void setInvertIfNegative(boolean value)
    {
        invertIfNegative = value;
    }
    
    private DataLabel label;
    
    public final IDataLabel getLabel()
    {
        if (label == null)
        {
            label = (DataLabel)new DataLabel(this);
        }
        
        return label;
    }
    
    private Marker marker;
    
    public final IMarker getMarker()
    {
        if (marker == null)
        {
            // The marker is bound to both this point and the current series, so it needs the point
            // still attached when first requested.
            marker = new Marker(this, collection.getSeries());
        }
        
        return marker;
    }
    
    /**
     * Returns the owning collection, which is null after remove.
     */
    public final ParentObject getParent_Immediate()
    {
        return collection;
    }
    
    private ChartDataPointCollection collection;
    
    private LegendEntryProperties relatedLegendEntry;
    
    public final ILegendEntryProperties getRelatedLegendEntry()
    {
        if (relatedLegendEntry == null)
        {
            relatedLegendEntry = new LegendEntryProperties(this);
        }
        
        return relatedLegendEntry;
    }
    
    private boolean setAsTotal;
    
    public final boolean getSetAsTotal()
    {
        return setAsTotal;
    }
    
    public final void setSetAsTotal(boolean value)
    {
        setAsTotal = value;
    }
    
    private DoubleChartValue sizeValue;
    
    public final IDoubleChartValue getSizeValue()
    {
        if (sizeValue == null)
        {
            sizeValue = new DoubleChartValue(this, getCollection().getSizeColumn(), true);
        }
        
        return sizeValue;
    }
    
    private DoubleChartValue value;
    
    public final IDoubleChartValue getValue()
    {
        if (value == null)
        {
            value = new DoubleChartValue(this, getCollection().getValueColumn(), true);
        }
        
        return value;
    }
    
    private StringOrDoubleChartValue xValue;
    
    public final IStringOrDoubleChartValue getXValue()
    {
        if (xValue == null)
        {
            xValue = new StringOrDoubleChartValue(this, getCollection().getXColumn(), true);
        }
        
        return xValue;
    }
    
    private DoubleChartValue yValue;
    
    public final IDoubleChartValue getYValue()
    {
        if (yValue == null)
        {
            yValue = new DoubleChartValue(this, getCollection().getYColumn(), true);
        }
        
        return yValue;
    }
    
    private FormattedValue shadowProperties;
    
    final FormattedValue getShadowProperties()
    {
        if (shadowProperties == null)
        {
            shadowProperties = new FormattedValue();
        }
        
        return shadowProperties;
    }
    
    
    private boolean bubble3D;
    
    public final boolean isBubble3D()
    {
        return bubble3D;
    }
    
    public final void setBubble3D(boolean value)
    {
        bubble3D = value;
    }
    
    private FormattedValue glowProperties;
    
    final FormattedValue getGlowProperties()
    {
        if (glowProperties == null)
        {
            glowProperties = new FormattedValue();
        }
        
        return glowProperties;
    }
    
    /**
     * Tries four sources in order. For example, a pie series with varied colours, no solid series
     * fill and no level format gives the point at index 2 of 5 the third entry of a five-colour
     * palette built with offset style + 1. getLevelFormat is called twice here; the second call
     * usually hits its cache.
     */
    Color2 getPointColor()
    {
        ChartSeries series = getCollection().getSeries();
        Chart chart = (Chart)series.getChart();
        int colorOffset = chart.getStyle() + 1;
        
        // fill type 1: solid fill on the series
        if (series.getFormat().getFill().getFillType() == 1)
        {
            return ((ColorFormat)series.getFormat().getFill().getSolidFillColor()).resolveColor();
        }
        else if (getLevelFormat() != null)
        {
            return ((ColorFormat)getLevelFormat().getFill().getSolidFillColor()).resolveColor();
        }
        else if (series.isColorVaried() && (ChartTypeCharacterizer.isChartTypePie(series.getType()) ||
                ChartTypeCharacterizer.isChartTypeDoughnut(series.getType()) || (series.getParentSeriesGroup().getSeries().size() == 1)))
        {
            // The palette is sized by the series' data point count, and this point's position in
            // its collection selects the entry.
            int i = getCollection().indexOf(this);
        
            return ChartColorPalette.getVariedColors(chart, colorOffset, series.getDataPoints().size())[i];
        
        }
        else
        { 
            return series.getColor();
        }
        
    }
    
    
    
    
    /**
     * A second call throws because collection has been cleared. The chart data is updated before
     * the point is removed, and all of this runs under the collection's sync root so that
     * concurrent edits to the same collection are serialized.
     */
    public final void remove()
    {
        if (collection == null)
            throw new PptxEditException("Data point is already removed from series.");
        
        synchronized (getCollection().getSyncRoot())
        {
            ((ChartData)getCollection().getSeries().getChart().getChartData()).update();
            getCollection().removePoint(this);
            collection = null;
        }
    }
    
    final FormattedValue getSoftEdgeProperties()
    {
        if (softEdgeProperties == null)
        {
            softEdgeProperties = new FormattedValue();
        }
        
        return softEdgeProperties;
    }
    
    private FormattedValue softEdgeProperties;
    
    /**
     * These two fields form the key for the levelFormat cache. Starting them at -1 makes the first
     * call always build a format.
     */
    private int cachedLevelIndex = -1;

    private int cachedCount = -1;
    
    private IFormat levelFormat;
    
    /**
     * Has three outcomes. A varying-colour point is keyed by its own index and the point count.
     * Otherwise an extended chart is keyed by the series' index among all chart series and the
     * series count. In every other case it returns null, which lets getPointColor fall through to
     * palette or series colours.
     */
    final IFormat getLevelFormat() {
        int pointIndex;
        
        ChartDataPointCollection dataPoints = getCollection();
        ChartSeries series = getCollection().getSeries();
        Chart chart = (Chart) series.getChart();
        int count;
        
        if (isVaryingColorPoint())
        {
            // For example, the fourth of six points builds its format with index 3 and count 6.
            pointIndex = dataPoints.indexOf(this);
            count = dataPoints.size();
            
            if (levelFormat == null || cachedLevelIndex != pointIndex || cachedCount != count)
            {
                cachedLevelIndex = pointIndex;
                cachedCount = count;
                levelFormat = ((Chart)getCollection().getSeries().getChart()).getOptions().getFormatFactory().createFormat(this, pointIndex, count);
            }
            
            return levelFormat;
        }
        
        if (chart.getOptions().isExtended())
        {
            // For example, the third of four series gives index 2 and count 4, and every point of
            // that series shares this key.
            pointIndex = chart.getChartData().getSeries().indexOf(series);
            count = chart.getChartData().getSeries().size();
            
            // chart type 79: total, negative and positive points get separate formats
            if (getCollection().getSeries().getType() == 79) {
                double value = (double)(TypeUtil.<ChartData>cast(chart.getChartData(), ChartData.class).isSeriesInRows() ?
                                            TypeUtil.convert(getEffectProperties().getValue(), double.class).doubleValue() : getValue().toDouble());

                // The index is replaced by 2, 1 or 0 while count stays the series count. For
                // example, a non-total point with value -3 gets index 1, and a total point gets 2
                // whatever its value.
                if (getSetAsTotal())
                {
                    pointIndex = 2;
                }
                else if ((double)value < 0)
                {
                    pointIndex = 1;
                }
                else
                {
                    pointIndex = 0;
                }
            }
            
            // Both branches share the same cache fields, so a format built in one branch is reused
            // by the other if the index and count happen to match.
            if (levelFormat == null || cachedLevelIndex != pointIndex || cachedCount != count)
            {
                cachedLevelIndex = pointIndex;
                cachedCount = count;
                levelFormat = ((Chart)getCollection().getSeries().getChart()).getOptions().getFormatFactory().createFormat(this, pointIndex, count);
            }
            
            return levelFormat;
        }
        
        return null;
    }
    
    private FormattedValue reflectionProperties;

    final FormattedValue getReflectionProperties() {
        if (reflectionProperties == null) {
            reflectionProperties = new FormattedValue();
        }

        return reflectionProperties;
    }
}
