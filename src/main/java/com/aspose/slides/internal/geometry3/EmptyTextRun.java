package com.aspose.slides.internal.geometry3;

/**
 * A run with no content of its own; copies go through the TextRun copy constructor.
 */
public final class EmptyTextRun extends TextRun
{
	private EmptyTextRun(EmptyTextRun source)
		{
			super(source);
		}

	public EmptyTextRun()
	{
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

	@Override
	public TextRun copy()
	{
		return new EmptyTextRun(this);
	}
}
