/*
 * Holds a relationship id stored in an "r:id" attribute. The reader constructor parses the
 * element. readAttributes takes the value of r:id, matched either by the attribute's full name or
 * by readQualifiedName, and parseContent then skips all child nodes. writeTo always writes r:id.
 * It first declares the r prefix on the element when the writer has no prefix bound to the
 * relationships namespace, so the prefix in the attribute name is declared whether or not an
 * ancestor already declared it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelIdElement2 extends XmlElementBase
{
	public static abstract class Callback extends Delegate
	{
	}
	public static abstract class Factory extends Delegate
	{
		public abstract RelIdElement2 create();

	}
	private String relId;

	/**
	 * Initializes a new empty instance.
	 */
	public RelIdElement2()
	{
		this.initialize();
	}
	/**
	 * Does nothing, so relId stays null until an r:id attribute or setRelId sets it.
	 */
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
	}
	public final String getRelId()
	{
		return this.relId;
	}
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!"xmlns".equals(reader.getPrefix()))
			{
				// The raw attribute name, prefix included, is compared first. When that fails, the
				// name produced by readQualifiedName is compared instead.
				boolean local = nmRelIdAttribute.indexOf(reader.getName()) == 0;
				if (local)
				{
					this.relId = reader.getValue();
				}
				if (!local)
				{
					local = nmRelIdAttribute.indexOf(this.readQualifiedName(reader)) == 0;
					if (local)
					{
						this.relId = reader.getValue();
					}
				}
			}
		}
		// Leaves the attribute list so that parseContent reads on from the element node.
		reader.moveToElement();
	}
	public RelIdElement2(XmlReader reader)
	{
		this.parseElement(reader);
	}
	@Override
	protected void parseContent(XmlReader reader)
	{
		String localName  = reader.getLocalName();
		this.readAttributes(reader);
		if (!reader.isEmptyElement())
		{
			// Any node type that does not end the loop restarts this outer loop, which reads the
			// next node. A node of type 15 with this element's local name ends parsing.
			nextNode:
			while (true)
			{
				// after a skip the reader already stands on the next node
				for (boolean skipped = false; (skipped && !reader.getEOF() || reader.read())
						&& (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), localName)); skipped = true)
				{
					if (reader.getNodeType() != 1)
					{
						continue nextNode;
					}
					nmRelIdAttribute.indexOf(reader.getLocalName());
					reader.skip();
				}
				return;
			}
		}
	}
	public final void setRelId(String s)
	{
		this.relId = s;
	}
	@Override
	public void writeTo(String ns, XmlWriter w, String tagName)
	{
		w.writeStartElement(ns, tagName, null);
		// lookupPrefix returns null when no prefix is bound to the namespace in scope. Only then
		// is xmlns:r written, which avoids declaring it twice.
		boolean doesPrefixExist = w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") != null;
		if (!doesPrefixExist)
		{
			w.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}
		// The attribute name is written literally with the r prefix, matching the declaration
		// written above.
		w.writeAttributeString("r:id", this.relId);
		w.writeEndElement();
	}
	private static final NameTable nmRelIdAttribute = new NameTable("r:id");
}
