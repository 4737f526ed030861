/*
 * Holds one OCX control element in the ax namespace: a class id, an optional license, a
 * relationship id, a persistence mode and a list of ocxPr property children. Parsing reads the
 * attributes first, then walks the child nodes, building an OcxProperties for each ocxPr element
 * and skipping every other element. Children can also be added through ocxPrFactory, which appends
 * to the same list that parsing fills. Because reset creates that list, reset must run before
 * either path. writeTo emits the attributes and then the children in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ActiveXOcxElement	extends XmlElementBase
{
	/**
	 * Persistence mode code. reset sets it to -1, readAttributes sets it through
	 * PersistenceMode.parse, and writeTo turns it back into text with PersistenceMode.format.
	 */
	private int persistence;
	private String classId;
	private String license;
	private String relationshipId;
	/**
	 * Holds the ocxPr children in the order they were parsed or added, which is the order writeTo
	 * emits them.
	 */
	private List<OcxProperties> ocxPrs;

	/**
	 * Index 0 names the ocxPr child element and indexes 1 to 4 name attributes. The switches in
	 * readAttributes and parseContent depend on these positions.
	 */
	private static final NameTable ocxAttributeNames = new NameTable(
			"ocxPr",
			"classid",
			"license",
			"r:id",
			"persistence");
	/**
	 * Created in initDelegates. Each create() call appends a new empty OcxProperties to ocxPrs and
	 * returns it for the caller to fill in place.
	 */
	public OcxProperties.OcxPropertiesFactory ocxPrFactory;
	public ActiveXOcxElement()
	{
		this.initialize();
	}
	public ActiveXOcxElement(XmlReader reader)
	{
		this.parseElement(reader);
	}
	private OcxProperties createOcxPr()
	{
		OcxProperties item = new OcxProperties();
		ocxPrs.addItem(item);
		return item;
	}
	public final OcxProperties[] getOcxPrs()
	{
		return ocxPrs.toArray(new OcxProperties[0]);
	}
	public final String getClassId()
	{
		return classId;
	}
	public final void setClassId(String value)
	{
		classId = value;
	}
	public final int getPersistence()
	{
		return this.persistence;
	}
	public final void setPersistence(int value)
	{
		this.persistence = value;
	}
	public final String getLicense()
	{
		return license;
	}
	public final void setLicense(String value)
	{
		license = value;
	}

	public final String getRelationshipId()
	{
		return relationshipId;
	}
	public final void setRelationshipId(String value)
	{
		relationshipId = value;
	}
	@Override
	protected void onInitialized()
	{
	}
	@Override
	protected void initDelegates()
	{
		ocxPrFactory = new OcxProperties.OcxPropertiesFactory()
		{
			@Override
			public OcxProperties create()
			{
				return ActiveXOcxElement.this.createOcxPr();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ActiveXOcxElementData.AddOcxPrInternal()";
			}
		};
	}
	/**
	 * Reads every attribute except namespace declarations and stores the known ones. Any other
	 * name, including ocxPr, throws, which aborts parsing of the whole element. The reader is then
	 * moved back to the element so parseContent can test isEmptyElement and read the children.
	 */
	private void readAttributes(XmlReader reader)
	{
		String nsURI = reader.getNamespaceURI();
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			// attributes in the element's own namespace are matched by local name
			String attrName = StringHelper.areEqual(reader.lookupNamespace(reader.getPrefix()), nsURI) ? reader.getLocalName() :
					reader.getName();
			// Example: ax:classid on an element in the ax namespace becomes classid and matches
			// index 1. r:id is in another namespace, so it keeps its full name and matches index
			// 3.
			switch (ocxAttributeNames.indexOf(attrName))
			{
				case 1: classId = reader.getValue(); continue;
				case 2: license = reader.getValue(); continue;
				case 3: relationshipId = reader.getValue(); continue;
				// This case uses break, which only leaves the switch; the while loop still moves
				// on to the next attribute.
				case 4: persistence = PersistenceMode.parse(reader.getValue());break;
				default:
					throw new Exception(StringHelper.concat("Unknown attribute \"", reader.getName(), "\""));
			}
		}
		reader.moveToElement();
	}
	@Override
	protected void reset()
	{
		// -1 marks persistence as not yet set. A new empty list means parsing or the factory start
		// with no children.
		persistence = -1;
		ocxPrs = new List<>();
	}
	@Override
	protected void parseContent(XmlReader reader)
	{
		// Remembered so the loop below stops only at the end tag with this local name.
		String startElementName = reader.getLocalName();
		readAttributes(reader);

		// A self-closing element has no children and no end tag, so reading further would consume
		// the parent's nodes.
		if (reader.isEmptyElement()) return;

		// set after skip(), which already leaves the reader on the next node
		boolean wasChildren = false;
		do
		{
			// read() is not called right after skip() unless the reader is at EOF. The loop ends
			// when no node remains or at the matching end element (node type 15, EndElement).
			if ((!wasChildren || reader.isEOF()) && !reader.read()
					|| reader.getNodeType() == 15
					&& StringHelper.areEqual(reader.getLocalName(), startElementName))
			{
				break;
			}
			wasChildren = false;

			// Only element nodes (type 1) are handled; text, whitespace and comments are passed
			// over.
			if (reader.getNodeType() != 1) continue;
			if (ocxAttributeNames.indexOf(reader.getLocalName()) == 0)
			{
				// The OcxProperties constructor parses the child from the reader, and the loop
				// then reads on from the node where it stopped.
				OcxProperties ocxPr = new OcxProperties(reader);
				ocxPrs.addItem(ocxPr);
			}
			else
			{

				wasChildren = true;
				reader.skip();
			}

		} while (true);
	}
	@Override
	public void writeTo(String prefix, XmlWriter writer, String elementName)
	{
		// Always writes the ax prefix and namespace, whatever prefix is passed in.
		writer.writeStartElement("ax", elementName, "http://schemas.microsoft.com/office/2006/activeX");
		// r:id below needs the r prefix, so the prefix is declared here unless an enclosing
		// element has already bound it.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
		{
			writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}
		writer.writeAttribute("ax:classid", classId);
		// license and r:id are optional and are left out when null. classid and persistence are
		// always written.
		if (license != null) writer.writeAttribute("license", license);
		if (relationshipId != null) writer.writeAttribute("r:id", relationshipId);
		writer.writeAttribute("ax:persistence", PersistenceMode.format(persistence));
		List.Enumerator<OcxProperties> enumerator = ocxPrs.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("ax", writer, "ocxPr");
			}
		}
		finally
		{
			// Runs even when writing a child throws. The enumerator is disposed only if it
			// implements IDisposable.
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}
}
