/*
 * Maps one XML element whose children are geoHierarchyEntity elements to a list of
 * GeoHierarchyEntityData, kept in the order they appear, and writes that list back out. The reader
 * constructor passes the element to parseElement, and parseContent then walks the child nodes up
 * to the element's own end tag, parsing each matching child and skipping everything else. writeTo
 * emits the element under the caller's prefix but each entity under the cx prefix, so the two
 * prefixes can differ. The list that reset creates is the one parseContent appends to and writeTo
 * iterates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoChildEntitiesData extends XmlElementBase {
    /**
     * Lookup table of child local names: index 0 is the only name parsed, and any other name
     * reaches the default branch and is skipped.
     */
    private static final NameTable geoHierarchyEntityKeys = new NameTable("geoHierarchyEntity");
    /**
     * Entities in document order; every parsed geoHierarchyEntity is appended, so duplicates are
     * kept.
     */
    private List<GeoHierarchyEntityData> entities;
    private GeoHierarchyEntityData.AppendDelegate appendEntityDelegate;
    private GeoHierarchyEntityData.AddDelegate addEntityDelegate;

    public GeoChildEntitiesData() {
        initialize();
    }

    @Override
    protected void reset() {
        entities = new List<GeoHierarchyEntityData>();
    }

    public GeoChildEntitiesData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Saved so the loop stops only at the end tag with this element's own local name; end tags
        // with other names are passed over.
        String localName = reader.getLocalName();
        boolean justRead = false;
        readAttributes(reader);
        // An empty element such as <x/> has no children and no end tag, so the loop is not entered
        // and the list stays empty.
        if (!((reader.isEmptyElement()))) {
            do {
                // after skip() the reader already stands on the next node
                if ((!justRead) || (reader.isEof())) {
                    // A failed read means the input has ended, and that also ends the loop.
                    if (!((reader.read()))) {
                        break;
                    }
                }
                justRead = false;
                int nodeType = reader.getNodeType();
                if (nodeType == 15) { // end element
                    if (StringHelper.areEqual(reader.getLocalName(), localName)) {
                        break;
                    }
                    continue;
                }
                if (nodeType == 1) { // element
                    switch (geoHierarchyEntityKeys.indexOf(reader.getLocalName())) {
                        case 0: {
                            GeoHierarchyEntityData entityValue;
                            // The child is built from the reader at its start tag; justRead stays
                            // false, so the next pass calls read() again.
                            entityValue = new GeoHierarchyEntityData(reader);
                            entities.addItem(entityValue);
                            break;
                        }

                        default:
                            // Unknown elements and their subtrees are dropped and are not written
                            // back later.
                            reader.skip();
                            justRead = true;
                            break;
                    }
                }
            }
            while (true);
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        {
            // The enumerator is disposed in finally, so this happens even when a child's writeTo
            // throws, but only if it implements IDisposable.
            List.Enumerator<GeoHierarchyEntityData> tempEnumerator_in_entities = entities.iterator();
            try {
                
                while (tempEnumerator_in_entities.hasNext()) {
                    GeoHierarchyEntityData entity = tempEnumerator_in_entities.next();
                    // Children always use the cx prefix and the fixed name geoHierarchyEntity,
                    // whatever prefix and name this element was given.
                    entity.writeTo("cx", writer, "geoHierarchyEntity");
                }
            } finally {
                if (TypeUtil.isInstanceOf(tempEnumerator_in_entities, IDisposable.class)) {
                    tempEnumerator_in_entities.dispose();
                }
            }
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate only reports a fixed identifier string built from a type name and a method
        // signature.
        addEntityDelegate = new GeoHierarchyEntityData.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesElementData" + "." + "AddGeoHierarchyEntityInternal()";
            }
        };
        appendEntityDelegate = new GeoHierarchyEntityData.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesElementData" + "." + "AppendGeoHierarchyEntityInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoHierarchyEntityElementData)";
            }
        };
    }

    /**
     * GeoChildEntitiesQueryResultData declares its delegate fields for the geoChildEntities child
     * with these two types.
     */
    public static abstract class SetDelegate extends MulticastDelegate {
    }

    public static abstract class AddDelegate extends MulticastDelegate {
    }
}
