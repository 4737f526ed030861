/*
 * Models one CD track position as a track byte and an unsigned 32-bit time held in a long.
 * readAttributes reads the track and time attributes, and parseContent skips any child elements.
 * writeTo always emits track but emits time only when it is nonzero, which matches the zero that
 * reset assigns.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AudioCDTrackElementData extends XmlElementBase {
	private static final NameTable attributeNames = new NameTable(new String[] { "track", "time" });
	private byte track;
	private long time;

	public AudioCDTrackElementData() {
		initialize();
	}

	@Override
	protected void reset() {
		time = 0;
	}

	public final byte getTrack() {
		return track;
	}

	public AudioCDTrackElementData(XmlReader reader) {
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader) {
		// Namespace declarations are passed over. Each other attribute is matched first by its
		// name as read, then by the name readQualifiedName returns.
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			boolean done = false;
			NameTable nt = attributeNames;
			int idx = nt.indexOf(reader.getName());
			switch (idx) {
			case 0: {
				track = XmlIntegerConverter.toByte(reader.getValue());
				done = true;
				break;
			}
			case 1: {
				// Masking keeps only the low 32 bits as a non-negative long, so the full range 0
				// to 4294967295 survives.
				time = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
				done = true;
				break;
			}
			}

			if (!done) {
				String qualName = readQualifiedName(reader);
				idx = nt.indexOf(qualName);
				switch (idx) {
				case 0: {
					track = XmlIntegerConverter.toByte(reader.getValue());
					break;
				}
				case 1: {
					time = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
					break;
				}
				}
			}
		}
		// Returns the reader from the last attribute to the element, so that isEmptyElement in
		// parseContent tests the element itself.
		reader.moveToElement();
	}

	public final void setTrack(byte value) {
		track = value;
	}

	public final void setTime(long value) {
		time = value;
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String endElem = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// node type 1 is a start element, 15 an end element; after a skip the reader already stands on the next node
		outer: while (true) {
			boolean skipped = false;
			while ((skipped && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), endElem))) {
				if (reader.getNodeType() != 1) {
					continue outer;
				}
				// No child name is recognised; only the default case exists, so every child
				// element is skipped.
				int idx = attributeNames.indexOf(reader.getLocalName());
				switch (idx) {
				default: {
					reader.skip();
					skipped = true;
				}
				}
			}
			return;
		}
	}

	@Override
	public void writeTo(String alias, XmlWriter dst, String ns) {
		dst.writeStartElement(alias, ns, null);
		dst.writeAttribute("track", XmlIntegerConverter.formatByte(track));

		if ((time & 0xffffffffL) != 0) {
			dst.writeAttribute("time", XmlIntegerConverter.formatUInt32(time));
		}
		dst.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	public final long getTime() {
		return time;
	}
}
