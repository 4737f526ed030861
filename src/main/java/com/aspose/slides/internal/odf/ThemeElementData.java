/*
 * Holds one DrawingML theme element: an optional name attribute plus optional themeElements,
 * objectDefaults, extraClrSchemeLst, custClrLst and extLst children. parseContent reads the name
 * through parseAttributes, then sends each child element to its parser by the child's index in
 * childElementNames. reset supplies an empty name and onInitialized an empty themeElements.
 * initDelegates wraps the private add and set methods in named delegate objects so callers can
 * create or replace children through them. writeTo writes the element back in the drawingml
 * namespace, with its children in a fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ThemeElementData extends XmlElementBase
{
	/**
	 * parseContent matches indexes 0 to 4 against child element names; parseAttributes matches
	 * index 5, name, only against attribute names.
	 */
	private static final NameTable childElementNames = new NameTable("themeElements", "objectDefaults",
		"extraClrSchemeLst", "custClrLst", "extLst", "name");

	private BaseStylesParser themeElements;

	private ObjectDefaultsData objectDefaults;

	private ColorSchemeListElement extraClrSchemeLst;

	private CustomColorList custClrLst;

	private ExtensionList2 extLst;

	private String name;

	public ThemeElementData()
	{
		initialize();
	}

	public ThemeElementData(XmlReader r)
	{
		parseElement(r);
	}

	/**
	 * Walks every attribute and ignores namespace declarations (prefix xmlns). An attribute counts
	 * as the name when either its local name or its qualified name from readQualifiedName sits at
	 * index 5, and the last such attribute wins.
	 */
	private void parseAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getPrefix()))
			{
				continue;
			}
			switch (childElementNames.indexOf(r.getLocalName()))
			{
				case 5:
					this.name = r.getValue();
					continue;
			}
			if (childElementNames.indexOf(readQualifiedName(r)) == 5)
			{
				this.name = r.getValue();
			}
		}
		// Moves the reader back from the last attribute to the element node, so the caller's
		// isEmptyElement check and its next read() start from the element itself.
		r.moveToElement();
	}

	@Override
	protected void reset()
	{
		// The default name is the empty string, not null, and writeTo leaves out the name
		// attribute when the name equals the empty string.
		this.name = "";
	}

	@Override
	protected void onInitialized()
	{
		// Gives themeElements a non-null default, which writeTo needs because it writes that child
		// without a null check.
		this.themeElements = new BaseStylesParser();
	}

	@Override
	protected void initDelegates()
	{
		// Each delegate returns a fixed identifier from getDelegateId. Only the delegates that
		// override a working method call back into this instance; the setExtraClrSchemeLst and
		// addCustClrLst delegates supply only an identifier.
		addObjectDefaultsInternal = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.AddObjectDefaultsInternal()";
			}
		};
		setObjectDefaultsInternal = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter()
		{
			@Override
			public void invoke(UnsupportedOuterXmlElementData value)
			{
				setObjectDefaults(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.SetObjectDefaultsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
			}
		};
		addExtraClrSchemeLstInternal = new ColorSchemeListElement.SchemeFactory()
		{
			@Override
			public ColorSchemeListElement create()
			{
				return addExtraClrSchemeLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.AddExtraClrSchemeLstInternal()";
			}
		};
		setExtraClrSchemeLstInternal = new ColorSchemeListElement.Handler2()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.SetExtraClrSchemeLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeListElementData)";
			}
		};
		addCustClrLstInternal = new CustomColorList.CustomColorListFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.AddCustClrLstInternal()";
			}
		};
		setCustClrLstInternal = new CustomColorList.CustomColorListAppender()
		{
			@Override
			public void append(CustomColorList value)
			{
				setCustClrLst(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.SetCustClrLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomColorListElementData)";
			}
		};
		addExtLstInternal = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.AddExtLstInternal()";
			}
		};
		setExtLstInternal = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData value)
			{
				setExtLst(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	private void setObjectDefaults(UnsupportedOuterXmlElementData p)
	{
		// The cast requires p to be an ObjectDefaultsData; any other
		// UnsupportedOuterXmlElementData throws ClassCastException here.
		this.objectDefaults = (ObjectDefaultsData)p;
	}

	private void setCustClrLst(CustomColorList value)
	{
		this.custClrLst = value;
	}

	private void setExtLst(ExtensibleElementData value)
	{
		// The same cast rule applies here: the value must be an ExtensionList2.
		this.extLst = (ExtensionList2)value;
	}

	@Override
	protected void parseContent(XmlReader r)
	{
		// Saved before the attributes are read, so the loop can recognise this element's own end
		// tag.
		String endName = r.getName();
		parseAttributes(r);
		if (r.isEmptyElement())
		{
			return;
		}
		// set when the reader was already moved past the current element
		boolean positioned = false;
		// When positioned is true the reader already stands on an unread node, so the
		// short-circuit skips read(). Otherwise each pass advances one node, and the loop also
		// ends when read() returns false at end of input.
		while ((positioned && !r.isEof()) || r.read())
		{
			// Node type 15 is EndElement and type 1 below is Element in the XmlNodeType numbering.
			// Text, whitespace and comments fail the type check and are passed over.
			if (r.getNodeType() == 15 && StringHelper.areEqual(r.getName(), endName))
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
					// A repeated child replaces the earlier one. The next read() is expected to
					// step past the end tag on which this child's constructor leaves the reader.
					this.themeElements = new BaseStylesParser(r);
					continue;
				case 1:
					this.objectDefaults = new ObjectDefaultsData(r);
					// Unlike the other children, the reader is treated as already past the
					// objectDefaults element, so no read() follows before the next check.
					positioned = true;
					continue;
				case 2:
					this.extraClrSchemeLst = new ColorSchemeListElement(r);
					continue;
				case 3:
					this.custClrLst = new CustomColorList(r);
					continue;
				case 4:
					this.extLst = new ExtensionList2(r);
					continue;
			}
			// Unrecognised children are skipped whole and are not written back; skip() leaves the
			// reader on the following node, hence positioned.
			r.skip();
			positioned = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter w, String name)
	{
		// The prefix argument is ignored: the element is always written as a: in the drawingml
		// namespace, and the relationships namespace is declared as r only when the writer has no
		// prefix for it in scope.
		w.writeStartElement("a", name, "http://schemas.openxmlformats.org/drawingml/2006/main");
		String rPrefix = w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		if (rPrefix == null)
		{
			w.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}
		if (!"".equals(this.name))
		{
			w.writeAttribute("name", this.name);
		}
		// Children are written in the order themeElements, objectDefaults, extraClrSchemeLst,
		// custClrLst, extLst; only themeElements is written without a null check.
		this.themeElements.writeTo("a", w, "themeElements");
		if (this.objectDefaults != null)
		{
			this.objectDefaults.writeTo("a", w, "objectDefaults");
		}
		if (this.extraClrSchemeLst != null)
		{
			this.extraClrSchemeLst.writeTo("a", w, "extraClrSchemeLst");
		}
		if (this.custClrLst != null)
		{
			this.custClrLst.writeTo("a", w, "custClrLst");
		}
		if (this.extLst != null)
		{
			this.extLst.writeTo("a", w, "extLst");
		}
		w.writeEndElement();
	}

	private ExtensibleElementData addExtLst()
	{
		// A second add throws instead of replacing the first extension list, which keeps at most
		// one per element; parseContent and setExtLst assign the field without this check.
		if (this.extLst != null)
		{
			throw new Exception("Only one <extLst> element can be added.");
		}
		return this.extLst = new ExtensionList2();
	}

	private ColorSchemeListElement addExtraClrSchemeLst()
	{
		if (this.extraClrSchemeLst != null)
		{
			throw new Exception("Only one <extraClrSchemeLst> element can be added.");
		}
		return this.extraClrSchemeLst = new ColorSchemeListElement();
	}

	private UnsupportedOuterXmlElementData.ObjectDefaultsAdder addObjectDefaultsInternal;

	private UnsupportedOuterXmlElementData.ObjectDefaultsSetter setObjectDefaultsInternal;

	public final UnsupportedOuterXmlElementData.ObjectDefaultsSetter getSetObjectDefaultsInternal()
	{
		return setObjectDefaultsInternal;
	}

	private ColorSchemeListElement.SchemeFactory addExtraClrSchemeLstInternal;

	public final ColorSchemeListElement.SchemeFactory getAddExtraClrSchemeLstInternal()
	{
		return addExtraClrSchemeLstInternal;
	}

	private ColorSchemeListElement.Handler2 setExtraClrSchemeLstInternal;

	private CustomColorList.CustomColorListFactory addCustClrLstInternal;

	private CustomColorList.CustomColorListAppender setCustClrLstInternal;

	public final CustomColorList.CustomColorListAppender getSetCustClrLstInternal()
	{
		return setCustClrLstInternal;
	}

	private ExtensibleElementData.ExtensionListFactory addExtLstInternal;

	private ExtensibleElementData.ExtensionListSetter setExtLstInternal;

	public final ExtensibleElementData.ExtensionListSetter getSetExtLstInternal()
	{
		return setExtLstInternal;
	}

	public final String getName()
	{
		return this.name;
	}

	public final void setName(String value)
	{
		this.name = value;
	}

	public final BaseStylesParser getThemeElements()
	{
		return this.themeElements;
	}

	public final ObjectDefaultsData getObjectDefaults()
	{
		return this.objectDefaults;
	}

	public final ColorSchemeListElement getExtraClrSchemeLst()
	{
		return this.extraClrSchemeLst;
	}

	public final CustomColorList getCustClrLst()
	{
		return this.custClrLst;
	}

	public final ExtensibleElementData getExtLst()
	{
		return this.extLst;
	}

    /** Alias of getSetObjectDefaultsInternal(). */ public final UnsupportedOuterXmlElementData.ObjectDefaultsSetter getObjectDefaultsSetter() { return getSetObjectDefaultsInternal(); }

    /** Alias of getAddExtraClrSchemeLstInternal(). */ public final ColorSchemeListElement.SchemeFactory getExtraClrSchemeAdder() { return getAddExtraClrSchemeLstInternal(); }

    /** Alias of getSetExtLstInternal(). */ public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() { return getSetExtLstInternal(); }

    /** Alias of getSetCustClrLstInternal(). */ public final CustomColorList.CustomColorListAppender getCustClrLstSetter() { return getSetCustClrLstInternal(); }
}
