/*
 * Represents one category level of a data point in a multi-level category chart and resolves its
 * format and label from the chart's category entries for that level. Level 0 delegates to the data
 * point itself. A higher level owns a format and label only at the point where its category
 * starts; other points defer to that starting point through getPreviousLevel. Fill and effect
 * lookups pass to the next level when the fill type is -1 and a next level exists, and otherwise
 * use a factory-built format cached per level object.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;

public class ChartDataPointLevel implements IChartDataPointLevel, ParentObject 
{
    /**
     * Entry keys are the point indices where categories start. The loop keeps the last key not
     * above this point and stops at the first larger one, so it relies on keys being in ascending
     * order. For example, with keys 0, 3 and 6, point 4 resolves to the same level of point 3.
     */
    final IChartDataPointLevel getPreviousLevel()
    {
        int pointIndex = getDataPoint().getCollection().indexOf(getDataPoint());
        List<KeyValuePair<Integer, String>> parentCategoryList =
            ((ChartCategoryCollection)getDataPoint().getCollection().getSeries().getChart().getChartData().getCategories()).getEntries(levelIndex);
        
        int resultIndex = 0;
        for (int i = 0; i < parentCategoryList.size() && parentCategoryList.get_Item(i).getKey() <= pointIndex; i++)
        {
            resultIndex = parentCategoryList.get_Item(i).getKey();
        }
        
        return getDataPoint().getCollection().get_Item(resultIndex).getDataPointLevels().get_Item(levelIndex);
    }
    
    final void setLevel(int value)
    {
        level = value;
    }
    
    private boolean visible = true;
    final void setVisible(boolean value)
    {
        visible = value;
    }
    
    private Format ownFormat;
    private DataLabel ownLabel;
    private ChartDataPointLevelsManager levelsManager;
    /**
     * The level number stays 0 until setLevel is called, and visible starts as true.
     */
    ChartDataPointLevel(ChartDataPointLevelsManager levelsManager, int levelIndex)
    {   
        this.levelsManager = levelsManager;
        this.levelIndex = levelIndex;
    }
    
    final ChartDataPoint getDataPoint()
    {
        // The manager's immediate parent is taken to be the owning ChartDataPoint; the cast fails
        // if it is anything else.
        return (ChartDataPoint)TypeUtil.<ParentObject>cast(levelsManager, ParentObject.class).getParent_Immediate();
    }
    
    private int level;
    
    final int getLevel()
    {
        return level;
    }
    
    private int levelIndex;
    
    /**
     * Recurses to higher level indices while the fill type is -1. The last level with fill type -1
     * falls back to the factory-built cached format, and any level with an explicit fill type uses
     * its own format.
     */
    final FillFormat getFillFormat()
    {
        IFillFormat fillFormat;
        
        // fill type -1: inherit from the next level if there is one
        if (getFormat().getFill().getFillType() == -1 && levelsManager.getCount() > levelIndex + 1)
        {
            return TypeUtil.<ChartDataPointLevel>cast(levelsManager.get_Item(levelIndex + 1), ChartDataPointLevel.class).getFillFormat();
        }
        
        if (getFormat().getFill().getFillType() == -1)
        {
            fillFormat = getCachedFormat().getFill();
        }
        else
        {
            fillFormat = getFormat().getFill();
        }
        
        return (FillFormat)fillFormat;
    }
    
    /**
     * Represents formatting properties for a data point level. This is automatic object, readonly.
     */
    
    public final IFormat getFormat()
    {
        // Level 0 returns the point's own format object, so edits made through either path affect
        // the same object.
        if (levelIndex == 0)
        {
            return getDataPoint().getFormat();
        }
        
        if (hasOwnCategory())
        {
            if (ownFormat == null)
            {
                ownFormat = new Format(this);    
            }
            
            return ownFormat;
        }
        
        // The previous level belongs to the point where this category starts, and that point has
        // its own category, so the recursion ends there.
        return getPreviousLevel().getFormat();
    }
    
    public final IDataLabel getLabel()
    {
        if (levelIndex == 0)
        {
            return getDataPoint().getLabel();
        }
        
        if (hasOwnCategory())
        {
            if (ownLabel == null)
            {
                ownLabel = (DataLabel)new DataLabel(this);
            }
            
            return ownLabel;
        }
        
        return getPreviousLevel().getLabel();
    }
    
    public final ParentObject getParent_Immediate()
    {
        return levelsManager;
    }

    /**
     * Point 0 always starts a category. A point beyond the number of categories never does.
     * Otherwise the point must appear as a key in this level's entries; for example, with keys 0
     * and 3, point 3 returns true and point 4 returns false.
     */
    final boolean hasOwnCategory()
    {
        int pointIndex = getDataPoint().getCollection().indexOf(getDataPoint());
        ChartCategoryCollection chartCategoryCollection;
        List<KeyValuePair<Integer, String>> parentCategoryList;
        
        if (pointIndex == 0)
        {
            return true;
        }
        
        chartCategoryCollection = (ChartCategoryCollection)getDataPoint().getCollection().getSeries().getChart().getChartData().getCategories();
        
        if (chartCategoryCollection.size() < pointIndex + 1)
        {
            return false;
        }
        
        parentCategoryList = chartCategoryCollection.getEntries(levelIndex);
        for (int i = 0; i < parentCategoryList.size(); i++)
        {
            if (parentCategoryList.get_Item(i).getKey() == pointIndex)
                return true;
        }
        
        return false;
    }

    /**
     * Uses the same fallback rules as getFillFormat, but returns the effect format of whichever
     * format it resolves to.
     */
    final IEffectFormat getEffectFormat()
    {
        return
    			getFormat().getFill().getFillType() == -1 && levelsManager.getCount() > levelIndex + 1
    				? TypeUtil.<ChartDataPointLevel>cast(levelsManager.get_Item(levelIndex + 1), ChartDataPointLevel.class).getEffectFormat()
    				: getFormat().getFill().getFillType() == -1
    						? ((IFormat)getCachedFormat()).getEffect()
    						: getFormat().getEffect();
    }
    
    private IFormat cachedFormat;
    /**
     * Built once and never rebuilt, even if points are later added or removed. With no categories
     * it is keyed by point index and point count. Otherwise it uses the deepest level's entries
     * and takes the last entry whose key is not above the point. For example, keys 0, 2 and 5 with
     * point 3 give category index 1 and count 3.
     */
    final IFormat getCachedFormat()
    {
        if (cachedFormat == null)
        {
            Chart chart = (Chart)getDataPoint().getCollection().getSeries().getChart();
            ChartData chartData = (ChartData)chart.getChartData();
            
            ChartCategoryCollection categories = (ChartCategoryCollection)chartData.getCategories();
            int categoryIndex;
            int i;
            
            int pointIndex = getDataPoint().getCollection().indexOf(getDataPoint());
            
            if (categories.size() == 0)
            {
                cachedFormat = chart.getOptions().getFormatFactory().createFormat(this, pointIndex, getDataPoint().getCollection().size());
            }
            else
            {    
                int n;
                // The depth comes from the first category's level count when series are in rows,
                // and from the collection's grouping level count otherwise.
                if (chartData.isSeriesInRows())
                {
                    n = ((ChartCategory)categories.get_Item(0)).getLevels().getCount();
                }
                else
                {
                    n = categories.getGroupingLevelCount();
                }
        
                List<KeyValuePair<Integer, String>> categoryList = categories.getEntries(n - 1);
                
                categoryIndex = 0;
                for (i = 0; i < categoryList.size(); i++)
                {
                    if (pointIndex >= categoryList.get_Item(i).getKey())
                    {
                        categoryIndex = i;
                    }
                }
                
                cachedFormat = chart.getOptions().getFormatFactory().createFormat(this, categoryIndex, categoryList.size());
            }
        }
        
        return cachedFormat;
    }
    
    final String getCategoryName()
    {
        String category = "";
        
        int pointIndex = getDataPoint().getCollection().indexOf(getDataPoint());
        List<KeyValuePair<Integer, String>> parentCategoryList =
                ((ChartCategoryCollection)((ChartData)getDataPoint().getCollection().getSeries().getChart().getChartData()).getCategories()).getEntries(levelIndex);
    
        int i = 0;
                
        // Uses the same search as getPreviousLevel. For example, keys 0 and 4 with point 5 select
        // entry 1 and return its name.
        for (int j = 0; j < parentCategoryList.size() && pointIndex >= parentCategoryList.get_Item(j).getKey(); j++)
        {
            i = j;
        }
                
        category = parentCategoryList.get_Item(i).getValue();
            
        return category;
    }
}
