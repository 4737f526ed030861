/*
 * Models an element that describes where linked table data comes from: copy mode, table name, link
 * type, actuate mode, href, filter name and options, and a refresh delay. Only attributes carry
 * data, and parseContent reads them and then steps past any child nodes without keeping them.
 * writeTo leaves out the mode, table name, link type, actuate and filter fields when they hold
 * their defaults or null. It always writes href and the refresh delay.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableSource extends XmlElementBase {
	public static final int COPY_ALL = CopyModeConverter.parse("copy-all");
	public static final int SIMPLE = LinkTypeCodes.parse("simple");
	/**
	 * Every entry is an attribute name, and the switches in readAttributes depend on their order;
	 * "type", "actuate" and "href" carry no prefix, while writeTo emits them with xlink:.
	 */
	private static final NameTable childElementNames = new NameTable("table:mode", "table:table-name", "type",
			"actuate", "href", "table:filter-name", "table:filter-options", "table:refresh-delay");
	private String href;
	private String filterName;
	private String filterOptions;
	private int mode;
	private String tableName;
	private int type;
	private int actuate;
	/**
	 * The same TimeSpan object stays in this field, and reset and readAttributes copy new values
	 * into it instead of replacing it.
	 */
	private TimeSpan refreshDelay = new TimeSpan();

	public TableSource() {
		this.initialize();
	}

	@Override
	protected void reset() {
		// These are the defaults writeTo compares against: copy-all mode, simple type and actuate
		// 0 each produce no attribute.
		this.mode = COPY_ALL;
		this.type = SIMPLE;
		this.actuate = 0;
		TimeSpan.Zero.copyTo(this.refreshDelay);
	}

	public TableSource(XmlReader reader) {
		this.parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String endName = reader.getLocalName();
		this.readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// Skips every child node up to the matching end tag; after skip() the reader already stands on the next node.
		nextNode:
		while (true) {
			for (boolean wasReadNode = false; (wasReadNode && !reader.isEof() || reader.read())
					&& (reader.getNodeType() != 15
							|| !StringHelper.areEqual(reader.getLocalName(), endName)); wasReadNode = true) {
				if (reader.getNodeType() != 1) {
					continue nextNode;
				}
				// The lookup result is not used; every child element is skipped whatever its name.
				childElementNames.indexOf(reader.getLocalName());
				// skip() moves past the child and its subtree, and the loop update then sets
				// wasReadNode so the next test examines the node skip landed on rather than
				// reading again.
				reader.skip();
			}
			return;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(prefix, elementName, (String) null);
		if (this.mode != COPY_ALL) {
			writer.writeAttributeString("table:mode", CopyModeConverter.format(this.mode));
		}
		if (this.tableName != null) {
			writer.writeAttributeString("table:table-name", this.tableName);
		}
		if (this.type != SIMPLE) {
			writer.writeAttributeString("xlink:type", LinkTypeCodes.format(this.type));
		}
		if (this.actuate != 0) {
			writer.writeAttributeString("xlink:actuate", XlinkActuateCodec.format(this.actuate));
		}
		writer.writeAttributeString("xlink:href", this.href);
		if (this.filterName != null) {
			writer.writeAttributeString("table:filter-name", this.filterName);
		}
		if (this.filterOptions != null) {
			writer.writeAttributeString("table:filter-options", this.filterOptions);
		}
		// Written on every call, so even the zero delay set by reset appears in the output.
		writer.writeAttributeString("table:refresh-delay", formatDuration(refreshDelay.copy()));
		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			boolean parsed;
			switch (childElementNames.indexOf(reader.getName())) {
			case 0:
				this.mode = CopyModeConverter.parse(reader.getValue());
				parsed = true;
				break;
			case 1:
				this.tableName = reader.getValue();
				parsed = true;
				break;
			case 2:
				this.type = LinkTypeCodes.parse(reader.getValue());
				parsed = true;
				break;
			case 3:
				this.actuate = XlinkActuateCodec.parse(reader.getValue());
				parsed = true;
				break;
			case 4:
				this.href = reader.getValue();
				parsed = true;
				break;
			case 5:
				this.filterName = reader.getValue();
				parsed = true;
				break;
			case 6:
				this.filterOptions = reader.getValue();
				parsed = true;
				break;
			case 7:
				// The parsed duration is copied into the existing field object.
				parseDuration(reader.getValue()).copyTo(this.refreshDelay);
				parsed = true;
				break;
			default:
				parsed = false;
			}

			// Only names that failed the first lookup are retried, and a name that fails both is
			// ignored.
			if (!parsed) {
				// Retry the lookup with the qualified name.
				switch (childElementNames.indexOf(this.readQualifiedName(reader))) {
				case 0:
					this.mode = CopyModeConverter.parse(reader.getValue());
					break;
				case 1:
					this.tableName = reader.getValue();
					break;
				case 2:
					this.type = LinkTypeCodes.parse(reader.getValue());
					break;
				case 3:
					this.actuate = XlinkActuateCodec.parse(reader.getValue());
					break;
				case 4:
					this.href = reader.getValue();
					break;
				case 5:
					this.filterName = reader.getValue();
					break;
				case 6:
					this.filterOptions = reader.getValue();
					break;
				case 7:
					parseDuration(reader.getValue()).copyTo(this.refreshDelay);
					break;
				default:
					break;
				}
			}
		}

		// Returns the reader to the element from its last attribute before parseContent checks
		// isEmptyElement.
		reader.moveToElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	/**
	 * Empty abstract Delegate subclasses with no members; nothing in this class creates or uses
	 * them.
	 */
	public abstract static class SetDelegate extends Delegate {
	}

	public abstract static class AddDelegate extends Delegate {
	}
}
