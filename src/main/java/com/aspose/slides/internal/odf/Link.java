/*
 * Represents an element with link attributes (type, show, actuate, href and a meta:delay
 * duration), parsed from an XmlReader and written with the xlink and meta prefixes. LinkTypeCodes,
 * XlinkShow and LoadEventCodes convert the codes to and from text, and parseDuration and
 * formatDuration handle the delay. reset sets type to the "simple" code, show and actuate to 0 and
 * delay to zero. writeTo writes only attributes that differ from these values, and href only when
 * it is not null. Child elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Link extends XmlElementBase {
	public final static int defaultType ;	
	public final static TimeSpan emptyDelay ;
	private static final NameTable linkAttributes;

	static {
		// The type code for "simple"; writeTo leaves out xlink:type while type equals it.
		defaultType = LinkTypeCodes.parse("simple");
		emptyDelay = TimeSpan.Zero.copy();
		linkAttributes = new NameTable("type", "show", "actuate", "href", "meta:delay");
	}

	private int type;
	private int show;
	private int actuate;
	private String href;
	private TimeSpan delay;

	public Link(){
		// delay must exist before initialize() because reset copies into this object instead of
		// assigning a new one.
		delay = new TimeSpan();
		initialize();
	}

	@Override
	protected void reset() {
		type = defaultType;
		show = 0;
		actuate = 0;
		emptyDelay.copyTo(delay);
	}

	public Link(XmlReader xmlReader) {
		// Created before parseElement because a meta:delay attribute is copied into delay by
		// readAttributes.
		delay = new TimeSpan();
		parseElement(xmlReader);
	}

	@Override
	protected void parseContent(XmlReader xmlReader) {
		String name = xmlReader.getLocalName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
			return;
		// after skip() the reader already stands on the next node
		boolean skipped = false;
		// read() is bypassed once after a skip so the node skip stopped on is not lost; every
		// child element is skipped whole.
		while ((skipped && !xmlReader.isEof() || xmlReader.read())
				&& (xmlReader.getNodeType() != 15
						|| !StringHelper.areEqual(xmlReader.getLocalName(), name))) {
			skipped = false;
			if (xmlReader.getNodeType() != 1)
				continue;
			linkAttributes.indexOf(xmlReader.getLocalName());
			xmlReader.skip();
			skipped = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String tagName) {
		xmlWriter.writeStartElement(prefix, tagName, null);
		if (type != defaultType)
			xmlWriter.writeAttributeString("xlink:type", LinkTypeCodes.format(type));
		if (show != 0)
			xmlWriter.writeAttributeString("xlink:show", XlinkShow.format(show));
		if (actuate != 0)
			xmlWriter.writeAttributeString("xlink:actuate", LoadEventCodes.formatLoadEvent(actuate));
		if (href != null)
			xmlWriter.writeAttributeString("xlink:href", href);
		// Compared with the zero span, so a zero delay is not written.
		if (TimeSpan.isNotEqual(delay, emptyDelay))
			xmlWriter.writeAttributeString("meta:delay", formatDuration(delay.copy()));
		xmlWriter.writeEndElement();
	}

	private void readAttributes(XmlReader xmlReader) {
		while (xmlReader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlReader.getPrefix()))
				continue;
			boolean flag = true;
			// The table holds type, show, actuate and href with no prefix and the delay as
			// meta:delay; a name that finds no entry gets a second try through readQualifiedName.
			switch (linkAttributes.indexOf(xmlReader.getName())) {
				case 0:
					type = LinkTypeCodes.parse(xmlReader.getValue());
					break;
				case 1:
					show = XlinkShow.parse(xmlReader.getValue());
					break;
				case 2:
					actuate = LoadEventCodes.parseLoadEvent(xmlReader.getValue());
					break;
				case 3:
					href = xmlReader.getValue();
					break;
				case 4:
					parseDuration(xmlReader.getValue()).copyTo(delay);
					break;
				default:
					flag = false;
					break;
			}
			if (flag)
				continue;
			switch (linkAttributes.indexOf(readQualifiedName(xmlReader))) {
				case 0:
					type = LinkTypeCodes.parse(xmlReader.getValue());
					break;
				case 1:
					show = XlinkShow.parse(xmlReader.getValue());
					break;
				case 2:
					actuate = LoadEventCodes.parseLoadEvent(xmlReader.getValue());
					break;
				case 3:
					href = xmlReader.getValue();
					break;
				case 4:
					parseDuration(xmlReader.getValue()).copyTo(delay);
			}
		}
		xmlReader.moveToElement();
	}

	@Override
	protected void onInitialized() {
	}
	@Override
	protected void initDelegates() {
	}

}
