package com.aspose.slides;

/** Stand-in for a category's number format as the axis renderer reads it (not in the tree): the format code and whether it is linked to the source data. */
class AxisNumberFormat
{
	private final String formatCode;
	private final boolean sourceLinked;

	AxisNumberFormat(String formatCode, boolean sourceLinked)
	{
		this.formatCode = formatCode;
		this.sourceLinked = sourceLinked;
	}

	final String getFormatCode()
	{
		return formatCode;
	}

	final boolean isSourceLinked()
	{
		return sourceLinked;
	}
}
