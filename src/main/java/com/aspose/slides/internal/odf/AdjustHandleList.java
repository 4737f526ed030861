/*
 * Holds an ordered list of adjust handles. Each one is a NamedValue whose name is ahXY, wrapping a
 * GuideData, or ahPolar, wrapping a PolarPosition. Handles come from two places: parseContent
 * builds them from the reader's child elements, and the adjustHandleAdder delegate creates empty
 * ones by name. Both paths append, so the list keeps arrival order and keeps repeated names.
 * writeTo emits the handles back in that order under the "a" prefix, using each entry's stored
 * name as the element name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;

public class AdjustHandleList extends XmlElementBase {
	@Override
	protected void initDelegates() {
		// The delegate gives callers access to addAdjustHandle, so outside code can add a handle
		// by element name; getDelegateId only returns a fixed identifier string.
		adjustHandleAdder = new NamedValue.NamedValueFactory(){
			@Override
			public NamedValue create(String ename) {
				return addAdjustHandle(ename);
			}

			@Override
			public final String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AdjustHandleListElementData.AddAdjustHandleInternal(System.String)";
			}
		};
	}

	public AdjustHandleList() {
		initialize();
	}

	public AdjustHandleList(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseElement(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
	}

	@Override
	protected void reset() {
		adjustHandles = new List<NamedValue>();
	}

	/**
	 * The name is looked up in adjustHandleNames. "ahXY" gives 0 and a new GuideData; "ahPolar"
	 * gives 1 and a new PolarPosition. The new entry is appended and returned so the caller can
	 * fill it. Any other name throws before the list is touched.
	 */
	private NamedValue addAdjustHandle(String ename) {
		NamedValue adjustHandle;

		switch (adjustHandleNames.indexOf(ename)) {
		case 0:
			adjustHandle = new NamedValue("ahXY", new GuideData());
			adjustHandles.addItem(adjustHandle);
			break;
		case 1:
			adjustHandle = new NamedValue("ahPolar", new PolarPosition());
			adjustHandles.addItem(adjustHandle);
			break;
		default:
			throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", ename));
		}
		return adjustHandle;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.super__2();
		readAttributes(reader);
		if (reader.short__2())
			return;
		// reads child elements until the end tag of this element; skipped marks a child passed over with aA_()
		outer:
		while (true) {
			boolean skipped = false;
			// On the first pass the test is case__2(). After a child has been skipped, the test
			// becomes !const__2() instead. The loop ends when that test fails, or when import__2()
			// is 15 and super__2() equals the name saved above.
			while ((skipped && !reader.const__2() || reader.case__2())
					&& (reader.import__2() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader.super__2(), elementName))) {
				if (reader.import__2() != 1)
					continue outer;

				// For input <ahXY/><x/><ahPolar/>, the list gains two entries in that order, and x
				// is passed to aA_() and skipped.
				switch (adjustHandleNames.indexOf(reader.super__2())) {
				case 0:
					adjustHandles.addItem(new NamedValue("ahXY", new GuideData(reader)));
					continue outer;
				case 1:
					adjustHandles.addItem(new NamedValue("ahPolar", new PolarPosition(reader)));
					continue outer;
				default:
					reader.aA_();
					skipped = true;
					break;
				}
			}
			return;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String newEname) {
		writer.writeStartElement(prefix, newEname, null);

		List.Enumerator<NamedValue> enumerator = adjustHandles.iterator();
		try {
			while (enumerator.hasNext()) {
				NamedValue adjustHandle = enumerator.next();
				// A name outside the table matches no case and writes nothing.
				switch (adjustHandleNames.indexOf(adjustHandle.getName())) {
				case 0:
					((GuideData) adjustHandle.getValue()).writeTo("a", writer, adjustHandle.getName());
					break;
				case 1:
					((PolarPosition) adjustHandle.getValue()).writeTo("a", writer, adjustHandle.getName());
					break;
				}
			}
		} finally {
			if (TypeHelper.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	public final NamedValue.NamedValueFactory getAdjustHandleAdder() {
		return adjustHandleAdder;
	}

	public final NamedValue[] getAdjustHandles() {
		return adjustHandles.toArray(new NamedValue[] {});
	}

	private static final NameTable adjustHandleNames = new NameTable(new String[] {
		"ahXY",
		"ahPolar"
	});
	private List<NamedValue> adjustHandles;
	private NamedValue.NamedValueFactory adjustHandleAdder;

	@Override
	protected void onInitialized() {
	}
	public abstract static class AdjustHandleAdder extends com.aspose.slides.ms.System.MulticastDelegate {
		public AdjustHandleList create() {
            return add();
        }

        public AdjustHandleList add() {
            return create();
        }
	}

	public abstract static class AdjustHandleSetter extends com.aspose.slides.ms.System.MulticastDelegate {
	}
}
