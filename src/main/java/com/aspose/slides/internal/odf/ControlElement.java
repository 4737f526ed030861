/*
 * Models a control element with the attributes spid, name, showAsIcon, r:id, imgW and imgH, and
 * with optional extLst and pic children. Parsing reads the attributes, converting the image size
 * from EMUs to points, then builds each known child through its parsing constructor and skips the
 * rest. writeTo does the reverse. It writes only attributes that differ from the reset defaults,
 * declares the relationships namespace when r:id needs it, and converts the sizes back to EMUs.
 * The add methods exposed through delegates allow at most one extLst and one pic.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory;
import com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter;
import com.aspose.slides.internal.odf.PicElement.PicCreator;
import com.aspose.slides.internal.odf.PicElement.PicSetter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ControlElement extends XmlElementBase {
	/**
	 * One table serves both lookups. Indices 0 and 1 name child elements and 2 to 7 name
	 * attributes, so an attribute named extLst or pic falls to the default case and is ignored.
	 */
	private static final NameTable attrNames
	= new NameTable(new String[] {"extLst", "pic", "spid", "name", "showAsIcon", "r:id", "imgW", "imgH"});
	public ControlElement() {
		initialize();
	}

	@Override
	protected void onInitialized() {
	}

	private PicCreator picCreator;
	private PicSetter picSetter;
	private ExtensionListSetter extLstSetter;
	private ExtensionListElement extLst;
	/**
	 * Sizes in points; NaN marks a size as absent, which reset sets and writeTo checks.
	 */
	private double imgH;
	private double imgW;
	private boolean showAsIcon;
	private String spid;
	private PicElement pic;
	private String relId;
	private String name;
	public final PicCreator getPicCreator() {
		return this.picCreator;
	}

	public ControlElement(XmlReader reader) {
		parseElement(reader);
	}

	// imgW and imgH are stored in EMUs in the XML (12700 per point)
	private void readAttributes(XmlReader reader) {
		boolean hasValue;
		w0: while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			{
				switch (attrNames.indexOf(reader.getLocalName())) {
				case 2: {
					spid = reader.getValue();
					hasValue = true;
					break;
				}

				case 3: {
					name = reader.getValue();
					hasValue = true;
					break;
				}

				case 4: {
					showAsIcon = XmlIntegerConverter.parseBoolean(reader
							.getValue());
					hasValue = true;
					break;
				}

				case 5: {
					relId = reader.getValue();
					hasValue = true;
					break;
				}

				// For example, imgW="914400" gives 914400 / 12700 = 72.0 points.
				case 6: {
					imgW = XmlIntegerConverter.parseDouble(reader.getValue())
							/ 12700.0;
					hasValue = true;
					break;
				}

				case 7: {
					imgH = XmlIntegerConverter.parseDouble(reader.getValue())
							/ 12700.0;
					hasValue = true;
					break;
				}

				default: {
					hasValue = false;
					break;
				}

				}
			}

			// Entries with a prefix, such as r:id at index 5, can only match here, because a local
			// name carries no prefix. For example, r:id="rId2" misses as "id" on the first lookup
			// and is stored in relId on this one.
			if (!hasValue) {
				switch (attrNames.indexOf(readQualifiedName(reader))) {
				case 2: {
					spid = reader.getValue();
					continue w0;
				}

				case 3: {
					name = reader.getValue();
					continue w0;
				}

				case 4: {
					showAsIcon = XmlIntegerConverter.parseBoolean(reader
							.getValue());
					continue w0;
				}

				case 5: {
					relId = reader.getValue();
					continue w0;
				}

				case 6: {
					imgW = XmlIntegerConverter.parseDouble(reader.getValue())
							/ 12700.0;
					continue w0;
				}

				case 7: {
					imgH = XmlIntegerConverter.parseDouble(reader.getValue())
							/ 12700.0;
					continue w0;
				}

				default:
					break;
				}
			}

		}

		reader.moveToElement();
	}

	@Override
	protected void reset() {
		// name defaults to "" rather than null, and writeTo treats "" as absent; spid and relId
		// instead use null as absent.
		name = "";
		showAsIcon = false;
		imgW = Double.NaN;
		imgH = Double.NaN;

	}
	public final void setRelId(String value) {
		relId = value;
	}

	@Override
	protected void initDelegates() {
		extLstCreator = new ExtensionListFactory() {
			@Override public ExtensibleElementData create() {
				return addExtLst();
			}
			@Override public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData.AddExtLstInternal()";
			}
		};

		extLstSetter = new ExtensionListSetter() {
			@Override public void set(ExtensibleElementData obj) {
				setExtLst(obj);
			}
			@Override public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};

		// picCreator is handed out through getPicCreator, while picSetter only reports an
		// identifier string.
		picCreator = new PicCreator() {
			@Override public PicElement create() {
				return addPic();
			}
			@Override public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData.AddPicInternal()";
			}
		};

		picSetter = new PicSetter() {

			@Override public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData.SetPicInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData)";
			}
		};
	}
	public final void setImgW(double value) {
		imgW = value;
	}

	public final void setImgH(double value) {
		imgH = value;
	}
	public final void setName(String value) {
		name = value;
	}

	/**
	 * The cast needs an ExtensionListElement, and any other subtype raises ClassCastException.
	 */
	private void setExtLst(ExtensibleElementData item) {
		extLst = (ExtensionListElement)item;
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String expectedName = reader.getName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// set after a skip, which has already moved the reader on
		boolean canRead = false;

		while (canRead && !reader.atEnd() || reader.canRead()) {
			canRead = false;
			if (reader.getNodeType() == 15
					&& StringHelper.equals(reader.getName(), expectedName)) {
				break;
			} else {
				if (reader.getNodeType() != 1) {
					continue;
				}
			}

			String tag = reader.getName();
			switch (attrNames.indexOf(tag)) {
			case 0: {
				{
					ExtensionListElement item = new ExtensionListElement(reader);

					extLst = item;
					continue;
				}
			}

			case 1: {
				{
					PicElement item = new PicElement(reader);

					pic = item;
					continue;
				}
			}

			default: {
				reader.skip();
				canRead = true;
				continue;
			}

			}
		}
	}
	public final void setSpid(String value) {
		spid = value;
	}

	@Override public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		String value;
		if ((value = spid) != null) {
			writer.writeAttributeString("spid", value);
		}

		if (!"".equals(this.name)) {
			writer.writeAttributeString("name", this.name);
		}

		if (showAsIcon) {
			writer.writeAttributeString("showAsIcon", showAsIcon ? "1" : "0");
		}

		// The r prefix is declared on this element only when the writer has no prefix bound to the
		// relationships namespace yet, so a declaration on an ancestor is reused.
		if (relId != null) {
			if (writer
					.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
				writer
				.writeAttribute("xmlns", "r", null,
						"http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			}

			writer.writeAttributeString("r:id", relId);
		}

		// Converts points back to EMUs with rounding, so 72.0 × 12700 gives 914400; a NaN size
		// writes nothing.
		if (!DoubleUtils.isNaN(imgW)) {
			writer.writeAttributeString("imgW", XmlIntegerConverter
					.formatInt(TypeUtil.convertInt(MathHelper.round(this.imgW * 12700.0), 14)));
		}

		if (!DoubleUtils.isNaN(imgH)) {
			writer.writeAttributeString("imgH", XmlIntegerConverter
					.formatInt(TypeUtil.convertInt(MathHelper.round(this.imgH * 12700.0), 14)));
		}

		// Children come after all attributes, with extLst before pic, whatever order they were
		// parsed in.
		if (extLst != null) {
			extLst.writeTo("p", writer, "extLst");
		}

		if (pic != null) {
			pic.writeTo("p", writer, "pic");
		}

		writer.writeEndElement();
	}
	/**
	 * A second call throws instead of replacing the existing extension list.
	 */
	private ExtensibleElementData addExtLst() {
		if (extLst != null) {
			throw new Exception("Only one <extLst> element can be added.");
		} else
			return (extLst = new ExtensionListElement());
	}

	private ExtensionListFactory extLstCreator;
	/**
	 * Like addExtLst, this refuses a second pic rather than overwriting the first.
	 */
	private PicElement addPic() {
		if (pic != null)
			throw new Exception("Only one <pic> element can be added.");
		return (pic = new PicElement());
	}
	public final boolean isShowAsIcon() {
		return this.showAsIcon;
	}
	public final String getRelId() {
		return this.relId;
	}

	public final double getImgW() {
		return this.imgW;
	}

	public final double getImgH() {
		return this.imgH;
	}

	public final PicElement getPic() {
		return this.pic;
	}

	public final String getSpid() {
		return this.spid;
	}
	public final String getName() {
		return this.name;
	}


	/**
	 * Delegate type for callbacks that produce a new ControlElement.
	 */
	public static abstract class ControlCreator extends Delegate {

		public abstract ControlElement create();
	}

	public static abstract class ControlSetter extends Delegate {

	}

}
