/*
 * Models a light rig element: a rig attribute, a dir attribute and an optional rot child that
 * holds sphere coordinates. parseContent reads the attributes, turning their text into ints
 * through LightRigTypes and EdgeDirection, then parses a rot child into a SphereCoordinates.
 * writeTo formats the ints back and writes rot after them. reset sets both ints to -1.
 * initDelegates builds a factory that adds a rot child through addRotation, which permits only
 * one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LightRigElementData extends XmlElementBase {
    /**
     * Index 0 is the child element name and indexes 1 and 2 are attribute names; the switches
     * below depend on these positions.
     */
    private static final NameTable attributeNames = new NameTable("rot", "rig", "dir");
    private int rig;

    private SphereCoordinates rotation;
    private int direction;

    public LightRigElementData() {
        initialize();
    }

    @Override
    protected void initDelegates() {
        // The factory calls addRotation on this instance; the setter delegate below carries only
        // its id string.
        addRotDelegate = new SphereCoordinates.SphereCoordinatesHolder() {
            @Override
            public SphereCoordinates create() {
                return addRotation();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_LightRigElementData.AddRotInternal()";
            }
        };
        setRotDelegate = new SphereCoordinates.SphereCoordinatesBase() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_LightRigElementData.SetRotInternal(Aspose.Slides.PptxSerialization.PartParser" +
                        ".XmlParser" +
                        ".a_CT_SphereCoordsElementData)";
            }
        };
    }

    public LightRigElementData(final XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean isRecognized = true;
            // The first lookup uses the name as written. An unmatched name is retried through
            // readQualifiedName below and otherwise ignored, which includes rot given as an
            // attribute.
            switch (attributeNames.indexOf(reader.getName())) {
                case 1:
                    rig = LightRigTypes.parseLightRig(reader.getValue());
                    break;
                case 2:
                    direction = EdgeDirection.parseDirection(reader.getValue());
                    break;
                default:
                    isRecognized = false;
                    break;
            }

            if (!isRecognized) {
                // retry with the namespace-qualified attribute name
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 1:
                        rig = LightRigTypes.parseLightRig(reader.getValue());
                        break;
                    case 2:
                        direction = EdgeDirection.parseDirection(reader.getValue());
                        break;
                }
            }
        }

        // Moves the reader back onto the element after the last attribute, so parseContent
        // continues from the element node.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // rig and direction hold -1 until an attribute or a setter assigns them; writeTo formats
        // them either way.
        rig = -1;
        direction = -1;
    }

    @Override
    protected void parseContent(final XmlReader reader) {
        final String localName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        boolean unknown = false;
        while ((unknown && !reader.isEof()) || reader.read()) {
            // node type 15 is an end element
            if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), localName)) {
                return;
            }

            unknown = false;
            // node type 1 is an element
            if (reader.getNodeType() == 1) {
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // A second rot child replaces the first; only addRotation rejects
                        // duplicates.
                        rotation = new SphereCoordinates(reader);
                        break;
                    default:
                        // skipping already moves the reader to the next node
                        unknown = true;
                        reader.skip();
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(final String prefix, final XmlWriter writer, final String name) {
        writer.writeStartElement(prefix, name, null);
        // Both attributes are written on every call, unlike the optional rot child. They come
        // first because attributes must precede child content.
        writer.writeAttribute("rig", LightRigTypes.formatLightRig(rig));
        writer.writeAttribute("dir", EdgeDirection.formatDirection(direction));

        if (rotation != null) {
            rotation.writeTo("a", writer, "rot");
        }

        writer.writeEndElement();
    }

    /**
     * Throws when a rotation already exists, whether it was parsed or added. Otherwise it stores a
     * new SphereCoordinates and returns it for the caller to fill.
     */
    private SphereCoordinates addRotation() {
        if (rotation != null) {
            throw new Exception("Only one <rot> element can be added.");
        }

        rotation = new SphereCoordinates();
        return rotation;
    }

    @Override
    protected void onInitialized() {
    }

    private SphereCoordinates.SphereCoordinatesHolder addRotDelegate;

    /**
     * Returns the factory built in initDelegates; it is null until initDelegates assigns it.
     */
    public final SphereCoordinates.SphereCoordinatesHolder getAddRotDelegate() {
        return addRotDelegate;
    }

    private SphereCoordinates.SphereCoordinatesBase setRotDelegate;

    public final SphereCoordinates getRotation() {
        return rotation;
    }

    public final int getRig() {
        return rig;
    }

    public final void setRig(int value) {
        rig = value;
    }

    public final int getDirection() {
        return direction;
    }

    public final void setDirection(int value) {
        direction = value;
    }
}
