/*
 * Holds a list of ignoredError child elements and an optional extLst child, and reads them from
 * and writes them to XML. Parsing walks the children in document order. Each ignoredError becomes
 * an IgnoredError appended to the list, an extLst replaces any earlier one, and anything else is
 * skipped. writeTo writes the list back in order under the ssml prefix and then the extLst, so
 * every ignoredError comes out before the extension list, whatever the input order was.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Represents the CT_IgnoredErrors complex type.
 * 
 */

public class IgnoredErrors extends XmlElementBase
{
	/**
	 * These are child element names, not attributes. Index 0 selects the ignoredError case in
	 * parseContent and index 1 selects extLst.
	 */
	private static final NameTable childNames = new NameTable(new String[] { 
		"ignoredError",  //$NON-NLS-1$
		"extLst" //$NON-NLS-1$
	});

	private List<IgnoredError> ignoredErrors;
	private ExtensionList extLst;

	public IgnoredErrors()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Each instance starts with an empty list, so writeTo with nothing added emits only the
		// start and end tags.
		ignoredErrors = new List<IgnoredError>();
	}

	private IgnoredError.AddIgnoredErrorDelegate addIgnoredErrorDelegate;
	
	private IgnoredError.AppendIgnoredErrorDelegate appendIgnoredErrorDelegate;
	
	private ExtensionList.AddExtDelegate addExtLstDelegate;
	
	private ExtensionList.AppendExtDelegate setExtLstDelegate;
	public IgnoredErrors(XmlReader r)
	{
		parseElement(r);
	}

	/**
	 * setExtLstDelegate.apply calls this to store the passed list as this element's extLst.
	 */
	private void setExtLst(ExtensionList e)
	{
		this.extLst = e;
	}

	@Override
	protected void parseContent(XmlReader r)
	{
		String tagName = r.getLocalName();
		boolean tagAlreadyRead = false;
		readAttributes(r);

		if (r.isEmptyElement())
		{
			return;
		}

		while (true)
		{
			if (!(tagAlreadyRead && !r.isEof() || r.read()))
			{
				break;
			}

			tagAlreadyRead = false;
			// node type 15: end element; 1: element
			if (r.getNodeType() == 15 && StringHelper.areEqual(r.getLocalName(), tagName))
			{
				break;
			}

			if (r.getNodeType() == 1)
			{
				int result = childNames.indexOf(r.getLocalName());
				switch (result)
				{
					case 0:
						// The IgnoredError constructor consumes the whole child through its own
						// parseElement before the child is added. Duplicate children are kept as
						// separate entries in document order.
						IgnoredError ignoredError = new IgnoredError(r);
						this.ignoredErrors.addItem(ignoredError);
						break;
					case 1:
						// A second extLst overwrites the first, so only the last one read is kept
						// and written.
						extLst = new ExtensionList(r);
						break;
					default:
						// skip() moves past the unknown child and its subtree to the next node, so
						// the flag makes the loop test that node before calling read() again.
						r.skip();
						tagAlreadyRead = true;
						break;
				}
			}
		}
	}

	@Override
	public void writeTo(String parentName, XmlWriter w, String elemName)
	{
		w.writeStartElement(parentName, elemName, null);

		List.Enumerator<IgnoredError> enumerator = ignoredErrors.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("ssml", w, "ignoredError"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		finally
		{
			// Disposal happens in finally and only when the enumerator implements IDisposable, so
			// it still runs if a child's writeTo throws.
			if (TypeHelper.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		// extLst is null unless one was parsed or set, and in that case it is omitted entirely.
		if (extLst != null)
		{
			extLst.writeTo("ssml", w, "extLst"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		w.writeEndElement();
	}

	private void readAttributes(XmlReader r)
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		addIgnoredErrorDelegate = new IgnoredError.AddIgnoredErrorDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IgnoredErrorsElementData.AddIgnoredErrorInternal()";
			}
		};

		appendIgnoredErrorDelegate = new IgnoredError.AppendIgnoredErrorDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IgnoredErrorsElementData.AppendIgnoredErrorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IgnoredErrorElementData)";
			}
		};

		addExtLstDelegate = new ExtensionList.AddExtDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IgnoredErrorsElementData.AddExtLstInternal()";
			}
		};

		setExtLstDelegate = new ExtensionList.AppendExtDelegate()
		{
			@Override
			public void apply(ExtensionList e)
			{
				setExtLst(e);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IgnoredErrorsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
			}
		};


	}

	public static abstract class AppendIgnoredErrorDelegate extends Delegate
	{
		public abstract void apply(IgnoredErrors ignoredErrors);

	}

	public static abstract class AddIgnoredErrorDelegate extends Delegate
	{
	}
}
