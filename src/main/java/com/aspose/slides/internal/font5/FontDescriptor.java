/*
 * Holds a font's name and style name, fixed when the object is built, plus a data source, an
 * enabled flag and an OS/2 table that callers store later through the setters. Each getter returns
 * whatever was last stored, with no checks or copying.
 */
package com.aspose.slides.internal.font5;

public class FontDescriptor
{

	public final String getName()
	{
		return name;
	}

	public final void setOs2Table(OS2Table value)
	{
		os2Table = value;
	}

	private FontDataSource source;

	public final void setSource(FontDataSource value)
	{
		source = value;
	}

	private boolean enabled;

	public final void setEnabled(boolean value)
	{
		enabled = value;
	}

	private String name;

	private String styleName;

	private OS2Table os2Table;

	public FontDescriptor(String name, String style)
	{
		this.name = name;
		this.styleName = style;
		this.os2Table = os2Table;
	}

	public final FontDataSource getSource()
	{
		return source;
	}

	public final String getStyleName()
	{
		return styleName;
	}

	public final boolean isEnabled()
	{
		return enabled;
	}

	public final OS2Table getOs2Table()
	{
		return os2Table;
	}
}
