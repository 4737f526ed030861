/*
 * Holds an ordered list of user field declarations read from XML and written back to it.
 * parseContent creates one UserFieldDecl per user-field-decl child by handing it the reader, and
 * skips any other child element. writeTo writes the list in order, each entry as
 * text:user-field-decl inside the outer element. No attributes are read or written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * List of text:user-field-decl elements.
 */
public class UserFieldDecls extends XmlElementBase {
	final private static NameTable userFieldDeclName = new NameTable("user-field-decl");
	private List<UserFieldDecl> userFieldDecls; /* text:user-field-decl elements */

	public UserFieldDecls() {
		super();
		this.initialize();
	}



	@Override
	protected void reset() {
		// Each reset gives the instance a new empty list, which parseContent fills.
		this.userFieldDecls =  new List<UserFieldDecl>();
	}

	/**
	 * Initializes by data in the XmlReader
	 * 
	 * @param reader
	 */
	public UserFieldDecls(XmlReader reader) {
		this.readFrom(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String elementName = reader.getLocalName();

		this.readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// after a skip the reader already stands on the next node
		for (boolean skipped = false; skipped && !reader.isEof() || reader.read();) {
			skipped = false;

			int elementType;
			elementType = reader.getNodeType();
			// Stops at this element's own end tag; text and other node types are ignored.
			if ((elementType == 15 /* EndElement */)
					&& StringHelper.areEqual(reader.getLocalName(), elementName))
				break;

			if (elementType != 1 /* Element */)
				continue;

			// The table holds one name, so index 0 means the local name is user-field-decl; the
			// prefix is not checked.
			if (userFieldDeclName.indexOf(reader.getLocalName()) == 0) {
				UserFieldDecl decl = new UserFieldDecl(reader);
				// UserFieldDecl's constructor consumes the child; skipped remains false, so the
				// next pass calls read().
				this.userFieldDecls.addItem(decl);
				continue;
			}

			reader.skip();
			skipped = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		List.Enumerator<UserFieldDecl> enumerator = this.userFieldDecls.iterator();
		try {
			while (enumerator.hasNext()) {
				enumerator.next().writeTo("text", writer, "user-field-decl");
			}
		} finally {
			// Disposal runs in finally, so it also runs when writing a declaration throws.
			if (TypeUtil.is(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	/**
	 * Reads nothing, so the reader stays on the element node for the isEmptyElement check.
	 */
	private void readAttributes(XmlReader reader) {
	}

	private UserFieldDecl.AppendDelegate appendDecl;
	private UserFieldDecl.AddDelegate addDecl;

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		// Both delegate fields get anonymous subclasses of the delegate types declared in
		// UserFieldDecl, each supplying only a fixed identifier from getDelegateId.
		this.addDecl = new UserFieldDecl.AddDelegate()
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserFieldDeclsElementData.AddUserFieldDeclInternal()";
			}
		};	
		
		this.appendDecl = new UserFieldDecl.AppendDelegate()
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserFieldDeclsElementData.AppendUserFieldDeclInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserFieldDeclElementData)";
			}	
		};	
	}
	
	public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
	}

}
