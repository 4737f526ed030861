/*
 * Collects an image map's area children (rectangle, circle and polygon) as NamedValue pairs of
 * element name and parsed area, keeping document order. The reader constructor parses them with a
 * loop that stops at the element's own end tag and skips unknown children. addArea instead makes
 * an empty area by name and is what the factory delegate calls. writeTo writes each stored area as
 * a draw-prefixed element named by its pair name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ImageMapElementData extends XmlElementBase {
	/**
	 * Each entry's name is one of the three table names and its value the matching area type; the
	 * casts in writeTo depend on that pairing.
	 */
	private List<NamedValue> areas;
	private NamedValue.NamedValueFactory factory;

	/**
	 * Index 0, 1 and 2 mean rectangle, circle and polygon in addArea, parseContent and writeTo
	 * alike, so reordering this table changes all three.
	 */
	private static final NameTable AREA_NAMES = new NameTable("area-rectangle", "area-circle", "area-polygon");

	public ImageMapElementData() {

		initialize();
	}

	public ImageMapElementData(XmlReader reader) {

		parseElement(reader);
	}

	/**
	 * For example, "area-circle" gives index 1, so a new empty CircleAreaData is wrapped, appended
	 * to areas and returned for the caller to fill; a name outside the table throws.
	 */
	private NamedValue addArea(String name) {
		NamedValue namedValue;
		switch (AREA_NAMES.indexOf(name)) {
			case 0:
				namedValue = new NamedValue("area-rectangle", new RectangleAreaData());
				break;
			case 1:
				namedValue = new NamedValue("area-circle", new CircleAreaData());
				break;
			case 2:
				namedValue = new NamedValue("area-polygon", new PolygonAreaData());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", name));
		}
		areas.addItem(namedValue);
		return namedValue;
	}

	@Override
	protected void reset() {
		areas = new List<NamedValue>();
	}

	@Override
	protected void parseContent(XmlReader reader) {
		boolean skipped = false;
		String startTag = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// after skip() the reader already stands on the next node, so it is not read again
		while (skipped && !reader.isEof() || reader.read()) {
			skipped = false;
			if (reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), startTag)) {
				break;
			}
			if (reader.getNodeType() != 1) {
				continue;
			}
			NamedValue namedValue;
			// Each known child is parsed by its own area constructor from the current reader
			// position.
			switch (AREA_NAMES.indexOf(reader.getName())) {
				case 0:
					RectangleAreaData rect = new RectangleAreaData(reader);
					namedValue = new NamedValue("area-rectangle", rect);
					break;
				case 1:
					CircleAreaData circ = new CircleAreaData(reader);
					namedValue = new NamedValue("area-circle", circ);
					break;
				case 2:
					PolygonAreaData poly = new PolygonAreaData(reader);
					namedValue = new NamedValue("area-polygon", poly);
					break;
				default:
					reader.skip();
					skipped = true;
					continue;
			}
			// Reached only through the three break cases; unknown elements continue before this
			// line.
			areas.addItem(namedValue);
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		List.Enumerator<NamedValue> enumerator = areas.iterator();
		try {
			while (enumerator.hasNext()) {
				NamedValue area = enumerator.next();
				switch (AREA_NAMES.indexOf(area.getName())) {
					case 0:
						((RectangleAreaData) area.getValue()).writeTo("draw", writer, area.getName());
						break;
					case 1:
						((CircleAreaData) area.getValue()).writeTo("draw", writer, area.getName());
						break;
					case 2:
						((PolygonAreaData) area.getValue()).writeTo("draw", writer, area.getName());
						break;
				}
			}
		} finally {
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}

	private void readAttributes(XmlReader xmlReader) {
	}

	public static abstract class AreaAppender extends Delegate {
	}

	public static abstract class AreaFactory extends Delegate {
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		// Forwards create to addArea, so names passed to the delegate add areas to this instance's
		// list.
		factory = new NamedValue.NamedValueFactory() {

			@Override
			public NamedValue create(String x) {

				return addArea(x);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ImageMapElementData.AddAreasInternal(System.String)";
			}
		};
	}
}
