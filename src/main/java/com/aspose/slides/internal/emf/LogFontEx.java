package com.aspose.slides.internal.emf;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class LogFontEx
	extends LogFont2
{
	private String fullName;
	private String style;
	private String script;

	private byte[] data;

	@Override
	public Font toFontInfo(GraphicsState nGraphicsState)
	{
		// Returns the base conversion unchanged, so the full name, style, script and data do not
		// affect the Font that is built.
		Font fi = super.toFontInfo(nGraphicsState);

		return fi;
	}

	public final void setData(byte[] value)
	{
		data = value;
	}

	protected final boolean equalsExtended(LogFontEx other)
	{
		// super.equalsFields compares the fourteen base fields. equals has already ensured that
		// other has the same runtime type before calling this.
		return super.equalsFields(other)
			&& StringHelper.stringsEqual(this.fullName, other.fullName)
			&& StringHelper.stringsEqual(this.style, other.style)
			&& StringHelper.stringsEqual(this.script, other.script);
	}

	/**
	 * Copies through the setters, so the new object holds the same FlagsByte reference as logFont
	 * rather than a copy. A null logFont throws NullPointerException on the first getter.
	 */
	public LogFontEx(LogFont2 logFont)
	{
		setHeight(logFont.getHeight());
		setWidth(logFont.getWidth());
		setEscapement(logFont.getEscapement());
		setOrientation(logFont.getOrientation());
		setWeight(logFont.getWeight());
		setItalic(logFont.getItalic());
		setUnderline(logFont.getUnderline());
		setStrikeOut(logFont.getStrikeOut());
		setCharSet(logFont.getCharSet());
		setOutPrecision(logFont.getOutPrecision());
		setClipPrecision(logFont.getClipPrecision());
		setQuality(logFont.getQuality());
		setFamily(logFont.getFamily());
		setFaceName(logFont.getFaceName());
	}

	public final String getFullName()
	{
		return fullName;
	}

	public final String getStyle()
	{
		return style;
	}

	public final String getScript()
	{
		return script;
	}

	@Override
	public boolean equals(Object o)
	{
		if (TypeHelper.referenceEquals(null, o))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, o))
		{
			return true;
		}
		if (TypeHelper.typeOf(o) != TypeHelper.typeOf(this))
		{
			return false;
		}
		return equalsExtended((LogFontEx)o);
	}

	public final byte[] getData()
	{
		return data;
	}

	public final void setStyle(String value)
	{
		style = value;
	}

	@Override
	public int hashCode()
	{
		// Starts from the full LogFont2 hash, then folds in each string with the same
		// multiply-by-397-then-XOR pattern. A null string contributes 0.
		int num1 = super.hashCode() * 397;
		num1 = num1 ^ (this.fullName != null ? this.fullName.hashCode() : 0);
		num1 = num1 * 397;
		num1 = num1 ^ (this.style != null ? this.style.hashCode() : 0);
		num1 = num1 * 397;
		num1 = num1 ^ (this.script != null ? this.script.hashCode() : 0);

		return num1;
	}

	public final void setFullName(String value)
	{
		fullName = value;
	}

	public final void setScript(String value)
	{
		script = value;
	}

	@Override
	public String toString()
	{
		// The base description comes first, and the three extra fields follow in the order full
		// name, style, script.
		String res = StringHelper.format("{0}, FullName: {1}, Style: {2}, Script: {3}",
			super.toString(),
			this.getFullName(),
			this.getStyle(),
			this.getScript());

		return res;
	}
}
