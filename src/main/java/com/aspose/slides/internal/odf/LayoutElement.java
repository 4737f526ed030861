/*
 * Models an element with two optional children, a manual layout and an extension list, read from
 * an XmlReader and written back under the "c" prefix. Children come either from parseContent,
 * which builds each one straight from the reader, or from the adder delegates set up in
 * initDelegates. Those delegates route to createManualLayout and createExtLst, which refuse a
 * second instance. writeTo emits manualLayout before extLst, whatever order they were read in, and
 * writes nothing for a child that is null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LayoutElement extends XmlElementBase
{
	private ManualLayoutElement manualLayout;
	private ManualLayoutElement.ElementGetter manualLayoutAdder;
	private ExtensionListElement2 extLst;
	private ManualLayoutElement.ElementSetter manualLayoutSetter;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	
	public LayoutElement()
	{
		initialize();
	}

	public LayoutElement(XmlReader reader)
	{
		initializeFrom(reader);
	}

	/**
	 * The four methods forward to one another in a closed cycle: create, get, invoke, getElement,
	 * then back to create. A subclass must override at least one of them before any call can
	 * return.
	 */
	public static abstract class LayoutElementGetter extends Delegate
	{
		public LayoutElement create() {
            return get();
        }

        public LayoutElement getElement() {
            return create();
        }

        public LayoutElement invoke() {
            return getElement();
        }

        public LayoutElement get() {
            return invoke();
        }
	}

	/**
	 * set, invoke and accept forward to one another in a cycle, so a subclass has to override one
	 * of them before a call can complete.
	 */
	public static abstract class LayoutElementSetter extends Delegate
	{
		public void set(LayoutElement element) {
            invoke(element);
        }

        public void accept(LayoutElement layout) {
            set(layout);
        }

        public void invoke(LayoutElement layout) {
            accept(layout);
        }
	}

	private static final NameTable ELEMENT_NAMES = new NameTable(new String[] {
			"manualLayout",
			"extLst"
	});

	@Override
	protected void initDelegates()
	{
		// create goes through createManualLayout, so calling it while manualLayout is already set
		// throws instead of replacing the child.
		manualLayoutAdder = new ManualLayoutElement.ElementGetter()
		{
			@Override
			public ManualLayoutElement create()
			{
				return createManualLayout();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData.AddManualLayoutInternal()";
			}
		};
		
		manualLayoutSetter = new ManualLayoutElement.ElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData.SetManualLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ManualLayoutElementData)";
			}
		};

		extLstAdder = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return createExtLst();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData.AddExtLstInternal()";
			}
		};
		
		// setExtLst casts its argument to ExtensionListElement2, so passing any other
		// ExtensibleElementData subtype fails with a ClassCastException.
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData element)
			{
				setExtLst(element);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	private void setExtLst(ExtensibleElementData value)
	{
		this.extLst = (ExtensionListElement2)value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String rootElement = reader.getLocalName();
		boolean skipped = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// after skip() the reader already stands on the next node, so no read() is needed
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), rootElement)))
		{
			skipped = false;
			int nameId = -1;
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			String name = reader.getLocalName();
			nameId = ELEMENT_NAMES.indexOf(name);
			switch (nameId)
			{
				case 0:
				{
					// Parsing does not check for an earlier instance. A second manualLayout child
					// silently replaces the first, unlike the delegate path, which throws.
					this.manualLayout = new ManualLayoutElement(reader);
					continue;
				}
				case 1:
				{
					this.extLst = new ExtensionListElement2(reader);
					continue;
				}
				default:
				{
					// An unknown child is skipped together with its whole subtree. Setting skipped
					// tells the loop condition to examine the node skip() left the reader on,
					// instead of calling read() again.
					reader.skip();
					skipped = true;
					continue;
				}
			}
		}
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		ManualLayoutElement prop_manualLayout = this.manualLayout;
		if (prop_manualLayout != null)
		{
			// Children always use the "c" prefix, whatever prefix was passed in for this element.
			prop_manualLayout.writeTo("c", writer, "manualLayout");
		}
		ExtensionListElement2 prop_extLst = this.extLst;
		if (prop_extLst != null)
		{
			prop_extLst.writeTo("c", writer, "extLst");
		}
		writer.writeEndElement();
	}

	private ManualLayoutElement createManualLayout()
	{
		if (this.manualLayout != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <manualLayout> element can be added.");
		}
		return this.manualLayout = new ManualLayoutElement();
	}
	
	private ExtensibleElementData createExtLst()
	{
		if (this.extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		return this.extLst = new ExtensionListElement2();
	}

	public final ExtensibleElementData getExtLst()
	{
		return this.extLst;
	}
	
	public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	public final ManualLayoutElement getManualLayout()
	{
		return this.manualLayout;
	}
	public final ManualLayoutElement.ElementGetter getManualLayoutAdder()
	{
		return manualLayoutAdder;
	}
}
