/*
 * Reads and writes the notes master part. Reading scans the XML for the notesMaster element and
 * applies its layout, colour map, notes text style, header and footer, and extension list to the
 * slide. It then reads the theme manager. Writing builds a new element from the same slide data
 * and writes it under the same name, between beginWriting and endWriting.
 */
package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;

class MasterNotesSlideSerializer extends SlideSerializerBase
{
    public MasterNotesSlideSerializer(OpcPart part, SerializationContext serializationContext, IBaseSlide slide)

    {
        super(part, serializationContext, slide);
    }

    public MasterNotesSlideSerializer(OpcPart part, ResourceRegistry registry)
    {
        super(part, registry);
    }

    final void readMasterNotes(IMasterNotesSlide notesSlide)
    {
        beginReading();

        // Every notesMaster element in the part is applied, and other elements are skipped.
        while (getReader().read())
        {
            // node type 1: element
            if (getReader().getNodeType() == 1)
            {
                if ("notesMaster".equals(getReader().getLocalName()))
                {
                    com.aspose.slides.internal.odf.NotesMasterElement master = new com.aspose.slides.internal.odf.NotesMasterElement(getReader());

                    ShapeLayoutApplier.readLayout(notesSlide, master.getCSld(), getSerializationContext());
                    ThemeApplier.applyTheme(notesSlide.getThemeManager(), master.getClrMap());
                    com.aspose.slides.internal.odf.TextListStyleElement notesStyle = master.getNotesStyle();
                    NotesStyleConverter.readNotesStyle(notesSlide.getNotesStyle(),
                        notesStyle, getRegistry());

                    readMasterExtras(notesSlide, master);
                    // The theme manager is read after the colour map has been applied to it.
                    readThemeManager(notesSlide.getThemeManager());
                }
            }
        }

        finishReading();
    }

    private void readMasterExtras(IMasterNotesSlide notesSlide, com.aspose.slides.internal.odf.NotesMasterElement master)
    {
        MasterNotesProperties data = ((MasterNotesSlide)notesSlide).getNotesProperties();

        data.setHeaderFooter(master.getHf());
        data.setElementData(master.getExtLst());
    }


    final void writeMasterNotes(IMasterNotesSlide notesSlide)
    {
        beginWriting();

        final com.aspose.slides.internal.odf.NotesMasterElement master = new com.aspose.slides.internal.odf.NotesMasterElement();

        // The slide is mapped to this part before the layout is written, so the layout code can
        // find the part for this slide.
        getContext().getPartMap().addItem(notesSlide, getPart());

        ShapeLayoutApplier.writeLayout(notesSlide, master.getCSld(), getComponentRegistry());
        ThemeApplier.writeTheme(notesSlide.getThemeManager(), master.getClrMap());
        NotesStyleConverter.writeNotesStyle(notesSlide.getNotesStyle(), master.getNotesStyleAdder(), getRegistry());

        // The extras must be set before writeTo, or the header and footer and the extension list
        // would be left out of the output.
        writeMasterExtras(notesSlide, master);

        // The null first argument and the "notesMaster" name match the element that
        // readMasterNotes looks for.
        master.writeTo(null, getWriter(), "notesMaster");

        endWriting();
    }

    private void writeMasterExtras(IMasterNotesSlide notesSlide, com.aspose.slides.internal.odf.NotesMasterElement master)
    {
        // The cast requires the concrete MasterNotesSlide, as in readMasterExtras.
        MasterNotesProperties data = ((MasterNotesSlide)notesSlide).getNotesProperties();

        master.getHfSetter().setValue(data.getHeaderFooter());
        master.getExtLstSetter().set(data.getElementData());
    }
}
