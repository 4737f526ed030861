package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** 
 Represents CT_TLAttributeNameListElement complex type.
*/
public class AttributeNameListElement extends XmlElementBase {
	/**
	 * reset always creates a fresh empty list, so getNames returns an empty array rather than null
	 * when there are no names.
	 */
	private List<String> names;

	private static final NameTable attributeNames
		= new NameTable("attrName");

	/** 
	 Initializes a new instance of the <see cref="CT_TLAttributeNameListElement"/> class.
	*/
	public AttributeNameListElement() {
		initialize();
	}

	/** 
	 Initializes a new instance of the <see cref="CT_TLAttributeNameListElement"/> class.
	 
	 @param reader XmlReader instance to read.
	*/
	public AttributeNameListElement(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void reset() {
		names = new List<String>();
	}

	@Override
	protected void onInitialized() {
	}

	public abstract static class AttributeNameListCreator extends Delegate {
		public abstract AttributeNameListElement create();
	}

	public abstract static class AttributeNameListSetter extends Delegate {
	}

	@Override
	protected void initDelegates() {
	}

	/** 
	 Processes xml element attributes; this element has none.
	 
	 @param reader An XmlReader.
	*/
	private void readAttributes(XmlReader reader) {

	}

	/** 
	 Process a subtree of inner elements of AttributeNameListElement.
	 
	 @param reader XmlReader instance to read.
	*/
	@Override
	protected void parseContent(XmlReader reader) {
		String elementName = reader.getLocalName();

		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// true when a skip has already moved the reader to the next node
		boolean readNext = false;

		while ((readNext && !reader.isEof()) || reader.read()) {
			readNext = false;

			switch (reader.getNodeType()) {
				case 15 /* EndElement */:
					if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
						return;
					}
					break;
				case 1 /* Element */:
					switch (attributeNames.indexOf(reader.getLocalName())) {
						// <attrName>
						case 0/*"attrName"*/:
							// Text of one <attrName>. An element that is still empty after
							// readString records no name at all.
							String name = reader.readString();

							if (reader.isEmptyElement()) {
								break;
							}

							// Text split into several nodes, such as around a comment, is joined
							// into one name up to the closing tag.
							while (reader.getNodeType() != 15 /* EndElement */) {
								reader.read();
								name = StringHelper.concat(name, reader.readString());
							}

							names.addItem(name);
							break;
						
						default:
							reader.skip();
							readNext = true;
							break;
					}
					break;
			}
		}
	}

	public final String[] getNames() {
		return names.toArray(new String[0]);
	}

	public final void addName(String item) {
		names.addItem(item);
	}

	@Override
	public void writeTo(String writerPrefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(writerPrefix, elementName, null /* default namespace */);

		// The enumerator is disposed in finally, even if writing fails.
		List.Enumerator<String> enumerator = names.iterator();
		try {
			while (enumerator.hasNext()) {
				// Each name becomes its own <attrName> element, in insertion order.
				writeText("p", writer, "attrName", enumerator.next(), false);
			}
		} finally {
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

    public abstract static class AttributeNameListFactory extends Delegate {
        public abstract AttributeNameListElement create();
    }
}
