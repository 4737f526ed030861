/*
 * Mutable holder for character-level text settings: flags such as bold and underline, index,
 * margin and indent values held as long, strings such as font name and text, and several element
 * references. Each getter returns its stored field and each setter overwrites it with no checks,
 * so the only behavior lies in the field defaults. No field is derived from another, and callers
 * must set every value explicitly.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensionList;
import com.aspose.slides.internal.odf.AutoFilter;
import com.aspose.slides.internal.odf.SortState;
import com.aspose.slides.internal.odf.TableColumns;
import com.aspose.slides.internal.odf.TableData;
import com.aspose.slides.internal.odf.TableStyleInfo;

class TextCharacterProperties extends ElementBase
{
	/**
	 * Starts at TableData.defaultTableType rather than at 0.
	 */
	private int level = TableData.defaultTableType;
	/**
	 * Kerning defaults to 1, not 0.
	 */
	private long kerning = 1;
	private boolean bold = false;
	private boolean italic = false;
	private long startIndex = 0;
	private String symbol;
	private String altFont;
	private String language;
	/**
	 * Underline is on by default, while bold, italic and strikethrough start off.
	 */
	private boolean underline = true;
	private boolean strikethrough = false;
	/**
	 * The literal 4294967295l is 2^32 − 1, the largest unsigned 32-bit value. It exceeds the int
	 * range, so these fields are long and the literal needs the l suffix to compile. The same
	 * default is used for endIndex, baseline, indent, both margins and firstIndent.
	 */
	private long tabPosition = 4294967295l;
	private long endIndex = 4294967295l;
	/**
	 * The string fields and element references start as null.
	 */
	private String fontName;
	private String hyperlinkUrl;
	private String text;
	private long baseline = 4294967295l;
	private TableColumns bulletStyle;
	private ExtensionList bulletInfo;
	/**
	 * Unlike the other numeric fields, spacing has no initializer and defaults to 0.
	 */
	private long spacing;
	private long indent = 4294967295l;
	private long leftMargin = 4294967295l;
	private long rightMargin = 4294967295l;
	private long firstIndent = 4294967295l;
	private TableStyleInfo highlight;
	private SortState textFormat;
	private AutoFilter paragraphFormat;

	public final long getStartIndex()
	{
		return startIndex;
	}

	/**
	 * Margins and indents accept any long, including negative values; no range is checked.
	 */
	public final void setLeftMargin(long value)
	{
		leftMargin = value;
	}

	public final void setRightMargin(long value)
	{
		rightMargin = value;
	}

	public final long getSpacing()
	{
		return spacing;
	}

	public final void setFirstIndent(long value)
	{
		firstIndent = value;
	}

	public final String getFontName()
	{
		return fontName;
	}

	public final String getText()
	{
		return text;
	}

	public final String getSymbol()
	{
		return symbol;
	}

	public final int getLevel()
	{
		return level;
	}

	public final long getKerning()
	{
		return kerning;
	}

	public final boolean isBold()
	{
		return bold;
	}

	public final boolean isItalic()
	{
		return italic;
	}

	public final void setIndent(long value)
	{
		indent = value;
	}

	public final void setLevel(int value)
	{
		level = value;
	}

	public final boolean isUnderline()
	{
		return underline;
	}

	/**
	 * Accepts any value, including one larger than endIndex; no order between the start and end
	 * index is enforced here.
	 */
	public final void setStartIndex(long value)
	{
		startIndex = value;
	}

	public final void setKerning(long value)
	{
		kerning = value;
	}

	public final void setTabPosition(long value)
	{
		tabPosition = value;
	}

	public final void setEndIndex(long value)
	{
		endIndex = value;
	}

	public final void setBaseline(long value)
	{
		baseline = value;
	}

	public final void setSpacing(long value)
	{
		spacing = value;
	}

	public final void setSymbol(String value)
	{
		symbol = value;
	}

	public final void setFontName(String value)
	{
		fontName = value;
	}

	public final void setLanguage(String value)
	{
		language = value;
	}

	public final void setAltFont(String value)
	{
		altFont = value;
	}

	public final void setHyperlinkUrl(String value)
	{
		hyperlinkUrl = value;
	}

	public final void setTextFormat(SortState value)
	{
		textFormat = value;
	}

	public final void setUnderline(boolean value)
	{
		underline = value;
	}

	public final void setItalic(boolean value)
	{
		italic = value;
	}

	public final void setStrikethrough(boolean value)
	{
		strikethrough = value;
	}

	public final void setBulletStyle(TableColumns value)
	{
		bulletStyle = value;
	}

	public final void setHighlight(TableStyleInfo value)
	{
		highlight = value;
	}

	public final void setParagraphFormat(AutoFilter value)
	{
		paragraphFormat = value;
	}

	public final void setBulletInfo(ExtensionList value)
	{
		bulletInfo = value;
	}

	public final void setText(String value)
	{
		text = value;
	}

	public final void setBold(boolean value)
	{
		bold = value;
	}

	public final long getLeftMargin()
	{
		return leftMargin;
	}

	public final long getRightMargin()
	{
		return rightMargin;
	}

	public final long getIndent()
	{
		return indent;
	}

	public final String getLanguage()
	{
		return language;
	}

	public final ExtensionList getBulletInfo()
	{
		return bulletInfo;
	}

	public final String getAltFont()
	{
		return altFont;
	}

	public final String getHyperlinkUrl()
	{
		return hyperlinkUrl;
	}

	public final boolean isStrikethrough()
	{
		return strikethrough;
	}

	public final long getTabPosition()
	{
		return tabPosition;
	}

	public final long getFirstIndent()
	{
		return firstIndent;
	}

	public final AutoFilter getParagraphFormat()
	{
		return paragraphFormat;
	}

	public final long getEndIndex()
	{
		return endIndex;
	}

	public final TableColumns getBulletStyle()
	{
		return bulletStyle;
	}

	public final long getBaseline()
	{
		return baseline;
	}

	public final TableStyleInfo getHighlight()
	{
		return highlight;
	}

    /**
     * Returns the stored reference as is, which is null until setTextFormat is called.
     */
    public final SortState getTextFormat() {
        return this.textFormat;
    }
}
