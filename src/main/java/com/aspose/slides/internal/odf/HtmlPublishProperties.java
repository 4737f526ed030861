/*
 * Reads and writes HTML publishing settings: a speaker-notes flag, a target browser version, a
 * title, a required relationship id, one choice among sldAll, sldRg and custShow for which slides
 * to publish, and an optional extension list. The slide choice is held as a NamedValue that pairs
 * the element name with its object, so writeTo can switch on the name and cast the value back.
 * reset supplies the defaults, and writeTo omits each optional attribute that still holds its
 * default. addSldAll and addExtLst build children through delegates created in initDelegates, and
 * each refuses a second instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HtmlPublishProperties extends XmlElementBase {

	/**
	 * Default browser value; writeTo leaves out pubBrowser when the field equals it.
	 */
	public static final int defaultPubBrowser = CompatibilityVersion.parse("v3v4");

	/**
	 * Indices 0 to 2 are the slide-choice children, 3 is extLst, and 4 to 7 are attributes; the
	 * parsing switches, addSldAll and writeTo all depend on this order.
	 */
	private static final NameTable childNames = new NameTable("sldAll", "sldRg", "custShow", "extLst", "showSpeakerNotes", "pubBrowser", "title", "r:id");

	private NamedValue.NamedValueFactory addsldAllDelegate;
	private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
	private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;
	/**
	 * Holds whichever of sldAll, sldRg or custShow was read or added last; null when there is
	 * none.
	 */
	private NamedValue showChoice;
	private String relId;
	/**
	 * Browser version in the form produced by CompatibilityVersion.parse and turned back into text
	 * by CompatibilityVersion.format.
	 */
	private int pubBrowser;
	private boolean showSpeakerNotes;
	private String title;
	private ExtensionListElement extLst;

	public HtmlPublishProperties()
	{
		this.initialize();
	}

	public HtmlPublishProperties(XmlReader reader)
	{
		this.parseElement(reader);
	}

	/**
	 * Picks the child type by name: addSldAll("sldRg") finds index 1 and stores a NamedValue named
	 * sldRg around a new TimeRangeElement. A second call throws even with a different name,
	 * because only one choice may exist.
	 */
	private NamedValue addSldAll(String nodeName)
	{
		if (this.showChoice != null)
		{
			throw new com.aspose.slides.exceptions.Exception("sldAll already is initialized.");
		}

		NameTable propnames = childNames;
		int key = propnames.indexOf(nodeName);
		switch (key)
		{
		case 0: // IDS("sldAll")
			this.showChoice = new NamedValue("sldAll", new IgnoredElement());
			return this.showChoice;
		case 1: // IDS("sldRg")
			this.showChoice = new NamedValue("sldRg", new TimeRangeElement());
			return this.showChoice;
		case 2: // IDS("custShow")
			this.showChoice = new NamedValue("custShow", new SlideIdRef());
			return this.showChoice;
		// Names outside the three choices, including extLst at index 3, are rejected with the name
		// in the message.
		default:
			throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", nodeName));
		}
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			NameTable propnames = childNames;
			boolean isPropertyFound = false;
			int propName = 0;
			// Attributes are matched first by local name; r:id has local name id, which misses, so
			// it is found at index 7 through the qualified-name fallback below.
			switch (propName = propnames.indexOf(reader.getLocalName()))
			{
			case 4: // IDS("showSpeakerNotes")
				this.showSpeakerNotes = XmlIntegerConverter.parseBoolean(reader.getValue());
				isPropertyFound = true;
				break;
			case 5: // IDS("pubBrowser")
				this.pubBrowser = CompatibilityVersion.parse(reader.getValue());
				isPropertyFound = true;
				break;
			case 6: // IDS("title")
				this.title = reader.getValue();
				isPropertyFound = true;
				break;
			case 7: // IDS("r:id")
				this.relId = reader.getValue();
				isPropertyFound = true;
				break;
			}

			if (!isPropertyFound)
			{
				propName = propnames.indexOf(readQualifiedName(reader));
				switch (propName)
				{
				case 4: // IDS("showSpeakerNotes")
					this.showSpeakerNotes = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 5: // IDS("pubBrowser")
					this.pubBrowser = CompatibilityVersion.parse(reader.getValue());
					break;
				case 6: // IDS("title")
					this.title = reader.getValue();
					break;
				case 7: // IDS("r:id")
					this.relId = reader.getValue();
					break;
				}
			}
		}

		// Back on the element node, so the empty-element test and the child walk in parseContent
		// start from the element.
		reader.moveToElement();
	}

	@Override
	protected void reset()
	{
		// Defaults that writeTo compares against: notes shown, default browser, empty title; relId
		// has no default here and stays null until it is read.
		this.showSpeakerNotes = true;
		this.pubBrowser = defaultPubBrowser;
		this.title = "";
	}

	private void setExtLst(ExtensibleElementData obj)
	{
		this.extLst = (ExtensionListElement)obj;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String startName = reader.getName();
		this.readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}

		// true after a skip, which has already moved the reader to the next node
		boolean isEndElement = false;
		while ((isEndElement && !reader.isEof()) || reader.isContentNode())
		{
			// 15: end element
			if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), startName))
			{
				break;
			}

			isEndElement = false;
			// 1: element
			if (reader.getNodeType() == 1)
			{
				String key = reader.getName();
				int idindex = childNames.indexOf(key);
				// Each slide-choice case replaces showChoice, so if more than one appears the last
				// is kept; the one-choice check in addSldAll does not apply while parsing.
				switch (idindex)
				{
				case 0: // IDS("sldAll")
					this.showChoice = new NamedValue("sldAll", new IgnoredElement(reader));
					break;
				case 1: // IDS("sldRg")
					this.showChoice = new NamedValue("sldRg", new TimeRangeElement(reader));
					break;
				case 2: // IDS("custShow")
					this.showChoice = new NamedValue("custShow", new SlideIdRef(reader));
					break;
				case 3: // IDS("extLst")
					this.extLst = new ExtensionListElement(reader);
					break;
				// Unknown children, and attribute names that appear as elements, are skipped with
				// their subtree and are not written back.
				default:
					reader.skip();
					isEndElement = true;
					break;
				}
			}
		}
	}

	@Override
	public void writeTo(String pfx, XmlWriter writer, String nodeName)
	{
		writer.writeStartElement(pfx, nodeName, null);

		// Only a false flag reaches this line, so the ternary here always yields "0".
		if (!this.showSpeakerNotes)
		{
			writer.writeAttributeString("showSpeakerNotes", this.showSpeakerNotes ? "1" : "0");
		}

		if (this.pubBrowser != defaultPubBrowser)
		{
			writer.writeAttributeString("pubBrowser", CompatibilityVersion.format(this.pubBrowser));
		}

		// The title is written only when it differs from the empty default that reset assigns.
		if (!"".equals(this.title))
		{
			writer.writeAttributeString("title", this.title);
		}

		// Checks that relId was set, since r:id is written unconditionally below.
		Debug.assertTrueMessage(relId != null, "Required property \"R_Id\" is uninitialized.");
		// Declares xmlns:r only when the writer has no prefix bound to the relationships URI, so
		// an enclosing declaration is reused.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) { writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships"); }
		writer.writeAttributeString("r:id", this.relId);

		// Children follow every attribute because the writer needs attributes before child
		// content; the slide choice comes before extLst.
		if (this.showChoice != null)
		{
			// showChoice is only built with the names sldAll, sldRg or custShow, so the name
			// always hits one case and the cast matches the stored value's type.
			switch (childNames.indexOf(showChoice.getName()))
			{
			case 0: // IDS("sldAll")
				((IgnoredElement)showChoice.getValue()).writeTo("p", writer, showChoice.getName());
				break;
			case 1: // IDS("sldRg")
				((TimeRangeElement)showChoice.getValue()).writeTo("p", writer, showChoice.getName());
				break;
			case 2: // IDS("custShow")
				((SlideIdRef)showChoice.getValue()).writeTo("p", writer, showChoice.getName());
				break;
			}
		}

		if (this.extLst != null)
		{
			this.extLst.writeTo("p", writer, "extLst");
		}

		writer.writeEndElement();
	}

	private ExtensibleElementData addExtLst()
	{
		if (this.extLst != null)
		{
			// Keeps a single extension list for lists created through the factory delegate.
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		this.extLst = new ExtensionListElement();
		return this.extLst;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Factory delegate whose create(key) runs addSldAll with the element name, so the caller
		// chooses which slide choice is built.
		this.addsldAllDelegate = new NamedValue.NamedValueFactory() {
				@Override
				public NamedValue create(String key)
				{
					return HtmlPublishProperties.this.addSldAll(key);
				}

				@Override
				public String getDelegateId() {
		            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HtmlPublishPropertiesElementData.AddsldAllInternal(System.String)";
				}
			};
		this.addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
				@Override
				public ExtensibleElementData create()
				{
					return HtmlPublishProperties.this.addExtLst();
				}

				@Override
				public String getDelegateId() {
		            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HtmlPublishPropertiesElementData.AddExtLstInternal()";
				}
			};
		this.setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
				@Override
				public void set(ExtensibleElementData obj)
				{
					HtmlPublishProperties.this.setExtLst(obj);
				}

				@Override
				public String getDelegateId() {
		            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HtmlPublishPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
				}
			};
	}

	public static abstract class HtmlPublishPropertiesAddDelegate extends Delegate {
	}

	public static abstract class HtmlPublishPropertiesSetDelegate extends Delegate {
	}
}
