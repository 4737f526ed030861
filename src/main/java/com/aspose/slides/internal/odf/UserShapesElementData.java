/*
 * Holds a chart's user shapes as one ordered list of relSizeAnchor and absSizeAnchor children.
 * Each anchor is stored as a NamedValue whose name records its kind, so parseContent, addAnchor
 * and writeTo share a single list and keep document order across mixed kinds. writeTo writes the
 * list in the chart namespace and declares the drawing-related namespaces that are not yet in
 * scope. addAnchor is also reachable through the addAnchorInternal delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UserShapesElementData extends XmlElementBase
{
	/**
	 * Index 0 is relSizeAnchor and 1 is absSizeAnchor. parseContent, writeTo and addAnchor all
	 * switch on these indexes, so the table order must match those switches.
	 */
	private static final NameTable childElementNames = new NameTable("relSizeAnchor", "absSizeAnchor");

	/**
	 * One list for both kinds keeps their interleaving: rel, abs, rel is read in and written back
	 * as rel, abs, rel.
	 */
	private List<NamedValue> anchors;

	public UserShapesElementData()
	{
		initialize();
	}

	public UserShapesElementData(XmlReader r)
	{
		parseElement(r);
	}

	private void parseAttributes(XmlReader r)
	{
	}

	@Override
	protected void reset()
	{
		// reset starts a fresh empty list, so any anchors held before are dropped.
		this.anchors = new List<NamedValue>();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		addAnchorInternal = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String p)
			{
				return addAnchor(p);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.UserShapesElementData.AddAnchorInternal(System.String)";
			}
		};
	}

	@Override
	protected void parseContent(XmlReader r)
	{
		// Kept so the loop stops at this element's matching end tag.
		String endName = r.getName();
		parseAttributes(r);
		if (r.isEmptyElement())
		{
			return;
		}
		// set when the reader was already moved past the current element
		boolean positioned = false;
		// read() is skipped only after skip() has moved the reader; end of input also ends the
		// loop.
		while ((positioned && (r.isEof() == false)) || (r.read() == true))
		{
			// 15 is EndElement and 1 is Element in the XmlNodeType numbering.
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
					// Anchors are appended in the order they appear. Each anchor constructor is
					// expected to stop on its own end tag.
					this.anchors.addItem(new NamedValue("relSizeAnchor", new RelSizeAnchor(r)));
					continue;
				case 1:
					this.anchors.addItem(new NamedValue("absSizeAnchor", new AbsSizeAnchorData(r)));
					continue;
			}
			// Unknown children are discarded and are not written back.
			r.skip();
			positioned = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter w, String name)
	{
		// The prefix argument is ignored: the wrapper is always c: in the chart namespace.
		w.writeStartElement("c", name, "http://schemas.openxmlformats.org/drawingml/2006/chart");
		// Each namespace below is declared under its usual prefix only when the writer has no
		// prefix for it yet, so declarations already in scope are not repeated.
		String cdrPrefix = w.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing");
		if (cdrPrefix == null)
		{
			w.writeAttributeString("xmlns", "cdr", null, "http://schemas.openxmlformats.org/drawingml/2006/chartDrawing");
		}
		String aPrefix = w.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main");
		if (aPrefix == null)
		{
			w.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
		}
		String rPrefix = w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		if (rPrefix == null)
		{
			w.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}
		String mPrefix = w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math");
		if (mPrefix == null)
		{
			w.writeAttributeString("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
		}
		String wPrefix = w.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main");
		if (wPrefix == null)
		{
			w.writeAttributeString("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
		}
		String xmlPrefix = w.lookupPrefix("http://www.w3.org/XML/1998/namespace");
		if (xmlPrefix == null)
		{
			w.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
		}
		String wpPrefix =
			w.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
		if (wpPrefix == null)
		{
			w.writeAttributeString("xmlns", "wp", null,
				"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
		}
		String a14Prefix = w.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main");
		if (a14Prefix == null)
		{
			w.writeAttributeString("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
		}
		String mcPrefix = w.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006");
		if (mcPrefix == null)
		{
			w.writeAttributeString("xmlns", "mc", null, "http://schemas.openxmlformats.org/markup-compatibility/2006");
		}
		String pPrefix = w.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main");
		if (pPrefix == null)
		{
			w.writeAttributeString("xmlns", "p", null, "http://schemas.openxmlformats.org/presentationml/2006/main");
		}
		// Anchors are written in list order, with the cdr prefix and their stored name as the
		// element name. An item whose name matches neither kind falls through the switch and
		// writes nothing.
		List.Enumerator<NamedValue> enumerator = this.anchors.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				NamedValue item = enumerator.next();
				switch (childElementNames.indexOf(item.getName()))
				{
					case 0:
						((RelSizeAnchor)item.getValue()).writeTo("cdr", w, item.getName());
						break;
					case 1:
						((AbsSizeAnchorData)item.getValue()).writeTo("cdr", w, item.getName());
						break;
				}
			}
		}
		finally
		{
			// The finally block disposes the enumerator only when it implements IDisposable, and
			// it does so even if an anchor's writeTo throws.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		w.writeEndElement();
	}

	private NamedValue addAnchor(String name)
	{
		NamedValue value;
		// Example: addAnchor("absSizeAnchor") maps to index 1, appends a new empty
		// AbsSizeAnchorData and returns its NamedValue. Any name that does not map to 0 or 1
		// reaches default and throws "Wrong element: " plus the name, without changing the list.
		switch (childElementNames.indexOf(name))
		{
			case 0:
				value = new NamedValue("relSizeAnchor", new RelSizeAnchor());
				break;
			case 1:
				value = new NamedValue("absSizeAnchor", new AbsSizeAnchorData());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", name));
		}
		this.anchors.addItem(value);
		return value;
	}

	private NamedValue.NamedValueFactory addAnchorInternal;

	public final NamedValue.NamedValueFactory getAddAnchorInternal()
	{
		return addAnchorInternal;
	}

	public final NamedValue[] getAnchors()
	{
		// Returns the anchors as an array in stored order, not the list itself.
		return anchors.toArray(new NamedValue[0]);
	}
}
