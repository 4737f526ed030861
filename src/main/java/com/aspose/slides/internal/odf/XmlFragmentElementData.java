/*
 * Keeps a raw XML element both as a string and as an XmlDocument that holds it in a document
 * fragment, so callers can edit the DOM and still get the current XML. setOuterXml and setDocument
 * update both forms together. getOuterXml rebuilds the string from the document on each call, and
 * the inherited writeTo uses that result.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlDocumentFragment;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class XmlFragmentElementData extends UnsupportedOuterXmlElementData
{
	private XmlDocument document;

	XmlFragmentElementData()
	{
	}

	XmlFragmentElementData(XmlReader r)
	{
		// super(r) stores the element's outer XML through readOuterXml; that text is then parsed
		// into a fragment so the document matches what was read.
		super(r);
		this.document = new XmlDocument();
		XmlDocumentFragment fragment = this.document.createDocumentFragment();
		fragment.setInnerXml(super.getOuterXml());
		this.document.appendChild(fragment);
	}

	@Override
	public String getOuterXml()
	{
		// Refreshing the stored string first means that edits made through getDocument show up in
		// the returned and written XML.
		super.setOuterXml(this.document.getOuterXml());
		return super.getOuterXml();
	}

	public final XmlDocument getDocument()
	{
		return this.document;
	}

	public final void setDocument(XmlDocument value)
	{
		this.document = value;
		super.setOuterXml(value.getOuterXml());
	}

	@Override
	public void setOuterXml(String value)
	{
		this.document = new XmlDocument();
		XmlDocumentFragment fragment = this.document.createDocumentFragment();
		fragment.setInnerXml(value);
		this.document.appendChild(fragment);
		super.setOuterXml(value);
	}

	/** setOuterXml under the name some callers use. */
	public final void loadXml(String value)
	{
		setOuterXml(value);
	}

	public static abstract class XmlFragmentAdder extends Delegate
	{
		public XmlFragmentElementData invoke() {
            return create();
        }

        public XmlFragmentElementData create() {
            return createChild();
        }

        public XmlFragmentElementData createChild() {
            return invoke();
        }
	}

	public static abstract class XmlFragmentSetter extends Delegate
	{
		public void invoke(XmlFragmentElementData p) {
            set(p);
        }

        public void set(XmlFragmentElementData element) {
            invoke(element);
        }
	}

    public abstract static class AddDelegate extends Delegate {
        public abstract XmlFragmentElementData invoke();
    }
}
