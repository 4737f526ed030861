/*
 * Reads and writes the handoutMaster XML part for a handout master slide, with each operation
 * bracketed by the base class's begin and end calls. Reading scans the part for handoutMaster
 * elements and applies the layout, the color map, and the header/footer and extension data, then
 * the theme manager. Writing first maps the slide to this part. It then fills a new HandoutMaster
 * from the slide and writes it under the handoutMaster element name.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.HandoutMaster;
import com.aspose.slides.internal.opc.OpcPart;

class HandoutMasterSerializer extends SlideSerializerBase
{
    public HandoutMasterSerializer(OpcPart masterPart, ResourceRegistry resourceRegistry)
    {
        super(masterPart, resourceRegistry);
    }

    void readHandoutMaster(IMasterHandoutSlide masterSlide)
    {
        beginRead();

        while (getReader().readNextNode())
        {
            // Only element nodes (type 1) named handoutMaster are handled; if several occur, each
            // is applied to the same slide in turn.
            if (getReader().getNodeType() == 1 && "handoutMaster".equals(getReader().getLocalName()))
            {
                HandoutMaster handoutMaster = new HandoutMaster(getReader());

                ShapeLayoutApplier.readLayout(masterSlide, handoutMaster.getCSld(), getSerializationContext());

                ThemeApplier.applyTheme(masterSlide.getThemeManager(), handoutMaster.getClrMap());

                // readThemeManager runs only after the color map and the package data have been
                // applied.
                applyPackageToSlide(masterSlide, handoutMaster);

                readThemeManager(masterSlide.getThemeManager());
            }
        }

        endRead();
    }

    void writeHandoutMaster(IMasterHandoutSlide masterSlide)
    {
        beginWrite();

        HandoutMaster handoutMaster = new HandoutMaster();

        // The slide is mapped to this part before the layout is written, so the mapping already
        // exists while the layout and theme are written.
        getContext().getPartMap().addItem(masterSlide, getPart());

        ShapeLayoutApplier.writeLayout(masterSlide, handoutMaster.getCSld(), getComponentRegistry());

        ThemeApplier.writeTheme(masterSlide.getThemeManager(), handoutMaster.getClrMap());
        extractPackageFromSlide(masterSlide, handoutMaster);

        handoutMaster.writeTo(null, getWriter(), "handoutMaster");

        endWrite();
    }

    /**
     * Alternative constructor that hands the base class a serialization context and slide instead
     * of a resource registry.
     */
    public HandoutMasterSerializer(OpcPart opcPart, SerializationContext serializationContext, IBaseSlide slide)
    {
        super(opcPart, serializationContext, slide);
    }

    /**
     * Copies the header/footer and extension list read from XML onto the slide's text style set;
     * the cast throws ClassCastException unless the argument is a MasterHandoutSlide.
     */
    private void applyPackageToSlide(IMasterHandoutSlide slide, HandoutMaster handoutPackage)
    {
        TextStyleSet textStyles = ((MasterHandoutSlide) slide).getTextStyles();
        textStyles.setHeaderFooter(handoutPackage.getHf());
        textStyles.setExtLst(handoutPackage.getExtLst());
    }

    /**
     * Reverse of applyPackageToSlide: passes the text style set's header/footer and extension list
     * to the package's setters before the element is written.
     */
    private void extractPackageFromSlide(IMasterHandoutSlide slide, HandoutMaster handoutPackage)
    {
        TextStyleSet textStyles = ((MasterHandoutSlide) slide).getTextStyles();
        handoutPackage.getHfSetter().set(textStyles.getHeaderFooter());
        handoutPackage.getExtLstSetter().set(textStyles.getExtLst());
    }
}
