package com.aspose.slides;

/**
* Represents a <see cref="Chart"/>'s legend.
* 
*/
public class Legend implements ILegend, ParentObject
{
    private LegendState bounds;


    /**
     * The chart is stored before the children are created, so a child built with this legend
     * already sees the chart through getParent_Immediate.
     */
    Legend(Chart chart)
    {
        this.chart = chart;
        // All size and position accessors delegate to this state object. The legend keeps no
        // coordinates of its own.
        bounds = new LegendState(chart);
        format = new Format(this);
        entries = new LegendEntryCollection(chart);
    }
    
    LegendState getBounds()
    {
        return bounds;
    }

    /**
* Gets the Y coordinate of the bottom edge.
* 
*/
    public float getBottom()
    {
        return getBounds().getBottom();
    }
    

    private Chart chart;
	
	/**
	* Gets the chart the legend belongs to.
	*/
    public IChart getChart()
	{
		return chart;
	}

	

    private LegendEntryCollection entries;
    
    /**
* Returns a collection of individual entries in the <see cref="Legend"/> object.
* 
*/
    public ILegendEntryCollection getEntries()
    {
        return entries;
    }

    Format format;
    
    /**
* Gets the <see cref="Format"/> object, that represents formatting of the lines and fill of the chart
* legend.Read-only.
* 
*/
    public IFormat getFormat()
    {
        return format;
    }
    
    /**
* Gets the height of the legend.
* 
*/
    public float getHeight()
    {
        return getBounds().getHeight();
    }

    private boolean overlay;

    /**
* Determines whether other objects can overlap this object, the property is read-write.
* 
*/
    public boolean getOverlay()
    {
        return overlay;
    }

    public void setOverlay(boolean value)
    {
        overlay = value;
    }



	/**
	* Gets the chart as the immediate parent.
	*/
    public ParentObject getParent_Immediate()
	{
		return chart;
	}


    /**
     * The position is 2 until setPosition is called.
     */
    int position = 2;
    
    /**
* Returns or sets the position of the legend. The property is read-write.
* 
*/
    public int getPosition()
    {
        return position;
    }

    public void setPosition(int value)
    {
        position = value;
    }


    /**
	* Returns the presentation
	* 
	* @return The presentation.
	*/
    public IPresentation getPresentation()
	{
		// A legend with no chart has no presentation, so this returns null instead of throwing.
		return this.getChart() != null ? this.getChart().getPresentation() : null;
	}

    /**
* Gets the X coordinate of the right edge, read-only.
* 
*/
    public float getRight()
    {
        return getBounds().getRight();
    }

    /**
* Returns the slide.
* 
* @return The slide.
*/
    public IBaseSlide getSlide()
    {
		// A legend with no chart has no slide, so this returns null.
		return this.getChart() != null ? this.getChart().getSlide() : null;
	}

    private ChartTextFormat textFormat;
    
    /**
* Returns text format of the element.
* 
*/
    public final IChartTextFormat getTextFormat()
    {
        // The text format is created on first access and the same instance is returned after that.
        if (textFormat == null)
        {
            textFormat = new ChartTextFormat(this);
        }

        return textFormat;
    }


    /**
	* Gets the width of the legend.
	*/
    public float getWidth()
	{
		return getBounds().getWidth();
	}
	
	/**
	* Sets the width of the legend.
	*/
    public void setWidth(float value)
	{
		getBounds().setWidth(value);
	}

	public float getX()
	{
		return getBounds().getX();
	}
    public void setX(float value)
	{
		getBounds().setX(value);
	}
    
	public float getY()
	{
		return getBounds().getY();
	}
	public void setY(float value)
	{
		getBounds().setY(value);
	}
	
    public void setHeight(float value)
	{
		getBounds().setHeight(value);
	}
	
}
