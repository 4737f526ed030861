/*
 * Collects a PDF's interactive form fields and the fonts they use, then writes the form dictionary
 * followed by every field object. The add methods register each widget on its page and key it by
 * name in a sorted map. addFont records fonts by resource name. On write, the form dictionary
 * lists the fields in name order and the fonts under /DR, and sets signature flags if signed; then
 * each field writes itself.
 */
package com.aspose.slides.internal.pdfforms;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.util.FontMap;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.geometry4.LabelShape;
import com.aspose.slides.internal.geometry4.TextLabel;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.pdf.font.FontBase;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfObject;
import com.aspose.slides.internal.pdfwriter.PdfPage;
import com.aspose.slides.internal.pdfwriter.PdfStreamWriter;
import com.aspose.slides.internal.pdfwriter.PdfWriter;
import com.aspose.slides.internal.signing.SignatureInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

public class AcroForm extends PdfObject {
    /**
     * Keyed by field name, so both the /Fields array and the order in which field objects are
     * written follow sorted names, not insertion order.
     */
    private final SortedList<String, FormField> fields = new SortedList<String, FormField>();
    /**
     * Keyed by font resource name. Registering the same resource name twice replaces the entry, so
     * each name appears once in the /Font dictionary.
     */
    private final SortedList<String, FontBase> fonts = new FontMap<>();
    private boolean signed;
    private String signatureName;

    /**
     * Obtains the PDF font resource for the given font and records it under its resource name so
     * writeFonts can list it. The same FontBase is returned so the caller can draw with it.
     */
    public final FontBase addFont(FontInfo font) {
        final FontBase fontBase = document.getZoom().getFontResource(font, true, 0); // no encoding flags: the options hold no subset setting
        fonts.set_Item(fontBase.getResourceName(), fontBase);
        return fontBase;
    }

    /**
     * Builds the text of the /Fields array from each field's reference followed by a space, and
     * appends the signature name when signed. With two fields referenced as A and B this gives "[
     * A B  ]"; an empty form gives "[  ]".
     */
    private String buildFieldsArray() {
        CharBuilder builder = new CharBuilder();
        builder.appendString("[ ");
        {
            IGenericEnumerator<FormField> enumerator = fields.getValues().iterator();
            try {
                while (enumerator.hasNext()) {
                    FormField current = enumerator.next();

                    builder.appendString(current.getReference());
                    builder.appendString(" ");
                }
            } finally {
                // Only disposable enumerators are disposed, and the finally block runs even if
                // appending throws.
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        // The signature entry is kept apart from the fields map and joins the array only after
        // setSignatureName has been called.
        if (signed) {
            builder.appendString(signatureName);
            builder.appendString(" ");
        }
        builder.appendString(" ]");

        return builder.toString();
    }

    /**
     * Marks the form as signed, which makes write emit /SigFlags and buildFieldsArray append the
     * name. The signature must be non-null because its name is read at once.
     */
    public final void setSignatureName(SignatureInfo signature) {
        this.signed = true;
        this.signatureName = signature.getName();
    }

    /**
     * Writes name followed by a resource dictionary that holds one /Font entry per registered
     * font, mapping "/" plus the resource name to the font's reference. With no fonts nothing is
     * written, not even the key.
     */
    public final void writeFonts(PdfStreamWriter writer, String name) {
        if (fonts.size() == 0) {
            return;
        }

        writer.writeRaw(name);
        writer.beginDict();
        writer.writeRaw("/Font");
        writer.beginDict();
        {
            IGenericEnumerator<FontBase> enumerator = fonts.getValues().iterator();
            try {
                while (enumerator.hasNext()) {
                    FontBase current = enumerator.next();

                    writer.writeNameValue(StringExtensions.format("/{0}", current.getResourceName()), current.getReference());
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
        writer.endDict();
        writer.endDict();
    }


    @Override
    public void write(PdfWriter writer) {
        writer.writeObjectHeader(this);
        writer.beginDict();
        if (signed) {
            writer.writeNamedInt("/SigFlags", 2);
        }
        writer.writeNameValue("/Fields", buildFieldsArray());
        writeFonts(writer, "/DR");
        writer.endDict();
        writer.writeEndObject();
        {
            IGenericEnumerator<FormField> enumerator = fields.getValues().iterator();
            try {
                while (enumerator.hasNext()) {
                    FormField field = enumerator.next();

                    field.write(writer);
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
    }

    /**
     * Adds the field to its page as an annotation and then keys it by name; a name already present
     * raises ArgumentException.
     */
    private void addField(FormField field) {
        field.getPage().addAnnotation(field);
        if (fields.containsKey(field.getName())) {
            throw new ArgumentException("Names must be unique.");
        }
        fields.addItem(field.getName(), field);
    }

    /**
     * Each add method builds the field, whose constructor already renders its appearance streams,
     * before registering it.
     */
    public final void addCheckBox(ScalarElement element, PdfPage page) {
        addField(new CheckBoxField(page, element));
    }

    public final void addListBox(TextLabel label, PdfPage page) {
        addField(new ListBoxField(page, label));
    }

    public final void addTextField(LabelShape source, PdfPage page) {
        addField(new TextField(page, source));
    }

    public AcroForm(PdfContext document) {
        super(document);
    }
}
