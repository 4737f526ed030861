package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;

/**
 Represents a collection of text styles.
*/
public final class TextStyleSet implements IGenericCloneable
{
	private ShapeProperties baseProperties;
	private final ShapeProperties[] levelProperties;

	public TextStyleSet()
	{
		// Nine level slots, all null until set; baseProperties also starts null.
		levelProperties = new ShapeProperties[9];
	}

	private TextStyleSet(TextStyleSet source)
	{
		// A null baseProperties stays null in the copy.
		// Null level slots stay null in the copy.
		baseProperties = source.baseProperties != null ? source.baseProperties.deepCopy() : null;
		levelProperties = new ShapeProperties[source.levelProperties.length];

		for (int i = 0; i < levelProperties.length; i++)
		{
			ShapeProperties properties = source.levelProperties[i];

			if (properties != null)
			{
				levelProperties[i] = properties.deepCopy();
			}
		}
	}

	/**
	 Creates a deep copy of the object.
	@return Copy of the object.
	*/
	@Override
	public Object cloneT()
	{
		return copy();
	}

	public TextStyleSet copy()
	{
		return new TextStyleSet(this);
	}
}
