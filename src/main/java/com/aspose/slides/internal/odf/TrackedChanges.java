/*
 * Holds a track-changes flag and an ordered list of changed-region children, read from XML and
 * written back to it. parseContent reads the attribute, then builds one ChangedRegionElement per
 * changed-region child by handing it the reader, and skips every other child element. writeTo
 * writes the flag only when it is false, then writes each region in list order as
 * text:changed-region. reset sets the defaults: flag true, empty list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Tracked changes: the text:track-changes attribute and a list of
 * text:changed-region elements.
 */
public class TrackedChanges extends XmlElementBase {
	/**
	 * One table serves two lookups: index 0 matches child element local names in parseContent and
	 * index 1 matches the attribute in readAttributes.
	 */
	final private static NameTable changedRegionNames = new NameTable("changed-region", "text:track-changes");

	private boolean trackChanges; /* text:track-changes, true by default */
	private List<ChangedRegionElement> changedRegions; /* text:changed-region elements */

	public TrackedChanges() {
		super();
		this.initialize();
	}

	@Override
	protected void reset() {
		trackChanges = true;
		// Gives the instance its own empty list, which parseContent appends to.
		changedRegions = new List();
	}

	/**
	 * Initializes by data in the XmlReader
	 * 
	 * @param reader
	 */
	public TrackedChanges(XmlReader reader) {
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
			// Stops at this element's own end tag; other node types, including end tags with
			// another name, are dropped by the next check.
			if ((elementType == 15 /* EndElement */)
					&& StringHelper.areEqual(reader.getLocalName(), elementName))
				break;

			if (elementType != 1 /* Element */)
				continue;

			if (changedRegionNames.indexOf(reader.getLocalName()) == 0) {
				// The constructor consumes the region from the reader; skipped stays false, so the
				// next pass calls read() to move on.
				ChangedRegionElement region = new ChangedRegionElement(reader);
				this.changedRegions.addItem(region);
				continue;
			}

			reader.skip();
			skipped = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		boolean trackChanges = this.trackChanges;
		// Only the non-default value is written and true is left implicit, so the conditional
		// below always yields "false".
		if (!trackChanges)
			writer.writeAttributeString("text:track-changes", trackChanges ? "true" : "false");

		List.Enumerator<ChangedRegionElement> enumerator = this.changedRegions.iterator();
		try {
			while (enumerator.hasNext()) {
				enumerator.next().writeTo("text", writer, "changed-region");
			}
		} finally {
			// Disposal sits in finally, so it also runs when a region's writeTo throws.
			if (TypeUtil.is(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			String attrvalue;

			switch (changedRegionNames.indexOf(reader.getName())) {
			case 1: // track-changes
				attrvalue = reader.getValue();
				trackChanges = XmlIntegerConverter.toBoolean(attrvalue);
				// This continue applies to the attribute loop, so a match by written name skips
				// the second lookup by readQualifiedName.
				continue;
			}

			switch (changedRegionNames.indexOf(readQualifiedName(reader))) {
			case 1: // track-changes
				attrvalue = reader.getValue();
				trackChanges = XmlIntegerConverter.toBoolean(attrvalue);
				continue;
			}

		}

		// Moves back from the attributes to the element node before parseContent tests for an
		// empty element.
		reader.moveToElement();

	}

	private ChangedRegionElement.ContentFactory addRegionDelegate;
	private ChangedRegionElement.ElementDelegate appendRegionDelegate;

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		
		// Both delegate fields get anonymous subclasses whose only member is getDelegateId,
		// returning a fixed identifier string.
		addRegionDelegate = new ChangedRegionElement.ContentFactory() {
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TrackedChangesElementData.AddChangedRegionInternal()";
			}

		};

		appendRegionDelegate = new ChangedRegionElement.ElementDelegate() 
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TrackedChangesElementData.AppendChangedRegionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ChangedRegionElementData)";
			}
		};
	}

	public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
	}

}
