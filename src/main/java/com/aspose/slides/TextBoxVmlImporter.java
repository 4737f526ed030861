/*
 * Imports a VML text box's text into an AutoShape. applyTextData finds the element's textdata
 * child, resolves its id through the resource relationships, and reads the target part's bytes as
 * a font record. When that record holds valid data, it attaches a new text frame context to the
 * shape, parented to a fresh export context that carries the presentation's default text style.
 * Inline style keys then set wrap, rotation and vertical anchor on the shape's text frame.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.odf.ElementHandler;
import com.aspose.slides.internal.odf.IdElement3;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.records.FontRecord;
import com.aspose.slides.internal.records.PptDocument;
import com.aspose.slides.internal.records.TextMasterStyle;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.IntFormatter2;

class TextBoxVmlImporter {
    private static final NameTable anchorKeys = new NameTable("bottom", "middle");

    /**
     * Builds the parent context from an empty document with no interruption token, and sets the
     * presentation's default text style on a paragraph level node tied to it.
     */
    private static SlideExportContext createDefaultContext(Presentation pres) {
        PptDocument document = new PptDocument();
        SlideExportContext slideExportContext = new SlideExportContext(document, pres, InterruptionToken.getNone());
        TextMasterStyle stylesContext = new TextMasterStyle();
        new ParagraphLevelNode(stylesContext, slideExportContext).setStyle((TextStyle) pres.getDefaultTextStyle());
        return slideExportContext;
    }

    public static void applyTextData(final AutoShape shape, final ElementHandler el, final ResourceRegistry resources) {
        IdElement3 textData = (IdElement3) el.findChildByName("textdata");
        // A missing textdata child or an unknown relationship id makes the whole call do nothing.
        if (textData != null) {
            Relationship rel = resources.getRelationships().getRelationshipById(textData.getId());
            if (rel != null) {
                ByteBufferStream st = new ByteBufferStream(rel.getTargetPart().getData());
                // The stream is disposed in finally, so it is released even when reading the
                // record throws.
                try {
                    BinaryReader r = new BinaryReader(st);
                    final FontRecord font = new FontRecord();
                    font.getHeader().setInstance((short) 4130);
                    font.read(r);
                    // Style properties are applied only when the font data is valid.
                    if (font.getFontData().isValid()) {
                        ShapeTextContext textCtx = new ShapeTextContext(new TextFrame(shape), font);
                        textCtx.setParentContainer(createDefaultContext((Presentation) shape.getPresentation()));
                        ContextHelper.register(textCtx);
                        textCtx.attachTextFrame(shape);
                        applyStyleProperties(shape.getTextFrameInternal(), el);
                    }
                } finally {
                    st.dispose();
                }
            }
        }
    }

    private static void applyStyleProperties(final TextFrame frame, final ElementHandler el) {
        Dictionary<String, String> properties = AmpParser.parseStyle(el.getValueText());
        ITextFrameFormat frameFormat = frame.getTextFrameFormat();
        // Any wrap style other than none turns wrapping on.
        if (properties.containsKey("mso-wrap-style"))
            frameFormat.setWrapText(!"none".equals(properties.get_Item("mso-wrap-style")) ? (byte) 1 : (byte) 0);
        if (properties.containsKey("mso-rotate"))
            frameFormat.setRotationAngle(IntFormatter2.parseInt(properties.get_Item("mso-rotate")));
        if (properties.containsKey("v-text-anchor"))
            switch (anchorKeys.indexOf(properties.get_Item("v-text-anchor"))) {
                case 0:
                    frameFormat.setAnchoringType((byte) 2);
                    break;
                case 1:
                    frameFormat.setAnchoringType((byte) 1);
                    break;
                default:
                    frameFormat.setAnchoringType((byte) 0);
                    break;
            }
    }
}
