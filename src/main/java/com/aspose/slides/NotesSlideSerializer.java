/*
 * Reads and writes the notes slide part. Reading finds the notes element and applies its layout,
 * colour map override, theme binding, master-shape visibility, extension list and placeholder
 * animation flag to the slide. Writing builds a new notes element from the slide, in the same
 * order, and writes it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;

class NotesSlideSerializer extends SlideSerializerBase
{
    public NotesSlideSerializer(OpcPart part, SerializationContext serializationContext, IBaseSlide slide)
    {
        super(part, serializationContext, slide);
    }

    private void skipThemeOverrides()
    {
    }

    public NotesSlideSerializer(OpcPart part, ResourceRegistry registry)
    {
        super(part, registry);
    }

    final void readNotesSlide(INotesSlide notesSlide)
    {
        beginReading();

        while (getReader().read())
        {
            // node type 1: element
            if (getReader().getNodeType() == 1)
            {
                // Every notes element found in the part is applied to the same slide.
                if ("notes".equals(getReader().getLocalName()))
                {
                    com.aspose.slides.internal.odf.SlideElementData slide = new com.aspose.slides.internal.odf.SlideElementData(getReader());

                    ShapeLayoutApplier.readLayout(notesSlide, slide.getCSld(), getSerializationContext());
                    // Apply mappings from child elements
                    ThemeApplier.readColorMapOverride(notesSlide.getThemeManager(), slide.getClrMapOvr());

                    skipThemeOverrides();
                    // Binding happens after the colour map override has been read into the theme
                    // manager.
                    ThemeBinder.bindTheme(notesSlide.getThemeManager(), getRegistry());

                    // The slide's own flag comes from showMasterSp, while the settings' flag set
                    // in readNotesExtras comes from showMasterPhAnim.
                    notesSlide.setShowMasterShapes(slide.isShowMasterSp());

                    readNotesExtras(notesSlide, slide);
                }
            }
        }

        finishReading();
    }

    private void readNotesExtras(INotesSlide notesSlide, com.aspose.slides.internal.odf.SlideElementData slide)
    {
        NotesSlideSettings data = ((NotesSlide)notesSlide).getNotesSettings();

        // The settings' colour map field carries the element's extension list. It is written back
        // through the extension list setter.
        data.setColorMap(slide.getExtLst());
        // The placeholder animation flag is stored in the settings field named showMasterShapes.
        data.setShowMasterShapes(slide.isShowMasterPhAnim());
    }


    final void writeNotesSlide(INotesSlide notesSlide)
    {
        beginWriting();

        final com.aspose.slides.internal.odf.SlideElementData slide = new com.aspose.slides.internal.odf.SlideElementData();

        // The slide is registered in the part map before the layout is written, as in the master
        // serializer.
        getContext().getPartMap().addItem(notesSlide, getPart());

        ShapeLayoutApplier.writeLayout(notesSlide, slide.getCSld(), getComponentRegistry());
        // The override is written into a freshly created colour map override element.
        ThemeApplier.applyColorMapOverride(((BaseThemeManager)notesSlide.getThemeManager()).getThemeOverride(), slide.getClrMapOvrFactory().create());
        slide.setShowMasterSp(notesSlide.getShowMasterShapes());

        writeNotesExtras(notesSlide, slide);
        slide.writeTo(null, getWriter(), "notes");

        endWriting();
    }

    private void writeNotesExtras(INotesSlide notesSlide, com.aspose.slides.internal.odf.SlideElementData slide)
    {
        NotesSlideSettings data = ((NotesSlide)notesSlide).getNotesSettings();

        slide.getExtLstSetter().set(data.getColorMap());
        // The settings flag is written back as the placeholder animation attribute, mirroring
        // readNotesExtras.
        slide.setShowMasterPhAnim(data.isShowMasterShapes());
    }
}
