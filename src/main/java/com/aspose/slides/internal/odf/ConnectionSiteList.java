/*
 * Collects "cxn" children into an ordered list of ConnectionSite objects and writes them back as
 * "a:cxn" children in the same order. parseContent hands each "cxn" element to the ConnectionSite
 * reader constructor and skips every other child. The factory delegate instead appends a freshly
 * built empty site. The list is created only in reset(), so both paths depend on reset() having
 * run first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectionSiteList extends XmlElementBase {
	public static abstract class ConnectionSiteListAppender extends Delegate {
			}
	public static abstract class ConnectionSiteListFactory extends Delegate {
				public abstract ConnectionSiteList create();
			}
	private static final NameTable CXN_ATTRIBUTE_NAMES = new NameTable("cxn");

	/**
	 * Assigned only in reset(); until then it is null, and adding to it would fail.
	 */
	private List<ConnectionSite> connectionSites;

	public ConnectionSite.ConnectionSiteFactory getFactory() {
		return factory;
	}

	private ConnectionSite.ConnectionSiteAppender appender;
	private ConnectionSite.ConnectionSiteFactory factory;

	public ConnectionSiteList() {
		initialize();
	}

	@Override
	protected void reset() {
		connectionSites = new List<ConnectionSite>();
	}

	public ConnectionSiteList(XmlReader reader) {
		parseElement(reader);
	}

	/**
	 * Reads nothing, so attributes of the list element are left unread and parseContent goes
	 * straight to its children.
	 */
	private void parseAttributes(XmlReader reader) {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// Read all subtree to current element
		String originalName = reader.getLocalName();
		parseAttributes(reader);

		if (reader.isEmptyElement())
				return;

		// After a skipped element the reader already stands on the next node
		boolean skipped = false;
		// After skip() the reader already stands on the next node, so read() is not called again
		// then; only end of input is checked.
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), originalName))) {
			skipped = false;
			if (reader.getNodeType() != 1)
				continue;
			switch (CXN_ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
			case 0: {
				// cxn
				ConnectionSite item = new ConnectionSite(reader);
				connectionSites.addItem(item);
				break;
			}
			default: {
				// Skip unknown element
				reader.skip();
				skipped = true;
				break;
			}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		// Disposal sits in finally, so the enumerator is released even if writing one site throws;
		// the IDisposable check guards the call.
		List.Enumerator<ConnectionSite> enumerator = connectionSites.iterator();
		try {
			while (enumerator.hasNext()) {
				// cxn
				enumerator.next().writeTo("a", writer, "cxn");
			}
		} finally {
			if (TypeUtil.is(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}

	/**
	 * Builds an empty site through the no-argument constructor and appends it, so writeTo outputs
	 * it alongside any parsed sites. It is returned so the caller can fill it in.
	 */
	private ConnectionSite addConnectionSite() {
		ConnectionSite item = new ConnectionSite();
		connectionSites.addItem(item);
		return item;
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		// create() returns a new site that is already in the list; getDelegateId only supplies an
		// identifying string.
		factory = new ConnectionSite.ConnectionSiteFactory() {
			@Override
			public ConnectionSite create() {
				return addConnectionSite();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectionSiteListElementData.AddCxnInternal()";
			}
		};

		// This appender overrides only getDelegateId, so it never adds anything to the list.
		appender = new ConnectionSite.ConnectionSiteAppender() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectionSiteListElementData.AppendCxnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectionSiteElementData)";
			}
		};
	}

	public ConnectionSite[] getConnectionSites() {
		// Returns the sites as an array in list order, parsed and factory-made alike.
		return connectionSites.toArray(new ConnectionSite[0]);
	}
}
