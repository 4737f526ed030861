/*
 * Reads and writes an element with a blend attribute and a cont child. The blend text becomes an
 * int code through BlendModeConverter when read and turns back into text when written. The cont
 * child is parsed into an EffectDagElement, and writeTo always emits it after the attribute. Other
 * child elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Blend effect with a blend mode and an effect container.
 */
public class BlendEffect extends XmlElementBase {
    /**
     * Index 0 (cont) is checked only against child element names, and index 1 (blend) only against
     * attribute names.
     */
    private static final NameTable ATTRS = new NameTable("cont", "blend");
    private EffectDagElement container;
    /**
     * Int code from BlendModeConverter. reset leaves it, and the container, unchanged.
     */
    private int blendMode;

    public BlendEffect() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public BlendEffect(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String startName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after skip() the reader already stands on the next node, so no read is needed then
        boolean skipped = false;

        // node type 15 is an end tag, 1 a start tag
        while ((skipped && !reader.isEof() || reader.readNext()) && (reader.getNodeType() != 15
                || !StringHelper.isEqual(reader.getName(), startName))) {
            skipped = false;

            if (reader.getNodeType() != 1) {
                continue;
            }

            switch (ATTRS.indexOf(reader.getName())) {
                case 0:
                    // The EffectDagElement constructor reads the cont subtree itself, so skipped
                    // stays false. A second cont child replaces the first.
                    container = new EffectDagElement(reader);
                    continue;
                default:
                    reader.skip();
                    skipped = true;
                    continue;
            }
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(nsPrefix, tagName, null);
        writer.writeAttribute("blend", BlendModeConverter.formatBlendMode(blendMode));
        // The container is always written with prefix "a" and tag cont, whatever nsPrefix the
        // caller passed.
        container.writeTo("a", writer, "cont");
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (ATTRS.indexOf(reader.getLocalName())) {
                case 1:
                    blendMode = BlendModeConverter.parseBlendMode(reader.getValue());
                    continue;
                default:
                    break;
            }

            // Retries the blend lookup on the qualified name when the local name did not match.
            switch (ATTRS.indexOf(readQualifiedName(reader))) {
                case 1:
                    blendMode = BlendModeConverter.parseBlendMode(reader.getValue());
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
        // Gives a freshly initialised element an empty container, which writeTo can emit.
        container = new EffectDagElement();
    }

    @Override
    protected void initDelegates() {
    }
}
