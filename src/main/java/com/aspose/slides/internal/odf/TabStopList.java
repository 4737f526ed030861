/*
 * Keeps an ordered list of tab stops and writes them back in that order as "a:tab" elements inside
 * the wrapper. Stops come either from "tab" children during parsing or from the adder, which
 * appends an empty stop. reset is where the list is created, and both parsing and adding rely on
 * it existing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TabStopList extends XmlElementBase {
	private static final NameTable tabKey = new NameTable("tab");

	private TabStop3.TabStopAppender appender;
	private TabStop3.TabStopAdder adder;

	/**
	 * The adder's create() appends a new empty TabStop3 and returns it for the caller to fill in.
	 */
	public final TabStop3.TabStopAdder getAdder() {
		return adder;
	}

	private List<TabStop3> tabStops;

	/**
	 * Returns the stops as an array, in list order.
	 */
	public final TabStop3[] getTabStops() {
		return tabStops.toArray(new TabStop3[0]);
	}

	public TabStopList() {
		initialize();
	}

	public TabStopList(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		adder = new TabStop3.TabStopAdder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextTabStopListElementData.AddTabInternal()";
			}

			@Override
			public TabStop3 create() {
				return addTabStop();
			}

		};
		appender = new TabStop3.TabStopAppender() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextTabStopListElementData.AppendTabInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextTabStopElementData)";
			}

		};
	}

	@Override
	protected void reset() {
		tabStops = new List<TabStop3>();
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		final String elementName = reader.getName();

		// Set right after a skip, which has already moved the reader on.
		boolean isR = false;

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (((isR && !reader.isEndElement()) || reader.read())
				&& (reader.getNodeType() != 15
						|| !StringExtensions.equals(reader.getName(), elementName))) {
			if (reader.getNodeType() != 1) {
				isR = false;
				continue;
			}

			String elementKey = reader.getName();
			int index = tabKey.indexOf(elementKey);

			switch (index) {

			// TabStop3's constructor parses the whole tab element, and the cleared flag makes the
			// loop read past the point where that parse stopped.
			case 0: {
				TabStop3 item = new TabStop3(reader);

				tabStops.addItem(item);

				isR = false;
				continue;
			}
			default:
				// Any child not named "tab" is skipped along with its subtree.
				reader.skip();
			}

			isR = true;
		}
	}

	@Override
	public void writeTo(String partPrefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(partPrefix, elementName, null);

		// The enumerator is disposed in the finally block even if writing a tab throws.
		List.Enumerator<TabStop3> enumerator = tabStops.iterator();
		try {
			while (enumerator.hasNext()) {
				TabStop3 item = enumerator.next();
				item.writeTo("a", writer, "tab");
			}
		} finally {
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	/**
	 * Appends at the end, so stops built here are written after any parsed ones.
	 */
	private TabStop3 addTabStop() {
		TabStop3 item = new TabStop3();

		tabStops.addItem(item);

		return item;
	}

	public static abstract class TabStopListAppender extends Delegate {

	}

	public static abstract class TabStopListAdder extends Delegate {
		public TabStopList create() {
            return invoke();
        }


        public TabStopList invoke() {
            return create();
        }
	}
}
