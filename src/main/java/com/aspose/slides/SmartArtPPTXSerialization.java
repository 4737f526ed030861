/*
 * Moves a SmartArt shape between a presentation package and its in-memory SmartArtDataModel.
 * Loading follows the registry's relationships to the colors, data, layout and quick-style parts
 * in that order and may read a drawing part. It then applies the layout's fill, effect and line
 * formatting while the registry temporarily holds the data part's relationships. Saving picks
 * unused part names and writes an optional drawing part, then the data, layout, quick-style and
 * colors parts. Each new relationship id is recorded in the frame's diagram relationships.
 */
package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;
class SmartArtPPTXSerialization {
    /**
     * Returns null only when shapeParser is null; otherwise the SmartArt comes from the shape
     * collection and is filled in place.
     */
    public static SmartArt loadSmartArt(IShapeCollection shapes, com.aspose.slides.internal.odf.GraphicFrameParser shapeParser, final SlideContext2 slideContext) {
        com.aspose.slides.ms.System.Xml.XmlElement wordartElement;
        if (shapeParser == null)
            return null;

        // A one-element final array lets the anonymous GetEffectFormat and GetLineFormat classes
        // below reach the SmartArt, since Java lets them capture only effectively final locals.
        final SmartArt[] f = new SmartArt[1];
        f[0] = ((ShapeCollection) shapes).getSmartArt();

        SmartArtDataModel dataModel = f[0].applySketchFormat();
        ShapeTransformHelper.applyShapeStyle(f[0], shapeParser, slideContext);
        final ResourceRegistry registry = slideContext.getMode();

        // All four ids are resolved against the registry's relationships as they were on entry, so
        // the swap to the data part's collection further down must come after these lookups.
        com.aspose.slides.internal.odf.DiagramRelationships rels = shapeParser.getSerAdder().getGraphicData().getSmartArtRelIds();
        String colorsId = rels.getColorsId();
        com.aspose.slides.internal.opc.OpcPart colors = registry.getRelationships().getRelationshipById(colorsId)
                .getTargetPart();
        new ColorsDefReader(colors, registry).readColorsDef(dataModel);

        String dataRelId = rels.getDataModelId();
        com.aspose.slides.internal.opc.OpcPart dataPart = registry.getRelationships().getRelationshipById(dataRelId)
                .getTargetPart();
        new DataModelReader(dataPart, registry).readDataModel(dataModel);

        // Kept so that the formatting reads below run with the data part's relationships installed
        // in the registry.
        com.aspose.slides.internal.opc.RelationshipCollection dataPartRelcoll = dataPart.getRelationships();

        String layoutId = rels.getLayoutId();
        com.aspose.slides.internal.opc.OpcPart layout = registry.getRelationships().getRelationshipById(layoutId)
                .getTargetPart();
        new LayoutDefReader(layout, registry).readLayoutDef(dataModel);

        String qs = rels.getQuickStyleId();
        com.aspose.slides.internal.opc.OpcPart qsPart = registry.getRelationships().getRelationshipById(qs)
                .getTargetPart();
        new SmartArtStyleDefinitionReader(qsPart, registry).readStyleDefinition(dataModel);

        // This needs the layout part that was read just above. When no dataModelExt child is
        // found, wordartElement stays null, and both the drawing read and the group-shape step are
        // skipped.
        com.aspose.slides.internal.odf.XmlFragmentElementData dataModelExtElement = com.aspose.slides.internal.odf.DiagramExtensions
                .getDiagramExt(dataModel.getLayoutPart().getExtLst());
        if (dataModelExtElement != null) {
            wordartElement = (com.aspose.slides.ms.System.Xml.XmlElement) XmlElementHelper.findChildElement(
                    dataModelExtElement.getDocument().getDocumentElement(), "dataModelExt",
                    "http://schemas.microsoft.com/office/drawing/2008/diagram");
        } else {
            wordartElement = null;
        }


        if (wordartElement != null) {
            String drawingRelId = wordartElement.getAttribute("");
            com.aspose.slides.internal.opc.Relationship drawingPartRel = registry.getRelationships()
                    .getRelationshipById(drawingRelId);

            // An unknown relationship id, or a target that is not a drawing part, skips the
            // drawing read without error, but the SmartArt is still added to the group shape.
            if (drawingPartRel != null) {
                com.aspose.slides.internal.opc.OpcPart dp = drawingPartRel.getTargetPart();
                if ((dp != null) && com.aspose.slides.internal.util.TypeUtil.isInstanceOf(dp.getPartType(),
                        com.aspose.slides.internal.opc.DrawingPartType.class)) {
                    new DrawingReader(dp, registry).readDrawing(dataModel, slideContext);
                }
            }

            ((GroupShape) dataModel.getGroupShape()).getGroupProps().addShape(f[0]);
        }

        // The registry's collection is swapped for the data part's and restored just before
        // returning, so on a normal return callers see it unchanged.
        com.aspose.slides.internal.opc.RelationshipCollection oldRelations = registry.getRelationships();

        registry.setRelationships(dataPartRelcoll);

        // Each formatting kind is applied only when the layout part supplies its properties;
        // otherwise that format of the SmartArt is left as it is.
        if ((dataModel.getLayoutPart().getFormatting() != null)) {
            if ((dataModel.getLayoutPart().getFormatting().getFillProperties() != null)) {
                FillFormatXmlCodec.readFill(f[0].getFillFormat(), dataModel.getLayoutPart().getFormatting().getFillProperties(),
                        registry);
            }

            if ((dataModel.getLayoutPart().getFormatting().getEffectProperties() != null)) {
                EffectFormatPPTXSerialization.writeEffectFormat(
                        new EffectFormatPPTXSerialization.GetEffectFormat() {
                            @Override
                            public IEffectFormat invoke() {
                                return f[0].ensureEffectFormat();
                            }
                        },
                        dataModel.getLayoutPart().getFormatting().getEffectProperties(), registry);
            }
        }

        if ((dataModel.getLayoutPart().getLineFormatting() != null) && (dataModel.getLayoutPart().getLineFormatting().getLineProperties() != null)) {
            LineFormatPPTXSerialization.read(new LineFormatPPTXSerialization.GetLineFormat() {
                @Override
                public ILineFormat invoke() {
                    return f[0].ensureLineFormat();
                }
            }, dataModel.getLayoutPart().getLineFormatting().getLineProperties());
        }
        f[0].reload(registry);

        registry.setRelationships(oldRelations);

        return f[0];
    }

