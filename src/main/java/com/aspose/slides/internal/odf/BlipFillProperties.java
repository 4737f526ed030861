/*
 * Models a DrawingML blip fill: an optional blip, an optional source rectangle, one fill mode that
 * is either tile or stretch, and the dpi and rotWithShape attributes. Parsing fills these from the
 * reader and skips unknown child elements. A builder can instead get the children through the
 * exposed factories, and each factory refuses a second blip, srcRect or fill mode. writeTo writes
 * an attribute only when it differs from the unset marker that reset gives it, then writes the
 * children in the order blip, srcRect, fill mode.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BlipFillProperties extends XmlElementBase {
    private BlipElementData blip;
    private Margins srcRect;
    /**
     * The name is tile or stretch and the value is the matching TileEffect or StretchInfo. writeTo
     * chooses which type to cast the value to by this name.
     */
    private NamedValue fillMode;
    /**
     * Unsigned 32-bit value held in a long. 4294967295 (all 32 bits set) marks it as unset.
     */
    private long dpi;
    /**
     * -1 means unset. writeTo writes 1 for the value 1 and 0 for any other value.
     */
    private byte rotWithShape;

	/**
	 * Indexes 0 to 3 name child elements and indexes 4 to 5 name attributes. addFillMode,
	 * readAttributes, parseContent and writeTo all switch on these positions.
	 */
	private static final NameTable blipAttributeNames =
			new NameTable("blip","srcRect","tile","stretch","dpi","rotWithShape");
    private Margins.MarginsFactory srcRectFactory;
	public final Margins.MarginsFactory getSrcRectFactory() {
		return srcRectFactory;
	}
    private Margins.MarginsBase srcRectSetter;

    private BlipElementData.EffectFactoryBase blipFactory;
	public final BlipElementData.EffectFactoryBase getBlipFactory() {
		return this.blipFactory;
	}
	private BlipElementData.SetterBase blipSetter;
    private NamedValue.NamedValueFactory fillModeFactory;
	public final NamedValue.NamedValueFactory getFillModeFactory() {
		return fillModeFactory;
	}

    public BlipFillProperties() {
		initialize();
    }
	public BlipFillProperties(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

    /**
     * Called through fillModeFactory. tile maps to a new TileEffect and stretch to a new
     * StretchInfo, and any other name throws. It also throws if a fill mode already exists, so
     * this path can set only one mode.
     */
    private NamedValue addFillMode(String name) {
		if(fillMode != null)
		{
			throw new Exception("FillModeProperties already is initialized.");
		}
		NamedValue fillMode;
		switch(blipAttributeNames.indexOf(name))
		{
		case 2:
			fillMode = new NamedValue("tile", new TileEffect());
			break;

		case 3:
			fillMode = new NamedValue("stretch", new StretchInfo());
			break;

		default:
			throw new Exception(StringHelper.concat("Wrong element: ", name));
		}
		this.fillMode = fillMode;
		return this.fillMode;
    }
    /**
     * Matches each attribute first by its raw name and, only if that fails, by the name
     * readQualifiedName returns. Names that match neither are ignored without error.
     */
    private void readAttributes(XmlReader reader) {
		while(reader.moveToNextAttribute())
		{
			if("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch(blipAttributeNames.indexOf(reader.getName()))
			{
			case 4:
				// Masking with 4294967295 keeps only the low 32 bits, so the stored value stays in
				// the unsigned range 0 to 4294967295.
				this.dpi = XmlIntegerConverter.parseUInt32(reader.getValue()) & 4294967295L;
				continue;

			case 5:
				rotWithShape = toByte(reader.getValue());
				continue;
			}
			switch(blipAttributeNames.indexOf(readQualifiedName(reader)))
			{
			case 4:
				dpi = XmlIntegerConverter.parseUInt32(reader.getValue()) & 4294967295L;
				break;

			case 5:
				rotWithShape = toByte(reader.getValue());
				break;
			}
		}
		reader.moveToElement();
    }

    @Override
    protected void initDelegates() {
		// Each factory creates a child, stores it on this instance and returns it, so callers fill
		// the child in place.
		blipFactory = new BlipElementData.EffectFactoryBase() {
            @Override
            public BlipElementData create() {
                return createBlip();
            }

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipFillPropertiesElementData.AddBlipInternal()";
			}
		};
		blipSetter = new BlipElementData.SetterBase () {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipFillPropertiesElementData.SetBlipInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipElementData)";
			}
		};
		srcRectFactory = new Margins.MarginsFactory() {
			@Override
			public Margins create() {
				return createSrcRect();
			}
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipFillPropertiesElementData.AddSrcRectInternal()";
			}
		};
		srcRectSetter = new Margins.MarginsBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipFillPropertiesElementData.SetSrcRectInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_RelativeRectElementData)";
			}
		};
		fillModeFactory = new NamedValue.NamedValueFactory() {
			@Override
			public NamedValue create(String string) {
				return addFillMode(string);
			}
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipFillPropertiesElementData.AddFillModePropertiesInternal(System.String)";
			}
		};
    }
    @Override
    protected void reset() {
		// dpi with all bits set and rotWithShape at -1 mean unset, so writeTo leaves out both
		// attributes until they are given values.
		dpi = 4294967295L;
		rotWithShape = -1;
    }

	public final void setRotWithShape(byte value) {
		rotWithShape = value;
	}
	public final void setDpi(long value) {
		dpi = value;
	}

    @Override
    protected void parseContent(XmlReader reader) {
		// Kept so the loop stops at this element's own end tag.
		String name = reader.getLocalName();
		readAttributes(reader);
		if(reader.isEmptyElement())
		{
			return;
		}
		// set after skip(), which already leaves the reader on the next node
		boolean flag = false;
		do
		{
			// read() is called only when flag is false or at EOF. The loop ends when read fails or
			// at the end element (type 15) whose local name matches the start tag.
			if((!flag || reader.isEOF()) && !reader.read() || reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), name))
			{
				return;
			}
			flag = false;
			// Only element nodes (type 1) go to the switch.
			if(reader.getNodeType() != 1)
			{
				continue;
			}
			switch(blipAttributeNames.indexOf(reader.getLocalName()))
			{
			case 0:
				// Each child constructor parses from the reader. A repeated blip or srcRect
				// replaces the earlier one.
				blip = new BlipElementData(reader);
				break;

			case 1:
				srcRect = new Margins(reader);
				break;

			case 2:
				// Parsing sets the fill mode directly, so a later tile or stretch replaces an
				// earlier one without the check that addFillMode makes.
				fillMode = new NamedValue("tile", new TileEffect(reader));
				break;

			case 3:
				fillMode = new NamedValue("stretch", new StretchInfo(reader));
				break;

			default:
				// Unknown children are skipped whole. flag stops the next pass from reading past
				// the node where skip() left the reader.
				reader.skip();
				flag = true;
				break;
			}
		} while(true);
    }
    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
		// When the prefix a is already bound to the DrawingML namespace, a null namespace is
		// passed so the element reuses that binding. Otherwise the namespace URI is passed with
		// the caller's prefix.
		writer.writeStartElement(prefix, name, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
		// Example: after reset, dpi is 4294967295, so this test is false and no dpi attribute is
		// written. dpi 96 writes dpi="96".
		if((dpi & 4294967295L) != 4294967295L)
		{
			writer.writeAttribute("dpi", XmlIntegerConverter.formatUInt32(dpi));
		}
		if(rotWithShape != -1)
		{
			writer.writeAttribute("rotWithShape", rotWithShape == 1 ? "1" : "0");
		}
		if(blip != null)
		{
			blip.writeTo("a", writer, "blip");
		}
		if(srcRect != null)
		{
			srcRect.writeTo("a", writer, "srcRect");
		}
		if(fillMode != null)
		{
			// The fill mode's name decides which concrete type its value is cast to before it is
			// written.
			switch(blipAttributeNames.indexOf(fillMode.getName()))
			{
			case 2:
				((TileEffect)fillMode.getValue()).writeTo("a", writer, fillMode.getName());
				break;

			case 3:
				((StretchInfo)fillMode.getValue()).writeTo("a", writer, fillMode.getName());
				break;
			}
		}
		writer.writeEndElement();
    }

    /**
     * Called through blipFactory. A second call throws instead of replacing the existing blip.
     */
    private BlipElementData createBlip() {
		if(blip != null)
		{
			throw new Exception("Only one <blip> element can be added.");
		}
		else
		{
			blip = new BlipElementData();
			return blip;
		}
    }
    /**
     * Called through srcRectFactory. Like createBlip, it allows only one srcRect per instance.
     */
    private Margins createSrcRect() {
       if(srcRect != null)
       {
          throw new Exception("Only one <srcRect> element can be added.");
       }
       else
       {
          srcRect = new Margins();
          return srcRect;
       }
    }
	public final long getDpi() {
		return dpi;
	}
	public final byte getRotWithShape() {
		return rotWithShape;
	}
	public final BlipElementData getBlip() {
		return blip;
	}
	public final Margins getSrcRect() {
		return srcRect;
	}
	public final NamedValue getFillMode() {
		return fillMode;
	}

    @Override
    protected void onInitialized() {
    }
}
