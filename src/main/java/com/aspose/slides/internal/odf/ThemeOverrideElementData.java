/*
 * Holds a theme override with optional clrScheme, fontScheme and fmtScheme children and no
 * attributes of its own. parseContent reads those three children by their index in
 * childElementNames and skips any other element. writeTo writes whichever children are set, in
 * that same order, in the drawingml namespace. The add methods create a child only when none is
 * present, and initDelegates exposes them through delegates that carry fixed identifiers.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ThemeOverrideElementData extends XmlElementBase
{
	/**
	 * The switch in parseContent maps index 0, 1 and 2 to clrScheme, fontScheme and fmtScheme.
	 */
	private static final NameTable childElementNames = new NameTable("clrScheme", "fontScheme", "fmtScheme");

	private ColorSchemeData clrScheme;

	private FontSchemeData fontScheme;

	private ThemeFormatScheme fmtScheme;

	public ThemeOverrideElementData()
	{
		initialize();
	}

	public ThemeOverrideElementData(XmlReader r)
	{
		parseElement(r);
	}

	/**
	 * The element carries no attributes here, so nothing moves the reader, and parseContent's
	 * empty-element check sees the element node directly.
	 */
	private void parseAttributes(XmlReader r)
	{
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Only the three add delegates call back into this instance; the three set delegates
		// supply an identifier and nothing else.
		addClrSchemeInternal = new ColorSchemeData.ExtListFactory()
		{
			@Override
			public ColorSchemeData create()
			{
				return addClrScheme();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.AddClrSchemeInternal()";
			}
		};
		setClrSchemeInternal = new ColorSchemeData.ExtListSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.SetClrSchemeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeElementData)";
			}
		};
		addFontSchemeInternal = new FontSchemeData.FontSchemeAdder()
		{
			@Override
			public FontSchemeData create()
			{
				return addFontScheme();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.AddFontSchemeInternal()";
			}
		};
		setFontSchemeInternal = new FontSchemeData.FontSchemeSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.SetFontSchemeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FontSchemeElementData)";
			}
		};
		addFmtSchemeInternal = new ThemeFormatScheme.ThemeFormatSchemeHolder()
		{
			@Override
			public ThemeFormatScheme create()
			{
				return addFmtScheme();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.AddFmtSchemeInternal()";
			}
		};
		setFmtSchemeInternal = new ThemeFormatScheme.ThemeFormatSchemeBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.SetFmtSchemeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_StyleMatrixElementData)";
			}
		};
	}

	@Override
	protected void parseContent(XmlReader r)
	{
		// Saved first, so the loop stops at this element's own end tag rather than at a child's.
		String endName = r.getName();
		parseAttributes(r);
		if (r.isEmptyElement())
		{
			return;
		}
		// set when the reader was already moved past the current element
		boolean positioned = false;
		// After skip() has already moved the reader, positioned short-circuits read(). The loop
		// also ends if read() reaches end of input before the end tag.
		while ((positioned && (r.isEof() == false)) || (r.read() == true))
		{
			// 15 and 1 are EndElement and Element in XmlNodeType; text, whitespace and comment
			// nodes are ignored.
			if ((r.getNodeType() == 15) && StringHelper.areEqual(r.getName(), endName))
			{
				break;
			}
			positioned = false;
			if (r.getNodeType() != 1)
			{
				continue;
			}
			switch (childElementNames.indexOf(r.getName()))
			{
				case 0:
					// A second clrScheme, fontScheme or fmtScheme replaces the first. Each child
					// constructor is expected to stop on its end tag so that the next read() moves
					// past it.
					this.clrScheme = new ColorSchemeData(r);
					continue;
				case 1:
					this.fontScheme = new FontSchemeData(r);
					continue;
				case 2:
					this.fmtScheme = new ThemeFormatScheme(r);
					continue;
			}
			// Other elements are skipped whole and dropped. skip() already lands on the next node,
			// so positioned suppresses the read.
			r.skip();
			positioned = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter w, String name)
	{
		// The prefix argument is unused: the element is always a: in the drawingml namespace, and
		// r is declared only when the writer has no prefix for the relationships namespace.
		w.writeStartElement("a", name, "http://schemas.openxmlformats.org/drawingml/2006/main");
		String rPrefix = w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		if (rPrefix == null)
		{
			w.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}
		// Null children are left out, so an override with no children writes just the start and
		// end tags.
		if (this.clrScheme != null)
		{
			this.clrScheme.writeTo("a", w, "clrScheme");
		}
		if (this.fontScheme != null)
		{
			this.fontScheme.writeTo("a", w, "fontScheme");
		}
		if (this.fmtScheme != null)
		{
			this.fmtScheme.writeTo("a", w, "fmtScheme");
		}
		w.writeEndElement();
	}

	private ColorSchemeData addClrScheme()
	{
		// Each add method allows one instance per child kind. It throws if the child already
		// exists, whether that child came from parsing or from an earlier add.
		if (this.clrScheme != null)
		{
			throw new Exception("Only one <clrScheme> element can be added.");
		}
		return this.clrScheme = new ColorSchemeData();
	}

	private FontSchemeData addFontScheme()
	{
		if (this.fontScheme != null)
		{
			throw new Exception("Only one <fontScheme> element can be added.");
		}
		return this.fontScheme = new FontSchemeData();
	}

	private ThemeFormatScheme addFmtScheme()
	{
		if (this.fmtScheme != null)
		{
			throw new Exception("Only one <fmtScheme> element can be added.");
		}
		return this.fmtScheme = new ThemeFormatScheme();
	}

	private ColorSchemeData.ExtListFactory addClrSchemeInternal;

	public final ColorSchemeData.ExtListFactory getAddClrSchemeInternal()
	{
		return addClrSchemeInternal;
	}

	private ColorSchemeData.ExtListSetter setClrSchemeInternal;

	private FontSchemeData.FontSchemeAdder addFontSchemeInternal;

	public final FontSchemeData.FontSchemeAdder getAddFontSchemeInternal()
	{
		return addFontSchemeInternal;
	}

	private FontSchemeData.FontSchemeSetter setFontSchemeInternal;

	private ThemeFormatScheme.ThemeFormatSchemeHolder addFmtSchemeInternal;

	public final ThemeFormatScheme.ThemeFormatSchemeHolder getAddFmtSchemeInternal()
	{
		return addFmtSchemeInternal;
	}

	private ThemeFormatScheme.ThemeFormatSchemeBase setFmtSchemeInternal;

	public final ColorSchemeData getClrScheme()
	{
		return this.clrScheme;
	}

	public final FontSchemeData getFontScheme()
	{
		return this.fontScheme;
	}

	public final ThemeFormatScheme getFmtScheme()
	{
		return this.fmtScheme;
	}
}
