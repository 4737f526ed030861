/*
 * Models one section element with a name, a Guid id, a slide id list and an optional extension
 * list. readAttributes fills name and id. parseContent then builds a SectionSlideIdList or an
 * ExtensionListElement from each matching child element and skips any other child. writeTo writes
 * name if it is non-null and id if it differs from DEFAULT_ID, then always writes sldIdLst with
 * the "p14" prefix, and writes extLst when one is present. initDelegates wraps createExtLst and
 * setExtLst in delegate objects; createExtLst refuses to create a second extension list.
 */
package com.aspose.slides.internal.odf;

public class SectionListElement extends XmlElementBase {
	// Fields
	public static final com.aspose.slides.ms.System.Guid DEFAULT_ID = com.aspose.slides.ms.System.Guid.EMPTY
			.copy();
	/**
	 * Indexes 0 and 1 are child element names and are used only by parseContent. Indexes 2 and 3
	 * are attribute names and are used only by readAttributes. As a result, a child element called
	 * "name" is skipped, and an attribute called "sldIdLst" is ignored.
	 */
	private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES =
			new com.aspose.slides.internal.util.NameTable(new String[] {
					"sldIdLst",
					"extLst",
					"name",
					"id"});
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	private String name;
	private SectionSlideIdList sldIdList;
	private ExtensionListElement extLst;
	private ExtensibleElementData.ExtensionListFactory extLstFactory;
	/**
	 * The same Guid object is reused. reset and copyIdTo overwrite its contents through cloneTo,
	 * while readAttributes replaces it with a new Guid built from the attribute text.
	 */
	private com.aspose.slides.ms.System.Guid elementId = new com.aspose.slides.ms.System.Guid();

	// Methods
	public SectionListElement() {
		super();
		initialize();
	}

	public final String getName() {
		return name;
	}

	public SectionListElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		super();
		parseElement(reader);
	}

	private void readAttributes(
			com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}

			boolean read = false;
			switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
				case 2:
					name = reader.getValue();
					read = true;
					break;
				case 3:
					elementId = new com.aspose.slides.ms.System.Guid(
							reader.getValue());
					read = true;
					break;
			}

			// Fall back to the qualified name when the local name is unknown.
			if (!read) {
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
					case 2:
						name = reader.getValue();
						break;
					case 3:
						elementId = new com.aspose.slides.ms.System.Guid(
								reader.getValue());
						break;
				}

			}
		}

		reader.moveToElement();
	}

	@Override
	protected void reset() {
		// Copies the empty id into the existing Guid object instead of assigning DEFAULT_ID, so
		// the shared constant is never modified through elementId.
		DEFAULT_ID.cloneTo(elementId);
	}

	private void setExtLst(ExtensibleElementData element) {
		// The cast throws ClassCastException if the element passed in is not an
		// ExtensionListElement.
		extLst = (ExtensionListElement)element;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.getElementName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// Known children are parsed, any other element is skipped.
		outer:
		while (true) {
			// canRead starts false, so the scan continues only while the reader is on a start
			// element. After a skipped child it becomes true, and end of input ends the loop.
			boolean canRead = false;
			while ((canRead && !reader.isEof() || reader.isStartElement())
					&& (reader.getNodeType() != 15
							|| !com.aspose.slides.ms.System.StringExtensions.equals(
									reader.getElementName(), elementName))) {
				if (reader.getNodeType() != 1) {
					continue outer;
				}

				switch (ATTRIBUTE_NAMES.indexOf(reader.getElementName())) {
					case 0:
						// The child constructor consumes the child from the reader. `continue
						// outer` then restarts the scan with canRead false for the next node. A
						// second sldIdLst child replaces the first one.
						sldIdList = new SectionSlideIdList(reader);
						continue outer;
					case 1:
						// During parsing an existing extLst is simply replaced; the one-only check
						// is in createExtLst, which this path does not use.
						extLst = new ExtensionListElement(reader);
						continue outer;
					default:
						reader.skip();
						canRead = true;
						break;
				}
			}

			return;
		}
	}

	// Copies the given value into this element's id.
	public final void copyIdTo(com.aspose.slides.ms.System.Guid value) {
		value.cloneTo(elementId);
	}

	public final void setName(String value) {
		name = value;
	}

	@Override
	public void writeTo(String prefix,
			com.aspose.slides.internal.imageutil.XmlWriter writer,
			String chameleonName) {
		writer.writeStartElement(prefix, chameleonName, null);
		if (this.name != null) {
			writer.writeAttributeString("name", this.name);
		}

		// The id is written as the formatBytes text of a copy of the Guid, upper-cased and wrapped
		// in "{" and "}".
		if (com.aspose.slides.ms.System.Guid.notEquals(elementId, DEFAULT_ID)) {
			writer.writeAttributeString("id", com.aspose.slides.ms.System.StringExtensions
					.concat("{", com.aspose.slides.ms.System.StringExtensions
							.toUpper(com.aspose.slides.ms.System.Xml.XmlIntegerConverter
									.formatBytes(elementId.copy())), "}"));
		}

		// sldIdLst is written with no null check. The field is set by onInitialized or by parsing
		// a sldIdLst child.
		sldIdList.writeTo("p14", writer, "sldIdLst");
		if (extLst != null) {
			extLst.writeTo("p14", writer, "extLst");
		}

		writer.writeEndElement();
	}

	private ExtensibleElementData createExtLst() {
		// A second call throws, so at most one extension list can be created through this factory.
		if (extLst != null) {
			throw new com.aspose.slides.exceptions.Exception(
					"Only one <extLst> element can be added.");
		}

		extLst = new ExtensionListElement();
		return extLst;
	}

	@Override
	protected void onInitialized() {
		// Gives the default-constructed element an empty slide id list, so writeTo has a list to
		// write.
		sldIdList = new SectionSlideIdList();
	}

	@Override
	protected void initDelegates() {
		// The factory and the setter pass the creation and assignment of extLst on to this
		// instance. Each reports a fixed delegate id string.
		extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
			@Override
			public ExtensibleElementData invoke() {
				return SectionListElement.this.createExtLst();
			}



			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new ExtensibleElementData.ExtensionListSetter() {


			@Override
			public void invoke(ExtensibleElementData element) {
				SectionListElement.this.setExtLst(element);
			}



			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public final SectionSlideIdList getSldIdList() {
		return sldIdList;
	}


	public abstract static class SectionSetter extends com.aspose.slides.ms.System.Delegate {
	}

	/**
	 * A nested delegate type whose invoke returns a SectionListElement. No instance of it is
	 * created in this class.
	 */
	public abstract static class SectionFactory extends
			com.aspose.slides.ms.System.Delegate {
		public abstract SectionListElement invoke();

	}

    public abstract static class ExtLstSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ExtLstFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract SectionListElement create();
    }
}
