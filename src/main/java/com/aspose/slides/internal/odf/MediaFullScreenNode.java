/*
 * Reads and writes an element that holds a full-screen flag in its fullScrn attribute and one
 * cMediaNode child, which becomes a MediaNode. parseContent first reads the attributes, then walks
 * the children up to its own closing tag. It builds the MediaNode from a cMediaNode element and
 * skips any other element. writeTo emits the flag only when it is true and always writes the
 * MediaNode as a p:cMediaNode child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MediaFullScreenNode extends XmlElementBase
{
	/**
	 * Index 0 names the child element and index 1 the attribute, and readAttributes reacts only to
	 * index 1.
	 */
	private static final NameTable narrationKeys = new NameTable(new String[] { "cMediaNode", "fullScrn" });

	private boolean fullScreen;

	private MediaNode mediaNode;

	public final boolean isFullScreen()
	{
		return this.fullScreen;
	}

	public final void setFullScreen(boolean fullScreen)
	{
		this.fullScreen = fullScreen;
	}

	public final MediaNode getMediaNode()
	{
		return this.mediaNode;
	}

	public MediaFullScreenNode()
	{
		super.initialize();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		final String rootName = reader.getLocalName();
		boolean isContinue = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		// after skip() the reader already stands on the next node, so it is not read again
		while ((isContinue && !reader.isEof()) || reader.read())
		{
			// closing tag of this element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), rootName))
				return;
			if (reader.getNodeType() == 1)
			{
				final String localName = reader.getLocalName();
				if (narrationKeys.indexOf(localName) == 0)
				{
					// The MediaNode constructor reads the child from the reader, and isContinue is
					// cleared so the next pass calls read() to move on.
					mediaNode = new MediaNode(reader);
					isContinue = false;
				}
				else
				{
					reader.skip();
					isContinue = true;
				}
			}
			else
				isContinue = false;
		}	
	}

	@Override
	protected void reset()
	{
		
		setFullScreen(false);
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void onInitialized()
	{
		
		// writeTo calls mediaNode.writeTo without a null check, so a node is assigned here as well
		// as in parseContent.
		mediaNode = new MediaNode();
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		// A false flag is left out, so the ternary below only ever writes "1".
		if (this.isFullScreen())
			writer.writeAttribute("fullScrn", (isFullScreen()) ? "1" : "0");
		this.mediaNode.writeTo("p", writer, "cMediaNode");
		writer.writeEndElement();
	}

	public MediaFullScreenNode(XmlReader reader)
	{
		readFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String prevAttr = reader.getPrefix();
			if ("xmlns".equals(prevAttr))
				continue;

			boolean handled = false;
            switch (narrationKeys.indexOf(reader.getName()))
			{			
				case 1:
				{
					
					setFullScreen(XmlIntegerConverter.toBoolean(reader.getValue()));
					handled = true;
				}
				break;
			}
			// the qualified name is tried only when the plain name was not recognised
			if (!handled && narrationKeys.indexOf(this.readQualifiedName(reader)) == 1)
				setFullScreen(XmlIntegerConverter.toBoolean(reader.getValue()));
		}
		// Returns the reader from the attributes to the element, so parseContent's isEmptyElement
		// check looks at the element itself.
		reader.moveToElement();
	}
}
