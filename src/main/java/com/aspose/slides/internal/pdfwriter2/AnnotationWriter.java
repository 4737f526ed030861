/*
 * Writes one annotation record for an ObjectEntry through the shared stream of the
 * SwfDocumentBuilder. The record holds a flag byte, the entry's id and code, and then only those
 * optional fields whose flags were set.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.binary.BinaryUtils;

public class AnnotationWriter extends WriterBase {
    public AnnotationWriter(SwfDocumentBuilder writer) {
        super(writer);
    }

    public final void writeAnnotation(ObjectEntry entry) {
        boolean hasStyle = entry.getStyle() != null;
        boolean hasText = BinaryUtils.isNotNullOrEmpty(entry.getText());
        RecordHeaderWriter header = new RecordHeaderWriter(getOwner());
        header.beginRecord();
        // flag bits, followed by the optional fields they announce
        getStream().writeBit(false, false);
        getStream().writeBit(entry.isVisible(), false);
        getStream().writeBit(hasText, false);
        getStream().writeBit(false, false);
        getStream().writeBit(false, false);
        getStream().writeBit(hasStyle, false);
        getStream().writeBit(true, false);
        getStream().writeBit(false, true);
        getStream().writeInt16(entry.getId());
        getStream().writeInt16(entry.getCode());
        if (hasStyle) {
            getStream().writeMatrix(entry.getStyle());
        }

        if (hasText) {
            getStream().writeString(entry.getText());
        }

        // A visible entry also gets the id that follows its own. For id 5 this writes 6, and
        // because the sum is cast to short, id 32767 wraps to -32768.
        if (entry.isVisible()) {
            getStream().writeInt16((short) (entry.getId() + 1));
        }

        // Everything written since beginRecord is framed as a record of type 26.
        header.endRecord(26);
    }
}
