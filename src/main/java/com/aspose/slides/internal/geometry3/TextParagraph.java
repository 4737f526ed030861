/*
 * Holds one paragraph: its paragraph properties, line properties and ordered text runs. Every
 * setter and addRun stores the result of copy() or deepCopy() instead of the argument, and the
 * copy constructor copies each part the same way. New paragraphs start with default paragraph
 * properties and no line properties.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;

/**
 Represents a paragraph of text.
*/
public final class TextParagraph implements IGenericCloneable
{
	private ShapeStyle lineProperties;
	private final com.aspose.slides.Collections.Generic.List<TextRun> runs = new com.aspose.slides.Collections.Generic.List<TextRun>();
	private ShapeProperties paragraphProperties;

	public TextParagraph()
	{
		paragraphProperties = new ShapeProperties();
	}

	public ShapeProperties getParagraphProperties()
	{
		return paragraphProperties;
	}

	public void setParagraphProperties(ShapeProperties value)
	{
		// Passing the stored object is a no-op. Passing null clears the properties.
		if (value == paragraphProperties)
		{
			return;
		}

		paragraphProperties = (value != null ? value.deepCopy() : null);
	}

	/**
	 * The fields start out null here, so the setters' same-reference check only skips when the
	 * source value is also null.
	 */
	private TextParagraph(TextParagraph source)
	{
		setParagraphProperties(source.paragraphProperties);
		setLineProperties(source.lineProperties);

		for (TextRun run : source.runs)
		{
			runs.addItem(run.copy());
		}
	}

	/**
	 * A null run is rejected. Otherwise the copy is appended, keeping runs in insertion order.
	 */
	public void addRun(TextRun textRun)
	{
		if (textRun == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException("textRun");
		}

		runs.addItem(textRun.copy());
	}

	public void setLineProperties(ShapeStyle value)
	{
		if (value == lineProperties)
		{
			return;
		}

		lineProperties = (value != null ? value.copy() : null);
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

	public TextParagraph copy()
	{
		return new TextParagraph(this);
	}

	public TextRun[] toRunArray()
	{
		return runs.toArray(new TextRun[0]);
	}
}
