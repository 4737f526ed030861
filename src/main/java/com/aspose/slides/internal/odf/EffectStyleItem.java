/*
 * Models an effect style entry: one effect container, either an effect list or an effect DAG kept
 * with its name in a NamedValue, plus optional scene3d and sp3d children. parseContent fills these
 * from the children of the current element. createContainer and the add methods build them empty
 * for callers through the factory delegates, and the two setter delegates replace scene3d or sp3d
 * outright. writeTo writes the container first, then scene3d, then sp3d, each under prefix "a",
 * and leaves out any that are null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EffectStyleItem extends XmlElementBase {
    /**
     * The first two names are the container kinds and the last two are the 3D children.
     * parseContent, createContainer and writeTo all depend on these positions.
     */
    private static final NameTable effectChildNames = new NameTable(new String[] {  "effectLst", "effectDag", "scene3d", "sp3d" });


    public EffectStyleItem() {
        initialize();
    }

    public EffectStyleItem(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
        // The container factory accepts only the two container names. For instance,
        // createContainer("scene3d") gets index 2, hits the default branch and throws "Wrong
        // element".
        this.containerFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return EffectStyleItem.this.createContainer(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData.AddEffectPropertiesInternal(System.String)";
            }
        };
        this.scene3dFactory = new Scene3d.Scene3dFactory() {
            @Override
            public Scene3d create() {
                return EffectStyleItem.this.addScene3d();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData.AddScene3dInternal()";
            }
        };

        // Unlike the factories, the setter delegates assign directly. They replace any existing
        // value without a check, or clear it when given null.
        this.scene3dSetter = new Scene3d.Scene3dSetter2() {
            @Override
            public void apply(Scene3d value) {
                EffectStyleItem.this.setScene3d(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)";
            }
        };

        this.sp3dFactory = new Shape3DElementData.Shape3DElementDataAdder() {
            @Override
            public Shape3DElementData create() {
                return EffectStyleItem.this.addSp3d();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData.AddSp3dInternal()";
            }
        };

        this.sp3dSetter = new Shape3DElementData.Shape3DElementDataSetter() {
            @Override
            public void apply(Shape3DElementData value) {
                EffectStyleItem.this.setSp3d(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData.SetSp3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData)";
            }
        };
    }

    @Override
    protected void reset() {
    }

    /**
     * Follows the same single-container rule as EffectProperties: the first successful call fixes
     * the container, and later calls throw even when they pass the same name.
     */
    private NamedValue createContainer(String name) {
        if (this.container != null) {
            throw new com.aspose.slides.exceptions.Exception("EffectProperties already is initialized.");
        }

        switch (effectChildNames.getIndex(name)) {
        case 0:
            this.container = new NamedValue("effectLst", new EffectList());
            break;
        case 1:
            this.container = new NamedValue("effectDag", new EffectDagElement());
            break;
        default:
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        return this.container;
    }

    private void setScene3d(Scene3d value) { this.scene3d = value; }

    private void setSp3d(Shape3DElementData value) { this.sp3d = value; }

    private void parseAttributes(XmlReader reader) {}

    @Override
    protected void parseContent(XmlReader reader) {
        String parentElementName = reader.getName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;
        // after skip() the reader already stands on the next node, so it is not read again
        boolean read = false;
        // Uses the same stop rule as the other elements: the loop ends at an end tag carrying the
        // name captured on entry.
        while ((read && !reader.isEof() || reader.hasNextContent()) &&
                !(reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), parentElementName))) {
            read = false;
            if (reader.getNodeType() != 1)
                continue;
            NamedValue container;
            // Recognized children end with continue, so only unknown names fall through to the
            // skip below. Parsed duplicates replace earlier values without the checks that the add
            // methods make.
            switch (effectChildNames.getIndex(reader.getName())) {
            case 0:
                container = new NamedValue("effectLst", new EffectList(reader));
                this.container = container;
                continue;
            case 1:
                container = new NamedValue("effectDag", new EffectDagElement(reader));
                this.container = container;
                continue;
            case 2:
                this.scene3d = new Scene3d(reader);
                continue;
            case 3:
                this.sp3d = new Shape3DElementData(reader);
                continue;
            }
            // Reached for any index outside 0 to 3, and the whole unknown element is skipped.
            reader.skip();
            read = true;
        }
    }
    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (this.container != null) {
            // The stored container name selects whether the value is cast to EffectList or to
            // EffectDagElement.
            switch (effectChildNames.getIndex(this.container.getName())) {
            case 0:
                ((EffectList)this.container.getValue()).writeTo("a", writer, this.container.getName());
                break;
            case 1:
                ((EffectDagElement)this.container.getValue()).writeTo("a", writer, this.container.getName());
                break;
            }
        }
        if (this.scene3d != null)
            this.scene3d.writeTo("a", writer, "scene3d");
        if (this.sp3d != null)
            this.sp3d.writeTo("a", writer, "sp3d");
        writer.writeEndElement();
    }

    /**
     * addScene3d and addSp3d create the child only when none exists yet and throw otherwise.
     * Replacing an existing child is possible only through the setter delegates.
     */
    private Scene3d addScene3d() {
        if (this.scene3d != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <scene3d> element can be added.");
        }
        this.scene3d = new Scene3d();
        return this.scene3d;
    }

    private Shape3DElementData addSp3d() {
        if (this.sp3d != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <sp3d> element can be added.");
        }
        this.sp3d = new Shape3DElementData();
        return this.sp3d;
    }

    public final NamedValue getContainer() {
        return this.container;
    }

    public final NamedValue.NamedValueFactory getContainerFactory() {
        return this.containerFactory;
    }

    private NamedValue container;

    public final Scene3d getScene3d() {
        return this.scene3d; }

    public final Shape3DElementData getSp3d() {
        return this.sp3d;
    }

    /**
     * Factory getters return null until initDelegates has assigned the delegates.
     */
    public final Shape3DElementData.Shape3DElementDataAdder getSp3dFactory() {
        return this.sp3dFactory; }

    @Override
    protected void onInitialized() {
    }

    private NamedValue.NamedValueFactory containerFactory;

    private Scene3d.Scene3dFactory scene3dFactory;
    private Scene3d scene3d;

    public final Scene3d.Scene3dFactory getScene3dFactory() {
        return this.scene3dFactory; }

    private Scene3d.Scene3dSetter2 scene3dSetter;
    private Shape3DElementData.Shape3DElementDataSetter sp3dSetter;
    private Shape3DElementData sp3d;
    private Shape3DElementData.Shape3DElementDataAdder sp3dFactory;


    /**
     * An abstract delegate type for producing an EffectStyleItem; subclasses supply create().
     */
    public abstract static class EffectStyleFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract EffectStyleItem create();
    }


    public abstract static class EffectStyleAppender extends com.aspose.slides.ms.System.Delegate {
    }
}
