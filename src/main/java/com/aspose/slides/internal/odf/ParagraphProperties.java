/*
 * Holds the paragraph formatting of an OpenDocument-style properties element and carries it
 * between XML and memory in both directions. Parsing starts in parseContent, which reads
 * attributes through parseStyleAttributes and then walks child elements up to the matching end
 * tag. Three known child kinds are stored as named values, and every other child is kept as opaque
 * element data. writeTo reverses this: it emits each attribute whose field differs from its unset
 * marker, then the named children, then the opaque ones, each group in a fixed order. The shared
 * attributeNames table ties these parts together, because every switch keys on its indices.
 * initDelegates wires factory and handler callbacks to addTabStop and addAnyElement, so holders of
 * those callbacks can append children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Overrides reset, parseContent, writeTo, onInitialized and initDelegates from XmlElementBase. The
 * helpers it calls unqualified, such as readQualifiedName, parseBoolean, initialize and
 * parseElement, come from that base rather than from this class.
 */
public class ParagraphProperties extends XmlElementBase
{
	/**
	 * Indices 0 to 2 are child element names and 3 to 54 are qualified attribute names. The
	 * indices are hard-coded in the switches of parseStyleAttributes, parseContent, writeTo and
	 * addTabStop, so inserting, removing or reordering an entry shifts every case and must be
	 * matched in all four places. writeTo also emits attributes in this same index order.
	 */
	private static final NameTable attributeNames = new NameTable(
		new String[] { 
		"tab-stops", 
		"drop-cap", 
		"background-image", 
		"fo:line-height", 
		"style:line-height-at-least", 
		"style:line-spacing", 
		"style:font-independent-line-spacing", 
		"fo:text-align", 
		"fo:text-align-last", 
		"style:justify-single-word", 
		"fo:keep-together", 
		"fo:widows", 
		"fo:orphans", 
		"style:tab-stop-distance", 
		"fo:hyphenation-keep", 
		"fo:hyphenation-ladder-count", 
		"style:register-true", 
		"fo:margin-left", 
		"fo:margin-right", 
		"fo:text-indent", 
		"style:auto-text-indent", 
		"fo:margin-top", 
		"fo:margin-bottom", 
		"fo:margin", 
		"fo:break-before", 
		"fo:break-after", 
		"fo:background-color", 
		"fo:border", 
		"fo:border-top", 
		"fo:border-bottom", 
		"fo:border-left", 
		"fo:border-right", 
		"style:border-line-width", 
		"style:border-line-width-top", 
		"style:border-line-width-bottom", 
		"style:border-line-width-left", 
		"style:border-line-width-right", 
		"fo:padding", 
		"fo:padding-top", 
		"fo:padding-bottom", 
		"fo:padding-left", 
		"fo:padding-right", 
		"style:shadow", 
		"fo:keep-with-next", 
		"text:number-lines", 
		"text:line-number", 
		"style:text-autospace", 
		"style:punctuation-wrap", 
		"style:line-break", 
		"style:vertical-align", 
		"style:writing-mode", 
		"style:writing-mode-automatic", 
		"style:snap-to-layout-grid", 
		"style:page-number", 
		"style:background-transparency", 
	});
	/**
	 * Attribute text is kept raw, with no validation or conversion. Null means the attribute was
	 * absent, and writeTo then skips it. This rule holds for every String field below.
	 */
	private String lineHeight;
	private String lineHeightAtLeast;
	private String lineSpacing;
	/**
	 * Tri-state flag from parseBoolean. The value -1 means unset and is set by reset; 1 is written
	 * as "true" and any other value as "false". The other byte fields follow the same rule.
	 */
	private byte fontIndependentLineSpacing;
	/**
	 * Enum code from TextAlignConverter. The value 0 is the unset value restored by reset and is
	 * never written out. Each other int field holds codes from its own converter under the same
	 * rule.
	 */
	private int textAlign;
	private int textAlignLast;
	private byte justifySingleWord;
	private int keepTogether;
	/**
	 * Unsigned 32-bit count widened into a long. The value 4294967295 (all 32 bits set) marks it
	 * unset. orphans and lineNumber share this encoding.
	 */
	private long widows;
	private long orphans;
	private String tabStopDistance;
	private int hyphenationKeep;
	private String hyphenationLadderCount;
	private byte registerTrue;
	private String marginLeft;
	private String marginRight;
	private String textIndent;
	private byte autoTextIndent;
	private String marginTop;
	private String marginBottom;
	private String margin;
	private int breakBefore;
	private int breakAfter;
	private String backgroundColor;
	private String border;
	private String borderTop;
	private String borderBottom;
	private String borderLeft;
	private String borderRight;
	private String borderLineWidth;
	private String borderLineWidthTop;
	private String borderLineWidthBottom;
	private String borderLineWidthLeft;
	private String borderLineWidthRight;
	private String padding;
	private String paddingTop;
	private String paddingBottom;
	private String paddingLeft;
	private String paddingRight;
	private String shadow;
	private int keepWithNext;
	/**
	 * Plain boolean with no unset state. writeTo emits text:number-lines only when it is true, so
	 * a parsed "false" is not written back.
	 */
	private boolean numberLines;
	private long lineNumber;
	private int textAutospace;
	private int punctuationWrap;
	private int lineBreak;
	private int verticalAlign;
	private int writingMode;
	private byte writingModeAutomatic;
	private byte snapToLayoutGrid;
	private String pageNumber;
	private String backgroundTransparency;
	/**
	 * Named child elements in the order they were added. It holds all three known child kinds,
	 * tagged by the table names at indices 0 to 2, and writeTo picks the cast for each value from
	 * that tag.
	 */
	private List<NamedValue> tabStops;
	/**
	 * Children whose names are not among the table's first three entries, kept whole so writeTo
	 * can emit them after the named children.
	 */
	private List<AnyElementData> anyElements;

