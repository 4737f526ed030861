/*
 * Holds a DrawingML effect list of up to eight optional effects, each kept in its own field and
 * created either by reading XML or through a factory delegate. parseContent walks the children of
 * the element the reader stands on and builds one object for each child name found in the
 * effectNames table. writeTo writes the non-null children back out in that same table order under
 * the "a" prefix. The add methods behind the factories refuse a second instance of an effect,
 * whereas parsing simply replaces an earlier one, so a document with two <glow> children keeps the
 * last. The getters return the fields as they are, null for an absent effect.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EffectList extends XmlElementBase {
    /**
     * A name's position in this table is the case number used in parseContent's switch, so
     * inserting or reordering names would send elements to the wrong field. Any index outside 0 to
     * 7 reaches the default branch, and that element is skipped.
     */
    private static final NameTable effectNames = new NameTable(new String[] { "blur", "fillOverlay", "glow",
            "innerShdw", "outerShdw", "prstShdw", "reflection", "softEdge" });

    public EffectList() {
        initialize();
    }

    public EffectList(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * Builds one factory per effect. Each factory wraps the matching private add method, so
     * outside code can create a child in place, and each returns a fixed identifier string from
     * getDelegateId.
     */
    @Override
    protected void initDelegates() {
        // The blur slot is typed RoundCornerProperties, so the blur factory produces that type
        // rather than a type named after blur.
        blurFactory = new RoundCornerProperties.RoundCornerFactory() {
            @Override
            public RoundCornerProperties create() {
                return addBlur();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddBlurInternal()";
            }
        };

        blurSetter = new RoundCornerProperties.RoundCornerSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetBlurInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlurEffectElementData)";
            }
        };

        fillOverlayFactory = new FillOverlayElement.Factory() {
            @Override
            public FillOverlayElement create() {
                return addFillOverlay();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddFillOverlayInternal()";
            }
        };

        fillOverlaySetter = new FillOverlayElement.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetFillOverlayInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FillOverlayEffectElementData)";
            }
        };

        glowFactory = new GlowEffectElement.Factory() {
            @Override
            public GlowEffectElement create() {
                return addGlow();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddGlowInternal()";
            }
        };

        glowSetter = new GlowEffectElement.Delegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetGlowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GlowEffectElementData)";
            }
        };

        innerShadowFactory = new ShadowEffectElementData.AddColorDelegate() {
            @Override
            public ShadowEffectElementData create() {
                return addInnerShadow();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddInnerShdwInternal()";
            }
        };

        innerShadowSetter = new ShadowEffectElementData.SetColorDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetInnerShdwInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_InnerShadowEffectElementData)";
            }
        };

        outerShadowFactory = new OuterShadow.ShadowFactory() {
            @Override
            public OuterShadow createShadow() {
                return addOuterShadow();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddOuterShdwInternal()";
            }
        };

        outerShadowSetter = new OuterShadow.ShadowFactoryBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetOuterShdwInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_OuterShadowEffectElementData)";
            }
        };

        presetShadowFactory = new PresetShadowEffectData.ShadowColorFactory() {
            @Override
            public PresetShadowEffectData create() {
                return addPresetShadow();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddPrstShdwInternal()";
            }
        };

        presetShadowSetter = new PresetShadowEffectData.ShadowSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetPrstShdwInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetShadowEffectElementData)";
            }
        };

        reflectionFactory = new Reflection.ReflectionFactory() {
            @Override
            public Reflection create() {
                return addReflection();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddReflectionInternal()";
            }
        };

        reflectionSetter = new Reflection.ReflectionSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetReflectionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ReflectionEffectElementData)";
            }
        };

        // The soft-edge slot uses Rotation2 and its Getter type, whose producing method is get()
        // rather than create().
        softEdgeFactory = new Rotation2.Getter() {
            @Override
            public Rotation2 get() {
                return addSoftEdge();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddSoftEdgeInternal()";
            }
        };

        softEdgeSetter = new Rotation2.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetSoftEdgeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SoftEdgesEffectElementData)";
            }
        };
    }

    private void parseAttributes(XmlReader reader) {
    }

    /**
     * Expects the reader to stand on the effect list element itself. Its name is captured first
     * because the child constructors move the reader, and the loop's stop test compares against
     * this saved name.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String parentElementName = reader.getName();

        parseAttributes(reader);

        // A self-closing list has no children, so nothing is read and every effect field keeps its
        // current value.
        if (reader.isEmptyElement()) {
            return;
        }
        // after skip() the reader already stands on the next node, so it is not read again
        boolean read = false;
        // The loop ends at a node of type 15 whose name equals the parent's, which is the parent's
        // end tag in XmlNodeType numbering. When read is false, hasNextContent() alone decides
        // whether the loop goes on.
        while ((read && !reader.isEof() || reader.hasNextContent()) &&
                !(reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), parentElementName))) {
            read = false;
            // Only element nodes (type 1) are dispatched. Text, whitespace and other nodes are
            // passed over, and the next pass goes through hasNextContent() again.
            if (reader.getNodeType() != 1)
                continue;
            switch (effectNames.getIndex(reader.getName())) {
                case 0:
                    // Each recognized child is parsed by its own reader constructor and assigned
                    // directly, with no duplicate check. For <blur/><blur/>, the second object
                    // replaces the first.
                    this.blur = new RoundCornerProperties(reader);
                    break;
                case 1:
                    this.fillOverlay = new FillOverlayElement(reader);
                    break;
                case 2:
                    this.glow = new GlowEffectElement(reader);
                    break;
                case 3:
                    this.innerShadow = new ShadowEffectElementData(reader);
                    break;
                case 4:
                    this.outerShadow = new OuterShadow(reader);
                    break;
                case 5:
                    this.presetShadow = new PresetShadowEffectData(reader);
                    break;
                case 6:
                    this.reflection = new Reflection(reader);
                    break;
                case 7:
                    this.softEdge = new Rotation2(reader);
                    break;
                // Children not named in the table are skipped together with their whole subtree,
                // and read is set so the loop does not advance past the node skip() has landed on.
                default:
                    reader.skip();
                    read = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        // The DrawingML main namespace is passed only when the writer does not already map prefix
        // "a" to it. When it does, null is passed and the existing mapping is relied on.
        String a_main = "http://schemas.openxmlformats.org/drawingml/2006/main";
        if ("a".equals(writer.lookupPrefix(a_main))) {
            a_main = null;
        }

        // Children are written in the fixed table order, regardless of the order in which they
        // were read or added. Each is written under prefix "a", with its element name supplied
        // here rather than stored on the child. When every field is null, only an empty element is
        // written.
        writer.writeStartElement(prefix, name, a_main);
        if (this.blur != null)
            this.blur.writeTo("a", writer, "blur");
        if (this.fillOverlay != null)
            this.fillOverlay.writeTo("a", writer, "fillOverlay");
        if (this.glow != null)
            this.glow.writeTo("a", writer, "glow");
        if (this.innerShadow != null)
            this.innerShadow.writeTo("a", writer, "innerShdw");
        if (this.outerShadow != null)
            this.outerShadow.writeTo("a", writer, "outerShdw");
        if (this.presetShadow != null)
            this.presetShadow.writeTo("a", writer, "prstShdw");
        if (this.reflection != null)
            this.reflection.writeTo("a", writer, "reflection");
        if (this.softEdge != null)
            this.softEdge.writeTo("a", writer, "softEdge");

        writer.writeEndElement();
    }

    /**
     * Backs the preset-shadow factory: it creates and stores a fresh PresetShadowEffectData and
     * returns it so the caller can fill it in. It throws if a preset shadow is already present.
     */
    private PresetShadowEffectData addPresetShadow() {
        if (this.presetShadow != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <prstShdw> element can be added.");
        }
        this.presetShadow = new PresetShadowEffectData();
        return this.presetShadow;
    }

    /**
     * Uses the same single-instance rule as addPresetShadow, here for the blur slot. A second call
     * throws instead of replacing the existing object, and the same holds for each add method
     * below.
     */
    private RoundCornerProperties addBlur() {
        if (this.blur != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <blur> element can be added.");
        }
        this.blur = new RoundCornerProperties();
        return this.blur;
    }

    private Reflection addReflection() {
        if (this.reflection != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <reflection> element can be added.");
        }
        this.reflection = new Reflection();
        return this.reflection;
    }

    private Rotation2 addSoftEdge() {
        if (this.softEdge != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <softEdge> element can be added.");
        }
        this.softEdge = new Rotation2();
        return this.softEdge;
    }

    private FillOverlayElement addFillOverlay() {
        if (this.fillOverlay != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <fillOverlay> element can be added.");
        }
        this.fillOverlay = new FillOverlayElement();
        return this.fillOverlay;
    }

    private GlowEffectElement addGlow() {
        if (this.glow != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <glow> element can be added.");
        }
        this.glow = new GlowEffectElement();
        return this.glow;
    }

    private ShadowEffectElementData addInnerShadow() {
        if (this.innerShadow != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <innerShdw> element can be added.");
        }
        this.innerShadow = new ShadowEffectElementData();
        return this.innerShadow;
    }

    private OuterShadow addOuterShadow() {
        if (this.outerShadow != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <outerShdw> element can be added.");
        }
        this.outerShadow = new OuterShadow();
        return this.outerShadow;
    }

    /**
     * These factory getters return the delegates assigned in initDelegates, and each returns null
     * until initDelegates has run.
     */
    public final RoundCornerProperties.RoundCornerFactory getBlurFactory() {
        return this.blurFactory; }

    public final FillOverlayElement.Factory getFillOverlayFactory() {
        return this.fillOverlayFactory; }

    public final GlowEffectElement.Factory getGlowFactory() {
        return this.glowFactory; }

    public final ShadowEffectElementData.AddColorDelegate getInnerShadowFactory() {
        return this.innerShadowFactory; }

    public final OuterShadow.ShadowFactory getOuterShadowFactory() {
        return this.outerShadowFactory; }

    public final PresetShadowEffectData.ShadowColorFactory getPresetShadowFactory() {
        return this.presetShadowFactory; }

    public final Reflection.ReflectionFactory getReflectionFactory() {
        return this.reflectionFactory; }

    public final Rotation2.Getter getSoftEdgeFactory() {
        return this.softEdgeFactory;
    }

    /**
     * One slot for each name in effectNames. A null slot means the effect is absent, and writeTo
     * leaves it out.
     */
    private RoundCornerProperties blur;
    private FillOverlayElement fillOverlay;
    private GlowEffectElement glow;
    private ShadowEffectElementData innerShadow;
    private OuterShadow outerShadow;
    private PresetShadowEffectData presetShadow;
    private Reflection reflection;
    private Rotation2 softEdge;

    /**
     * The getters hand out the live child objects, so changes made through them show up in the
     * next writeTo.
     */
    public final RoundCornerProperties getBlur()
    {
        return this.blur; }

    public final FillOverlayElement getFillOverlay() {
        return this.fillOverlay; }

    public final GlowEffectElement getGlow() {
        return this.glow; }

    public final ShadowEffectElementData getInnerShadow() {
        return this.innerShadow; }

    public final OuterShadow getOuterShadow() {
        return this.outerShadow; }

    public final PresetShadowEffectData getPresetShadow() {
        return this.presetShadow; }

    public final Reflection getReflection() {
        return this.reflection; }

    public final Rotation2 getSoftEdge()
    {
        return this.softEdge;
    }

    /**
     * Each factory field calls the matching add method above, so creating through a factory obeys
     * the one-instance rule.
     */
    private RoundCornerProperties.RoundCornerFactory blurFactory;
    private RoundCornerProperties.RoundCornerSetter blurSetter;
    private FillOverlayElement.Factory fillOverlayFactory;
    private FillOverlayElement.Appender fillOverlaySetter;
    private GlowEffectElement.Factory glowFactory;
    private GlowEffectElement.Delegate glowSetter;
    private ShadowEffectElementData.AddColorDelegate innerShadowFactory;
    private ShadowEffectElementData.SetColorDelegate innerShadowSetter;
    private OuterShadow.ShadowFactory outerShadowFactory;
    private OuterShadow.ShadowFactoryBase outerShadowSetter;
    private PresetShadowEffectData.ShadowColorFactory presetShadowFactory;
    private PresetShadowEffectData.ShadowSetterBase presetShadowSetter;
    private Reflection.ReflectionFactory reflectionFactory;
    private Reflection.ReflectionSetter reflectionSetter;
    private Rotation2.Getter softEdgeFactory;
    private Rotation2.Setter softEdgeSetter;
}
