/*
 * Models a camera element with a preset, a field-of-view value, a zoom value and an optional
 * single rotation child, read from and written back to XML. Parsing starts in the XmlReader
 * constructor. Its parseContent reads the three attributes through readAttributes, then scans the
 * child elements and builds a SphereCoordinates for each "rot" child. writeTo emits the element
 * again and leaves out fov and zoom while they still hold the defaults set in reset. Code that
 * builds a camera without a reader adds the rotation through the factory returned by
 * getRotationFactory, which permits only one rotation.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CameraData extends XmlElementBase {
    private int presetType;
    private float zoom;
    private float fov;
    private SphereCoordinates rotation;
    /**
     * One table serves two lookups: indexes 1 to 3 name the attributes handled in readAttributes,
     * and index 0 names the only child element that parseContent understands.
     */
    private static final NameTable attrNames = new NameTable("rot", "prst", "fov", "zoom");
    private SphereCoordinates.SphereCoordinatesBase rotationSetter;
    private SphereCoordinates.SphereCoordinatesHolder rotationFactory;

    public CameraData() {
        initialize();
    }

    @Override
    protected void initDelegates() {
        // Wraps addRotation in a delegate object so callers can add the rotation child through it;
        // getDelegateId returns a fixed identifier string.
        rotationFactory = new SphereCoordinates.SphereCoordinatesHolder() {
            @Override
            public SphereCoordinates create() {
                return CameraData.this.addRotation();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CameraElementData.AddRotInternal()";
            }
        };
        rotationSetter = new SphereCoordinates.SphereCoordinatesBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CameraElementData.SetRotInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SphereCoordsElementData)";
            }
        };
    }

    public final SphereCoordinates.SphereCoordinatesHolder getRotationFactory() {
        return rotationFactory;
    }

    public CameraData(XmlReader xml) {
        parseElement(xml);
    }

    /**
     * Walks every attribute and ignores namespace declarations. A name that does not match by
     * local name is tried again with readQualifiedName. Attributes that match neither way,
     * including "rot", are left alone.
     */
    private void readAttributes(XmlReader xml) {
        while (xml.moveToNextAttribute()) {
            if ("xmlns".equals(xml.getPrefix())) continue;
            boolean setAttribute = false;
            int attribute = attrNames.indexOf(xml.getLocalName());
            switch (attribute) {
                case 3:
                    // A value ending in '%' is read as a plain number, so "150%" gives 150;
                    // otherwise the integer is divided by 1000, so "150000" also gives 150.
                    if (xml.getValue().charAt(xml.getValue().length() - 1) == '%')
                        zoom = (float) XmlIntegerConverter.toDouble(StringHelper.substring(xml.getValue(), 0, xml.getValue().length() - 1));
                    else
                        zoom = XmlIntegerConverter.toInt32(xml.getValue()) / 1000f;
                    setAttribute = true;
                    break;
                case 2:
                    // The integer is divided by 60000, so "2700000" yields 45, which is the
                    // default set in reset.
                    fov = XmlIntegerConverter.toInt64(xml.getValue()) / 60000f;
                    setAttribute = true;
                    break;
                case 1:
                    presetType = CameraPresetNames.presetIndex(xml.getValue());
                    setAttribute = true;
                    break;
            }
            if (!setAttribute) {
                attribute = attrNames.indexOf(readQualifiedName(xml));
                switch (attribute) {
                    case 3:
                        if (xml.getValue().charAt(xml.getValue().length() - 1) == '%')
                            zoom = (float) XmlIntegerConverter.toDouble(StringHelper.substring(xml.getValue(), 0, xml.getValue().length() - 1));
                        else
                            zoom = XmlIntegerConverter.toInt32(xml.getValue()) / 1000f;
                        break;
                    case 2:
                        fov = XmlIntegerConverter.toInt64(xml.getValue()) / 60000f;
                        break;
                    case 1:
                        presetType = CameraPresetNames.presetIndex(xml.getValue());
                        break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element, so that parseContent can
        // test isEmptyElement and read the children.
        xml.moveToElement();
    }

    @Override
    protected void reset() {
        // writeTo compares against these defaults and omits fov 45 and zoom 100 on output; -1
        // marks that no preset index has been set.
        fov = 45f;
        zoom = 100f;
        presetType = -1;
    }

    @Override
    protected void onInitialized() {
    }

    public final void  setZoom(float zoom) {
        this.zoom = zoom;
    }

    public final void setFov(float fov) {
        this.fov = fov;
    }

    public final void setPresetType(int value) {
        presetType = value;
    }

    @Override
    protected void parseContent(XmlReader xml) {
        // Kept so the loop stops on the closing node that carries this element's own name, not on
        // the end of a nested element.
        String elementTo = xml.getName();
        readAttributes(xml);

        if (xml.isEmptyElement())
            return;

        // after skip() the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // When the previous step skipped a subtree, the current node is examined without reading;
        // at end of input the condition falls through to read().
        while (((skipped && !xml.isEof()) || xml.read())
                && (xml.getNodeType() != 15 || !StringHelper.areEqual(xml.getName(), elementTo))) {
            skipped = false;

            if (xml.getNodeType() != 1)
                continue;

            switch (attrNames.indexOf(xml.getName())) {
                case 0:
                    // A second "rot" child replaces the first one here, unlike addRotation, which
                    // refuses a second rotation.
                    rotation = new SphereCoordinates(xml);
                    break;
                default:
                    xml.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String pfx, XmlWriter xml, String elementName) {
        xml.writeStartElement(pfx, elementName, null);

        // prst is written unconditionally, so every output carries a preset name derived from
        // presetType, including the -1 default.
        xml.writeAttribute("prst", CameraPresetNames.presetName(presetType));

        // Reverses the parsing scale: fov 30 becomes round(30 × 60000) = 1800000.
        if (fov != 45f)
            xml.writeAttribute("fov", XmlIntegerConverter.formatNumber(TypeUtil.changeType(MathHelper.round(fov * 60000f), 14)));

        // With usePercentValues, zoom 150 is written as the formatted float followed by "%";
        // otherwise it becomes round(150 × 1000) = 150000. Both forms are ones that readAttributes
        // accepts.
        if (zoom != 100f)
            xml.writeAttribute("zoom", xml.usePercentValues ? StringHelper.concat(XmlIntegerConverter.formatFloat(zoom), "%") : XmlIntegerConverter.formatNumber(TypeUtil.changeType(Double.valueOf(MathHelper.round(zoom * 1000f)), 14)));
        
        // The rotation child always gets the "a" prefix, whatever pfx the camera element itself
        // received.
        if (rotation != null)
            rotation.writeTo("a", xml, "rot");
        

        xml.writeEndElement();
    }

    /**
     * Backs the rotation factory. It creates an empty SphereCoordinates and stores it as the
     * single rotation, and it throws if a rotation already exists, whether from parsing or from an
     * earlier call.
     */
    private SphereCoordinates addRotation() {
        if (rotation != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <rot> element can be added.");

        rotation = new SphereCoordinates();

        return rotation;
    }

    public final float getZoom() {
        return zoom;
    }

    public final SphereCoordinates getRotation() {
        return rotation;
    }

    public final int getPresetType() {
        return presetType;
    }

    public final float getFov() {
        return fov;
    }
}