	/**
	 * Builds an instance through the inherited initialize step without reading any XML.
	 */
	public ParagraphProperties()
	{
		initialize();
	}
	/**
	 * Builds an instance straight from the element the reader is positioned on, through the
	 * inherited parseElement.
	 */
	public ParagraphProperties(XmlReader reader)
	{
		this.parseElement(reader);
	}
	public final String getLineHeight()
	{
		return lineHeight;
	}
	public final void setLineHeight(String value)
	{
		lineHeight = value;
	}
	public final byte getFontIndependentLineSpacing()
	{
		return fontIndependentLineSpacing;
	}
	public final void setFontIndependentLineSpacing(byte value)
	{
		fontIndependentLineSpacing = value;
	}
	public final int getTextAlign()
	{
		return textAlign;
	}
	/**
	 * Takes a TextAlignConverter code; passing 0 makes writeTo leave fo:text-align out.
	 */
	public final void setTextAlign(int value)
	{
		textAlign = value;
	}
	public final String getMarginLeft()
	{
		return marginLeft;
	}
	public final void setMarginLeft(String value)
	{
		marginLeft = value;
	}
	public final String getMarginRight()
	{
		return marginRight;
	}
	public final void setMarginRight(String value)
	{
		marginRight = value;
	}
	public final String getTextIndent()
	{
		return textIndent;
	}
	public final void setTextIndent(String value)
	{
		textIndent = value;
	}
	public final String getMarginTop()
	{
		return marginTop;
	}
	public final void setMarginTop(String value)
	{
		marginTop = value;
	}
	public final String getMarginBottom()
	{
		return marginBottom;
	}
	public final void setMarginBottom(String value)
	{
		marginBottom = value;
	}
	/**
	 * There is no setter for border; besides parsing, it changes only through the field itself.
	 */
	public final String getBorder()
	{
		return border;
	}
	public final String getBorderTop()
	{
		return borderTop;
	}
	public final void setBorderTop(String value)
	{
		borderTop = value;
	}
	public final String getBorderBottom()
	{
		return borderBottom;
	}
	public final void setBorderBottom(String value)
	{
		borderBottom = value;
	}
	public final String getBorderLeft()
	{
		return borderLeft;
	}
	public final void setBorderLeft(String value)
	{
		borderLeft = value;
	}
	public final String getBorderRight()
	{
		return borderRight;
	}
	public final void setBorderRight(String value)
	{
		borderRight = value;
	}
	/**
	 * There is no getter for tabStopDistance; the value is read back only in writeTo.
	 */
	public final void setTabStopDistance(String value)
	{
		tabStopDistance = value;
	}
	/**
	 * The padding fields have getters but no setters, so their values come only from parsing.
	 */
	public final String getPaddingTop()
	{
		return paddingTop;
	}
	public final String getPaddingBottom()
	{
		return paddingBottom;
	}
	public final String getPaddingLeft()
	{
		return paddingLeft;
	}
	public final String getPaddingRight()
	{
		return paddingRight;
	}
	public final int getPunctuationWrap()
	{
		return punctuationWrap;
	}
	public final void setPunctuationWrap(int value)
	{
		punctuationWrap = value;
	}
	/**
	 * Codes here come from BaselineAlignment, which both parsing and writeTo use for
	 * style:vertical-align.
	 */
	public final int getVerticalAlign()
	{
		return verticalAlign;
	}
	public final void setVerticalAlign(int value)
	{
		verticalAlign = value;
	}
	/**
	 * Takes a WritingModeConverter code. No getter exists, so writingMode is read only by writeTo.
	 */
	public final void setWritingMode(int value)
	{
		writingMode = value;
	}
	/**
	 * Sets every non-String field to its unset marker and gives both child lists fresh empty
	 * instances. String fields are not assigned here, so on a new object they stay at Java's
	 * default null.
	 */
	@Override
	protected void reset()
	{
		fontIndependentLineSpacing = -1;
		textAlign = 0;
		textAlignLast = 0;
		justifySingleWord = -1;
		keepTogether = 0;
		// 4294967295 equals the 0xFFFFFFFFL mask applied during parsing. widows, orphans and
		// lineNumber therefore match it only when unset or when parsed from a value whose low 32
		// bits are all ones.
		widows = 4294967295L;
		orphans = 4294967295L;
		hyphenationKeep = 0;
		registerTrue = -1;
		autoTextIndent = -1;
		breakBefore = 0;
		breakAfter = 0;
		keepWithNext = 0;
		numberLines = false;
		lineNumber = 4294967295L;
		textAutospace = 0;
		punctuationWrap = 0;
		lineBreak = 0;
		verticalAlign = 0;
		writingMode = 0;
		writingModeAutomatic = -1;
		snapToLayoutGrid = -1;
		// Both lists must exist before parseContent, addTabStop or addAnyElement run, since those
		// append to them without null checks.
		this.tabStops = new List<NamedValue>();
		this.anyElements = new List<AnyElementData>();
	}
	/**
	 * Visits each attribute of the current element once, stores the ones the table knows and
	 * ignores the rest. It then moves the reader back to the element so parseContent can test
	 * isEmptyElement and read children. Lookup first uses the local name; when that yields an
	 * index no case handles, including 0 to 2, the default branch retries with readQualifiedName.
	 * Example: for fo:text-align, if the local-name lookup misses, the qualified lookup finds
	 * index 7 and TextAlignConverter.parse stores the code.
	 */
	private void parseStyleAttributes(XmlReader reader)
	{
		for (;;)
		{
			if (reader.moveToNextAttribute())
			{
				// Only an attribute named exactly xmlns is skipped here; a prefixed declaration
				// goes through both lookups like any other attribute and is dropped if neither
				// matches.
				if ("xmlns".equals(reader.getAttributeName()))
				{
					continue;
				}
				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					case 3:
						this.setLineHeight(reader.getValue());
						break;
					case 4:
						this.lineHeightAtLeast = reader.getValue();
						break;
					case 5:
						this.lineSpacing = reader.getValue();
						break;
					case 6:
						// parseBoolean yields the tri-state byte that writeTo compares against -1.
						this.setFontIndependentLineSpacing(parseBoolean(reader.getValue()));
						break;
					case 7:
						this.setTextAlign(TextAlignConverter.parse(reader.getValue()));
						break;
					case 8:
						this.textAlignLast = TextAlignLastConverter.parse(reader.getValue());
						break;
					case 9:
						this.justifySingleWord = parseBoolean(reader.getValue());
						break;
					case 10:
						this.keepTogether = KeepTogetherConverter.parse(reader.getValue());
						break;
					case 11:
						// The parsed integer is masked to its low 32 bits. So "3" stores 3, while
						// "-1" stores 4294967295, which writeTo treats as unset.
						this.widows = XmlIntegerConverter.parse(reader.getValue()) & 0xFFFFFFFFL;
						break;
					case 12:
						this.orphans = XmlIntegerConverter.parse(reader.getValue()) & 0xFFFFFFFFL;
						break;
					case 13:
						this.setTabStopDistance(reader.getValue());
						break;
					case 14:
						this.hyphenationKeep = HyphenationKeepConverter.parse(reader.getValue());
						break;
					case 15:
						this.hyphenationLadderCount = reader.getValue();
						break;
					case 16:
						this.registerTrue = parseBoolean(reader.getValue());
						break;
					case 17:
						this.setMarginLeft(reader.getValue());
						break;
					case 18:
						this.setMarginRight(reader.getValue());
						break;
					case 19:
						this.setTextIndent(reader.getValue());
						break;
					case 20:
						this.autoTextIndent = parseBoolean(reader.getValue());
						break;
					case 21:
						this.setMarginTop(reader.getValue());
						break;
					case 22:
						this.setMarginBottom(reader.getValue());
						break;
					case 23:
						this.margin = reader.getValue();
						break;
					case 24:
						this.breakBefore = BreakBeforeConverter.parse(reader.getValue());
						break;
					case 25:
						this.breakAfter = BreakAfterConverter.parse(reader.getValue());
						break;
					case 26:
						this.backgroundColor = reader.getValue();
						break;
					case 27:
						this.border = reader.getValue();
						break;
					case 28:
						this.setBorderTop(reader.getValue());
						break;
					case 29:
						this.setBorderBottom(reader.getValue());
						break;
					case 30:
						this.setBorderLeft(reader.getValue());
						break;
					case 31:
						this.setBorderRight(reader.getValue());
						break;
					case 32:
						this.borderLineWidth = reader.getValue();
						break;
					case 33:
						this.borderLineWidthTop = reader.getValue();
						break;
					case 34:
						this.borderLineWidthBottom = reader.getValue();
						break;
					case 35:
						this.borderLineWidthLeft = reader.getValue();
						break;
					case 36:
						this.borderLineWidthRight = reader.getValue();
						break;
					case 37:
						this.padding = reader.getValue();
						break;
					case 38:
						this.paddingTop = reader.getValue();
						break;
					case 39:
						this.paddingBottom = reader.getValue();
						break;
					case 40:
						this.paddingLeft = reader.getValue();
						break;
					case 41:
						this.paddingRight = reader.getValue();
						break;
					case 42:
						this.shadow = reader.getValue();
						break;
					case 43:
						this.keepWithNext = KeepWithNextConverter.parse(reader.getValue());
						break;
					case 44:
						this.numberLines = XmlIntegerConverter.parseBoolean(reader.getValue());
						break;
					case 45:
						this.lineNumber = XmlIntegerConverter.parse(reader.getValue()) & 0xFFFFFFFFL;
						break;
					case 46:
						// text-autospace codes come from ListStyleType, and writeTo formats them
						// with the same type, so the parse and format calls must stay matched.
						this.textAutospace = ListStyleType.parse(reader.getValue());
						break;
					case 47:
						this.punctuationWrap = PunctuationWrapConverter.parse(reader.getValue());
						break;
					case 48:
						this.lineBreak = LineBreakConverter.parse(reader.getValue());
						break;
					case 49:
						this.setVerticalAlign(BaselineAlignment.parse(reader.getValue()));
						break;
					case 50:
						this.setWritingMode(WritingModeConverter.parse(reader.getValue()));
						break;
					case 51:
						this.writingModeAutomatic = parseBoolean(reader.getValue());
						break;
					case 52:
						this.snapToLayoutGrid = parseBoolean(reader.getValue());
						break;
					case 53:
						this.pageNumber = reader.getValue();
						break;
					case 54:
						this.backgroundTransparency = reader.getValue();
						break;
					default:
						// Unknown local name: retry with the qualified attribute name
						switch (attributeNames.indexOf(readQualifiedName(reader)))
						{
							case 3:
								this.setLineHeight(reader.getValue());
								break;
							case 4:
								this.lineHeightAtLeast = reader.getValue();
								break;
							case 5:
								this.lineSpacing = reader.getValue();
								break;
							case 6:
								this.setFontIndependentLineSpacing(parseBoolean(reader.getValue()));
								break;
							case 7:
								this.setTextAlign(TextAlignConverter.parse(reader.getValue()));
								break;
							case 8:
								this.textAlignLast = TextAlignLastConverter.parse(reader.getValue());
								break;
							case 9:
								this.justifySingleWord = parseBoolean(reader.getValue());
								break;
							case 10:
								this.keepTogether = KeepTogetherConverter.parse(reader.getValue());
								break;
							case 11:
								this.widows = XmlIntegerConverter.parse(reader.getValue()) & 0xFFFFFFFFL;
								break;
							case 12:
								this.orphans = XmlIntegerConverter.parse(reader.getValue()) & 0xFFFFFFFFL;
								break;
							case 13:
								this.setTabStopDistance(reader.getValue());
								break;
							case 14:
								this.hyphenationKeep = HyphenationKeepConverter.parse(reader.getValue());
								break;
							case 15:
								this.hyphenationLadderCount = reader.getValue();
								break;
							case 16:
								this.registerTrue = parseBoolean(reader.getValue());
								break;
							case 17:
								this.setMarginLeft(reader.getValue());
								break;
							case 18:
								this.setMarginRight(reader.getValue());
								break;
							case 19:
								this.setTextIndent(reader.getValue());
								break;
							case 20:
								this.autoTextIndent = parseBoolean(reader.getValue());
								break;
							case 21:
								this.setMarginTop(reader.getValue());
								break;
							case 22:
								this.setMarginBottom(reader.getValue());
								break;
							case 23:
								this.margin = reader.getValue();
								break;
							case 24:
								this.breakBefore = BreakBeforeConverter.parse(reader.getValue());
								break;
							case 25:
								this.breakAfter = BreakAfterConverter.parse(reader.getValue());
								break;
							case 26:
								this.backgroundColor = reader.getValue();
								break;
							case 27:
								this.border = reader.getValue();
								break;
							case 28:
								this.setBorderTop(reader.getValue());
								break;
							case 29:
								this.setBorderBottom(reader.getValue());
								break;
							case 30:
								this.setBorderLeft(reader.getValue());
								break;
							case 31:
								this.setBorderRight(reader.getValue());
								break;
							case 32:
								this.borderLineWidth = reader.getValue();
								break;
							case 33:
								this.borderLineWidthTop = reader.getValue();
								break;
							case 34:
								this.borderLineWidthBottom = reader.getValue();
								break;
							case 35:
								this.borderLineWidthLeft = reader.getValue();
								break;
							case 36:
								this.borderLineWidthRight = reader.getValue();
								break;
							case 37:
								this.padding = reader.getValue();
								break;
							case 38:
								this.paddingTop = reader.getValue();
								break;
							case 39:
								this.paddingBottom = reader.getValue();
								break;
							case 40:
								this.paddingLeft = reader.getValue();
								break;
							case 41:
								this.paddingRight = reader.getValue();
								break;
							case 42:
								this.shadow = reader.getValue();
								break;
							case 43:
								this.keepWithNext = KeepWithNextConverter.parse(reader.getValue());
								break;
							case 44:
								this.numberLines = XmlIntegerConverter.parseBoolean(reader.getValue());
								break;
							case 45:
								this.lineNumber = XmlIntegerConverter.parse(reader.getValue()) & 0xFFFFFFFFL;
								break;
							case 46:
								this.textAutospace = ListStyleType.parse(reader.getValue());
								break;
							case 47:
								this.punctuationWrap = PunctuationWrapConverter.parse(reader.getValue());
								break;
							case 48:
								this.lineBreak = LineBreakConverter.parse(reader.getValue());
								break;
							case 49:
								this.setVerticalAlign(BaselineAlignment.parse(reader.getValue()));
								break;
							case 50:
								this.setWritingMode(WritingModeConverter.parse(reader.getValue()));
								break;
							case 51:
								this.writingModeAutomatic = parseBoolean(reader.getValue());
								break;
							case 52:
								this.snapToLayoutGrid = parseBoolean(reader.getValue());
								break;
							case 53:
								this.pageNumber = reader.getValue();
								break;
							case 54:
								this.backgroundTransparency = reader.getValue();
								break;
							default:
								// The attribute is unknown under both names, so it is skipped and
								// the next one is tried.
								continue;
						}
						// Each continue restarts the loop for the next attribute; the for loop
						// exits only through the return below.
						continue;
				}
				continue;
			}
			// Reached once no attributes remain. moveToElement returns the reader from the last
			// attribute to the element node.
			reader.moveToElement();
			return;
		}
	}
	/**
	 * Captures the root name before walking attributes, because children will later move the
	 * reader to nodes with other names. For an empty element it stops after the attributes.
	 * Otherwise it reads nodes until it reaches an end element whose name equals the root, or
	 * until read returns false at the end of input.
	 */
	@Override
	protected void parseContent(XmlReader reader)
	{
		String rootName = reader.getName();
		this.parseStyleAttributes(reader);
		// Checked after attribute parsing has put the reader back on the element node; an empty
		// element has no children and no end tag to read.
		if (reader.isEmptyElement())
		{
			return;
		}
		// Node type 15 is the end element, 1 a start element
		while (reader.read() && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringExtensions.equals(reader.getName(), rootName)))
		{
			// Only start elements are dispatched; text, comments and the end tags of children are
			// passed over.
			if (reader.getNodeType() == 1)
			{
				// Children are matched by full name. A child whose name equals one of the
				// attribute entries falls to default like any unknown child.
				switch (attributeNames.indexOf(reader.getName()))
				{
					case 0:
						// Each known child is parsed from the reader at its start tag and stored
						// under the literal table name, which writeTo later looks up again to
						// choose the cast.
						TabStopsProperties tabStopsProps = new TabStopsProperties(reader);
						this.tabStops.addItem(new NamedValue("tab-stops", tabStopsProps));
						break;
					case 1:
						LineNumbering lineNumbering = new LineNumbering(reader);
						this.tabStops.addItem(new NamedValue("drop-cap", lineNumbering));
						break;
					case 2:
						BackgroundImageProperties backgroundImage = new BackgroundImageProperties(reader);
						this.tabStops.addItem(new NamedValue("background-image", backgroundImage));
						break;
					default:
						// Unknown children are captured whole, so they survive a read-then-write
						// round trip.
						AnyElementData anyElement = new AnyElementData(reader);
						this.anyElements.addItem(anyElement);
						break;
				}
			}
		}
	}
	/**
	 * Emits the element under the given prefix and name, then all set attributes, then the
	 * children. Attributes must be written before the first child start tag, which is why both
	 * child lists come last. A field is written only when it differs from its unset marker: null
	 * for text, -1 for flags, 0 for enum codes, 4294967295 for unsigned counts and false for
	 * numberLines.
	 */
	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		String attributeValue = this.lineHeight;
		if (attributeValue != null)
		{
			attributeValue = this.lineHeight;
			writer.writeAttributeString("fo:line-height", attributeValue);
		}
		attributeValue = this.lineHeightAtLeast;
		if (attributeValue != null)
		{
			attributeValue = this.lineHeightAtLeast;
			writer.writeAttributeString("style:line-height-at-least", attributeValue);
		}
		attributeValue = this.lineSpacing;
		if (attributeValue != null)
		{
			attributeValue = this.lineSpacing;
			writer.writeAttributeString("style:line-spacing", attributeValue);
		}
		byte boolVal = this.fontIndependentLineSpacing;
		if (boolVal != -1)
		{
			String strVal = boolVal == 1 ? "true" : "false";
			writer.writeAttributeString("style:font-independent-line-spacing", strVal);
		}
		// The local textAlign is reused as a scratch variable for every int code below, not only
		// for alignment.
		int textAlign = this.textAlign;
		if (textAlign != 0)
		{
			String strVal = TextAlignConverter.format(textAlign);
			writer.writeAttributeString("fo:text-align", strVal);
		}
		textAlign = this.textAlignLast;
		if (textAlign != 0)
		{
			String strVal = TextAlignLastConverter.format(textAlign);
			writer.writeAttributeString("fo:text-align-last", strVal);
		}
		boolVal = this.justifySingleWord;
		if (boolVal != -1)
		{
			String strVal = boolVal == 1 ? "true" : "false";
			writer.writeAttributeString("style:justify-single-word", strVal);
		}
		textAlign = this.keepTogether;
		if (textAlign != 0)
		{
			String strVal = KeepTogetherConverter.format(textAlign);
			writer.writeAttributeString("fo:keep-together", strVal);
		}
		long longVal = this.widows;
		// The mask keeps the comparison on the low 32 bits. Example: widows 2 is written as "2",
		// while a stored 4294967295 is left out.
		if ((longVal & 0xFFFFFFFFL) != 4294967295L)
		{
			String strVal = XmlIntegerConverter.format(longVal);
			writer.writeAttributeString("fo:widows", strVal);
		}
		longVal = this.orphans;
		if ((longVal & 0xFFFFFFFFL) != 4294967295L)
		{
			String strVal = XmlIntegerConverter.format(longVal);
			writer.writeAttributeString("fo:orphans", strVal);
		}
		attributeValue = this.tabStopDistance;
		if (attributeValue != null)
		{
			attributeValue = this.tabStopDistance;
			writer.writeAttributeString("style:tab-stop-distance", attributeValue);
		}
		textAlign = this.hyphenationKeep;
		if (textAlign != 0)
		{
			String strVal = HyphenationKeepConverter.format(textAlign);
			writer.writeAttributeString("fo:hyphenation-keep", strVal);
		}
		attributeValue = this.hyphenationLadderCount;
		if (attributeValue != null)
		{
			attributeValue = this.hyphenationLadderCount;
			writer.writeAttributeString("fo:hyphenation-ladder-count", attributeValue);
		}
		boolVal = this.registerTrue;
		if (boolVal != -1)
		{
			String strVal = boolVal == 1 ? "true" : "false";
			writer.writeAttributeString("style:register-true", strVal);
		}
		attributeValue = this.marginLeft;
		if (attributeValue != null)
		{
			attributeValue = this.marginLeft;
			writer.writeAttributeString("fo:margin-left", attributeValue);
		}
		attributeValue = this.marginRight;
		if (attributeValue != null)
		{
			attributeValue = this.marginRight;
			writer.writeAttributeString("fo:margin-right", attributeValue);
		}
		attributeValue = this.textIndent;
		if (attributeValue != null)
		{
			attributeValue = this.textIndent;
			writer.writeAttributeString("fo:text-indent", attributeValue);
		}
		boolVal = this.autoTextIndent;
		if (boolVal != -1)
		{
			String strVal = boolVal == 1 ? "true" : "false";
			writer.writeAttributeString("style:auto-text-indent", strVal);
		}
		attributeValue = this.marginTop;
		if (attributeValue != null)
		{
			attributeValue = this.marginTop;
			writer.writeAttributeString("fo:margin-top", attributeValue);
		}
		attributeValue = this.marginBottom;
		if (attributeValue != null)
		{
			attributeValue = this.marginBottom;
			writer.writeAttributeString("fo:margin-bottom", attributeValue);
		}
		attributeValue = this.margin;
		if (attributeValue != null)
		{
			attributeValue = this.margin;
			writer.writeAttributeString("fo:margin", attributeValue);
		}
		textAlign = this.breakBefore;
		if (textAlign != 0)
		{
			String strVal = BreakBeforeConverter.format(textAlign);
			writer.writeAttributeString("fo:break-before", strVal);
		}
		textAlign = this.breakAfter;
		if (textAlign != 0)
		{
			String strVal = BreakAfterConverter.format(textAlign);
			writer.writeAttributeString("fo:break-after", strVal);
		}
		attributeValue = this.backgroundColor;
		if (attributeValue != null)
		{
			attributeValue = this.backgroundColor;
			writer.writeAttributeString("fo:background-color", attributeValue);
		}
		attributeValue = this.border;
		if (attributeValue != null)
		{
			attributeValue = this.border;
			writer.writeAttributeString("fo:border", attributeValue);
		}
		attributeValue = this.borderTop;
		if (attributeValue != null)
		{
			attributeValue = this.borderTop;
			writer.writeAttributeString("fo:border-top", attributeValue);
		}
		attributeValue = this.borderBottom;
		if (attributeValue != null)
		{
			attributeValue = this.borderBottom;
			writer.writeAttributeString("fo:border-bottom", attributeValue);
		}
		attributeValue = this.borderLeft;
		if (attributeValue != null)
		{
			attributeValue = this.borderLeft;
			writer.writeAttributeString("fo:border-left", attributeValue);
		}
		attributeValue = this.borderRight;
		if (attributeValue != null)
		{
			attributeValue = this.borderRight;
			writer.writeAttributeString("fo:border-right", attributeValue);
		}
		attributeValue = this.borderLineWidth;
		if (attributeValue != null)
		{
			attributeValue = this.borderLineWidth;
			writer.writeAttributeString("style:border-line-width", attributeValue);
		}
		attributeValue = this.borderLineWidthTop;
		if (attributeValue != null)
		{
			attributeValue = this.borderLineWidthTop;
			writer.writeAttributeString("style:border-line-width-top", attributeValue);
		}
		attributeValue = this.borderLineWidthBottom;
		if (attributeValue != null)
		{
			attributeValue = this.borderLineWidthBottom;
			writer.writeAttributeString("style:border-line-width-bottom", attributeValue);
		}
		attributeValue = this.borderLineWidthLeft;
		if (attributeValue != null)
		{
			attributeValue = this.borderLineWidthLeft;
			writer.writeAttributeString("style:border-line-width-left", attributeValue);
		}
		attributeValue = this.borderLineWidthRight;
		if (attributeValue != null)
		{
			attributeValue = this.borderLineWidthRight;
			writer.writeAttributeString("style:border-line-width-right", attributeValue);
		}
		attributeValue = this.padding;
		if (attributeValue != null)
		{
			attributeValue = this.padding;
			writer.writeAttributeString("fo:padding", attributeValue);
		}
		attributeValue = this.paddingTop;
		if (attributeValue != null)
		{
			attributeValue = this.paddingTop;
			writer.writeAttributeString("fo:padding-top", attributeValue);
		}
		attributeValue = this.paddingBottom;
		if (attributeValue != null)
		{
			attributeValue = this.paddingBottom;
			writer.writeAttributeString("fo:padding-bottom", attributeValue);
		}
		attributeValue = this.paddingLeft;
		if (attributeValue != null)
		{
			attributeValue = this.paddingLeft;
			writer.writeAttributeString("fo:padding-left", attributeValue);
		}
		attributeValue = this.paddingRight;
		if (attributeValue != null)
		{
			attributeValue = this.paddingRight;
			writer.writeAttributeString("fo:padding-right", attributeValue);
		}
		attributeValue = this.shadow;
		if (attributeValue != null)
		{
			attributeValue = this.shadow;
			writer.writeAttributeString("style:shadow", attributeValue);
		}
		textAlign = this.keepWithNext;
		if (textAlign != 0)
		{
			String strVal = KeepWithNextConverter.format(textAlign);
			writer.writeAttributeString("fo:keep-with-next", strVal);
		}
		boolean bool = this.numberLines;
		if (bool)
		{
			// Inside this branch bool is true, so the value written is "true".
			String strVal = bool ? "true" : "false";
			writer.writeAttributeString("text:number-lines", strVal);
		}
		longVal = this.lineNumber;
		if ((longVal & 0xFFFFFFFFL) != 4294967295L)
		{
			String strVal = XmlIntegerConverter.format(longVal);
			writer.writeAttributeString("text:line-number", strVal);
		}
		textAlign = this.textAutospace;
		if (textAlign != 0)
		{
			String strVal = ListStyleType.format(textAlign);
			writer.writeAttributeString("style:text-autospace", strVal);
		}
		textAlign = this.punctuationWrap;
		if (textAlign != 0)
		{
			String strVal = PunctuationWrapConverter.format(textAlign);
			writer.writeAttributeString("style:punctuation-wrap", strVal);
		}
		textAlign = this.lineBreak;
		if (textAlign != 0)
		{
			String strVal = LineBreakConverter.format(textAlign);
			writer.writeAttributeString("style:line-break", strVal);
		}
		textAlign = this.verticalAlign;
		if (textAlign != 0)
		{
			String strVal = BaselineAlignment.format(textAlign);
			writer.writeAttributeString("style:vertical-align", strVal);
		}
		textAlign = this.writingMode;
		if (textAlign != 0)
		{
			String strVal = WritingModeConverter.format(textAlign);
			writer.writeAttributeString("style:writing-mode", strVal);
		}
		boolVal = this.writingModeAutomatic;
		if (boolVal != -1)
		{
			String strVal = boolVal == 1 ? "true" : "false";
			writer.writeAttributeString("style:writing-mode-automatic", strVal);
		}
		boolVal = this.snapToLayoutGrid;
		if (boolVal != -1)
		{
			String strVal = boolVal == 1 ? "true" : "false";
			writer.writeAttributeString("style:snap-to-layout-grid", strVal);
		}
		attributeValue = this.pageNumber;
		if (attributeValue != null)
		{
			attributeValue = this.pageNumber;
			writer.writeAttributeString("style:page-number", attributeValue);
		}
		attributeValue = this.backgroundTransparency;
		if (attributeValue != null)
		{
			attributeValue = this.backgroundTransparency;
			writer.writeAttributeString("style:background-transparency", attributeValue);
		}
		{
			// Named children are written with the fixed style prefix and their stored name, and
			// cast according to the table index of that name. An entry whose name is not at index
			// 0 to 2 matches no case and is skipped without error.
			List.Enumerator<NamedValue> tmpEnumerator = this.tabStops.iterator();
			try
			{
				while (tmpEnumerator.hasNext())
				{
					NamedValue item = tmpEnumerator.next();
					switch (attributeNames.indexOf(item.getName()))
					{
						case 0:
							((TabStopsProperties)item.getValue()).writeTo("style", writer, item.getName());
							break;
						case 1:
							((LineNumbering)item.getValue()).writeTo("style", writer, item.getName());
							break;
						case 2:
							((BackgroundImageProperties)item.getValue()).writeTo("style", writer, item.getName());
							break;
					}
				}
			}
			finally
			{
				// The enumerator is disposed in finally when it implements IDisposable, so it is
				// released even if a child's writeTo throws.
				if (TypeUtil.isInstanceOf(tmpEnumerator, IDisposable.class))
				{
					tmpEnumerator.dispose();
				}
			}
		}
		{
			List.Enumerator<AnyElementData> tmpEnumerator = this.anyElements.iterator();
			try
			{
				while (tmpEnumerator.hasNext())
				{
					// Opaque children get an empty prefix and name. They are written after every
					// named child, whatever their position among them when parsed.
					tmpEnumerator.next().writeTo("", writer, "");
				}
			}
			finally
			{
				if (TypeUtil.isInstanceOf(tmpEnumerator, IDisposable.class))
				{
					tmpEnumerator.dispose();
				}
			}
		}
		// Closes the element opened at the start, after all attributes and children.
		writer.writeEndElement();
	}
	/**
	 * Left empty; this element does no extra work once initialized.
	 */
	@Override
	protected void onInitialized()
	{
	}
	/**
	 * Creates the three callback objects that let code outside the parse loop add children. The
	 * factory builds and appends a named child through addTabStop, and the handler appends opaque
	 * data through addAnyElement. The element delegate only reports an identifier. Each
	 * getDelegateId returns a fixed string that this class returns as is and never reads itself.
	 */
	@Override
	protected void initDelegates()
	{
		this.tabStopFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String uri)
			{
				// Delegates to addTabStop, which throws for any name outside the three known child
				// kinds.
				return addTabStop(uri);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleParagraphPropertiesContentElementData.AddStrictElementInternal(System.String)";
			}
		};
		this.anyElementDelegate = new UnsupportedOuterXmlElementData.ElementDelegate()
			{
				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleParagraphPropertiesContentElementData.AddAnyElementInternal()";
				}
			};
		this.anyElementHandler = new AnyElementData.AnyElementHandler()
			{
				@Override
				public void append(AnyElementData obj)
				{
					// Appends straight to anyElements, with no name check.
					addAnyElement(obj);
				}
				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleParagraphPropertiesContentElementData.AppendAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
				}
			};
	}
	/**
	 * These three fields are assigned only in initDelegates and stay null until it runs.
	 */
	private NamedValue.NamedValueFactory tabStopFactory;
	private AnyElementData.AnyElementHandler anyElementHandler;
	private UnsupportedOuterXmlElementData.ElementDelegate anyElementDelegate;
	/**
	 * Creates an empty child of the named kind, appends it to tabStops and returns it so the
	 * caller can fill it. The new entry is therefore written after any entries already in the
	 * list. Example: "background-image" has index 2, so a new BackgroundImageProperties is stored
	 * under that name. Any name outside indices 0 to 2 throws an Exception before anything is
	 * appended.
	 */
	private NamedValue addTabStop(String name)
	{
		NamedValue propertyValue;
		switch (attributeNames.indexOf(name))
		{
			case 0:
				propertyValue = new NamedValue("tab-stops", new TabStopsProperties());
				break;
			case 1:
				propertyValue = new NamedValue("drop-cap", new LineNumbering());
				break;
			case 2:
				propertyValue = new NamedValue("background-image", new BackgroundImageProperties());
				break;
			default:
				// The message joins the fixed prefix with the rejected name.
				throw new Exception(com.aspose.slides.ms.System.StringExtensions.concat("Wrong element: ", name));
		}
		this.tabStops.addItem(propertyValue);
		return propertyValue;
	}
	/**
	 * Appends in call order, so opaque children are written in the order they were added.
	 */
	private void addAnyElement(AnyElementData data)
	{
		this.anyElements.addItem(data);
	}
}