    /**
     * The drawing part, when present, is written before the data part because writeDataModel
     * receives its relationship. Each part is added to the package, filled by its reader class's
     * write method and linked from the context's current part relationships.
     */
    public static void saveSmartArt(SmartArt smartArt, com.aspose.slides.internal.odf.GraphicFrameParser shapeParser, final SlideComponentRegistry registry) {
        final SmartArtDataModel dataModel = smartArt.applySketchFormat();
        final SerializationContext context = registry.getSettings();
        new ResourceRegistry(smartArt.getPresentation(), InterruptionToken.getNone())
                .setRelationships(dataModel.getDataModelPart());

        ShapeTransformHelper.applyShapeProperties(smartArt, shapeParser, context);

        String ext = "";

        if (registry.getSettings().isEmbedded()) {
            ext = "";
        }

        String dname;
        String plname;
        String lname;
        String qsname;
        String cname;
        // pick part names that are not yet used in the package
        do {
            // All five names share one index; for example, index 3 gives data3.xml, layout3.xml,
            // quickStyle3.xml, colors3.xml and drawing3.xml. If any of them already exists the
            // loop calls getPartIndex again, so it ends only once that method yields an index that
            // is free for all five.
            int partIndex = context.getPartIndex();
            plname = com.aspose.slides.ms.System.StringExtensions2.concat("/", ext, "/diagrams/data",
                    com.aspose.slides.ms.System.IntFormatter2.formatInt(partIndex), ".xml");
            lname = com.aspose.slides.ms.System.StringExtensions2.concat("/", ext, "/diagrams/layout",
                    com.aspose.slides.ms.System.IntFormatter2.formatInt(partIndex), ".xml");
            qsname = com.aspose.slides.ms.System.StringExtensions2.concat("/", ext, "/diagrams/quickStyle",
                    com.aspose.slides.ms.System.IntFormatter2.formatInt(partIndex), ".xml");
            cname = com.aspose.slides.ms.System.StringExtensions2.concat("/", ext, "/diagrams/colors",
                    com.aspose.slides.ms.System.IntFormatter2.formatInt(partIndex), ".xml");
            dname = com.aspose.slides.ms.System.StringExtensions2.concat("/", ext, "/diagrams/drawing",
                    com.aspose.slides.ms.System.IntFormatter2.formatInt(partIndex), ".xml");
        } while ((context.getPackage().findPart(dname) != null)
                || (context.getPackage().findPart(plname) != null) || (context.getPackage().findPart(
                lname) != null) || (context.getPackage().findPart(qsname) != null) || (context
                .getPackage().findPart(cname) != null));

        com.aspose.slides.internal.opc.Relationship dprel;
        // A drawing part is written only when the quick-style part is set; otherwise dprel stays
        // null and writeDataModel receives null.
        if ((dataModel.getQuickStylePart() != null)) {
            com.aspose.slides.internal.opc.OpcPart dpart = context.getPackage().addPart(dname, null, new com.aspose.slides.internal.opc.DrawingPartType());
            new DrawingReader(dpart, context).writeDrawing(dataModel, registry);
            dprel = context.getPartRelationships().addPartRelationship(dpart);
        } else {
            dprel = null;
        }
        com.aspose.slides.internal.odf.DiagramRelationships rels = shapeParser.getSerAdder().getGraphicData().smartArtFactory.create();

        /*1. data*/
        com.aspose.slides.internal.opc.OpcPart dp = context.getPackage().addPart(plname, null, new com.aspose.slides.internal.opc.DataPartType());
        // While the SmartArt's own formatting is written, the context's relationships point at the
        // data part's collection, so anything registered is attached to the data part. The
        // previous collection is restored before the data part itself is linked.
        com.aspose.slides.internal.opc.RelationshipCollection oldRelations = context.getPartRelationships();
        context.setRelationships(dp.getRelationships());
        smartArt.writeFormatting(context);
        context.setRelationships(oldRelations);
        new DataModelReader(dp, context).writeDataModel(dataModel, dprel);
        com.aspose.slides.internal.opc.Relationship rel = context.getPartRelationships().addPartRelationship(dp);
        // rels comes fresh from the factory, and each setter here records the id of the
        // relationship just added; loadSmartArt later reads these same ids to find the parts.
        rels.setDataModelId(rel.getId());

        /*2. layout*/
        com.aspose.slides.internal.opc.OpcPart lp = context.getPackage().addPart(lname, null, new com.aspose.slides.internal.opc.LayoutPartType());
        new LayoutDefReader(lp, context).writeLayoutDef(dataModel);
        rel = context.getPartRelationships().addPartRelationship(lp);
        rels.setLayoutId(rel.getId());

        /*3. style definition*/
        com.aspose.slides.internal.opc.OpcPart qsp = context.getPackage().addPart(qsname, null, new com.aspose.slides.internal.opc.QuickStylePartType());
        new SmartArtStyleDefinitionReader(qsp, context).writeStyleDefinition(dataModel);
        rel = context.getPartRelationships().addPartRelationship(qsp);
        rels.setQuickStyleId(rel.getId());

        /*4. style colors*/
        com.aspose.slides.internal.opc.OpcPart cp = context.getPackage().addPart(cname, null, new com.aspose.slides.internal.opc.ColorsPartType());
        new ColorsDefReader(cp, context).writeColorsDef(dataModel);
        rel = context.getPartRelationships().addPartRelationship(cp);
        rels.setColorsId(rel.getId());
    }
}
