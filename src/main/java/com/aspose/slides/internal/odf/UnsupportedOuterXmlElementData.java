/*
 * Keeps an element that has no model of its own as its raw outer XML string, and writes that
 * string back with redundant namespace declarations removed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UnsupportedOuterXmlElementData extends XmlElementBase
{
	private String[] namespaces =
	{
		"http://schemas.openxmlformats.org/presentationml/2006/main",
		"http://schemas.openxmlformats.org/drawingml/2006/main",
		"http://schemas.openxmlformats.org/drawingml/2006/chart",
		"http://schemas.openxmlformats.org/officeDocument/2006/relationships"
	};

	private String outerXml;

	UnsupportedOuterXmlElementData()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	UnsupportedOuterXmlElementData(XmlReader r)
	{
		parseElement(r);
	}

	@Override
	protected void parseContent(XmlReader r)
	{
		// readOuterXml consumes the whole element, including its children, and leaves the reader
		// on the node after it.
		this.outerXml = r.readOuterXml();
	}

	public void setOuterXml(String value)
	{
		this.outerXml = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter w, String name)
	{
		String valueToWrite = getOuterXml();
		// drop namespace declarations the writer already has in scope
		for (String namespace : namespaces)
		{
			// Only an exact text match is removed. If the writer maps a to the drawingml
			// namespace, the attribute xmlns:a followed by that namespace in quotes is deleted,
			// but the same namespace declared under another prefix stays in the string.
			String xPrefix = w.lookupPrefix(namespace);
			if (xPrefix != null)
			{
				valueToWrite = StringHelper.replace(valueToWrite, StringHelper.concat(" xmlns:", xPrefix, "=\"",
					namespace, "\""), StringHelper.empty);
			}
		}
		w.writeRaw(valueToWrite);
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public String getOuterXml()
	{
		return this.outerXml;
	}

	public static abstract class ObjectDefaultsAdder extends Delegate
	{
	}

	public static abstract class ObjectDefaultsSetter extends Delegate
	{
		public abstract void invoke(UnsupportedOuterXmlElementData p);
        /**
         * setValue casts its argument, so any other type throws ClassCastException; setValue and
         * set both forward to invoke.
         */
        public final void setValue(Object p) { invoke((UnsupportedOuterXmlElementData) p); }
        public final void set(UnsupportedOuterXmlElementData p) { invoke(p); }
	}

    public abstract static class ElementDelegate extends Delegate {
    }
}
