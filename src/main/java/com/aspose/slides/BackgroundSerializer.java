/*
 * Converts a slide background between the model object, together with its ShapeStyleHolder, and
 * the parsed form of a background XML element. There are two forms. A "bgPr" element carries fill,
 * effects, the shade-to-title flag and an extension list, and maps to background type 1. A "bgRef"
 * element carries a style index and a color, and maps to type 0. writeBackground fills the parser
 * obtained from the provider. readBackground works in reverse and picks its branch by the
 * element's name. Both copy the black-and-white mode between parser and style holder before
 * anything else.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.BackgroundParser;
import com.aspose.slides.internal.odf.BackgroundPropertiesParser;
import com.aspose.slides.internal.odf.StyleMatrixReference;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;

class BackgroundSerializer {
    /**
     * Order matters: readBackground's switch expects "bgPr" at index 0 and "bgRef" at index 1.
     */
    private static final NameTable backgroundElementNames = new NameTable("bgPr", "bgRef");

    public static void writeBackground(IBackground background, BackgroundParser.BackgroundProvider holder, SerializationContext context)
    {
        // A null background or one of type -1 writes nothing, and the provider's get is then never
        // called.
        if (background != null && background.getType() != -1)
        {
            // The cast requires the concrete Background class, not just any IBackground.
            ShapeStyleHolder styleHolder = ((Background)background).getStyleHolder();
            BackgroundParser parser = holder.get();
            parser.setBwMode(styleHolder.getElementState());
            switch (background.getType())
            {
                case 0:
                {
                    // Type 0 fills the "bgRef" child: the style color goes to its color factory
                    // and the style holder's position becomes its index.
                    StyleMatrixReference bgRef = (StyleMatrixReference)parser.
                            getBackgroundFactory().getChild("bgRef").getValueElement();
                    ColorConverter.writeStyleColor(background.getStyleColor(), bgRef.getColorFactory());
                    bgRef.setIndex(styleHolder.getPosition());
                    break;
                }
                case 1:
                {
                    BackgroundPropertiesParser bgPr = (BackgroundPropertiesParser)parser.
                            getBackgroundFactory().getChild("bgPr").getValueElement();
                    // Type 1 fills the "bgPr" child with fill and effects, then copies the render
                    // flag and style settings from the style holder.
                    FillFormatXmlCodec.writeFill(background.getFillFormat(), bgPr.getFillPropsFactory(), context);
                    EffectFormatPPTXSerialization.write(background.getEffectFormat(),
                            bgPr.getEffectPropsFactory(), context);
                    bgPr.setShadeToTitle(styleHolder.getRenderFlag());
                    bgPr.getExtLstSetter().set(styleHolder.getStyleSettings());
                    break;
                }
                default:
                    // Any type other than 0 or 1 throws without a message.
                    throw new com.aspose.slides.exceptions.Exception();
            }

        }

    }

    public static void readBackground(IBackground background, BackgroundParser parser, ResourceRegistry resources)
    {
        if (parser == null)
        {
            // A null parser leaves the background and its style holder unchanged.
            return;
        }
        ShapeStyleHolder styleHolder = ((Background)background).getStyleHolder();
        styleHolder.setElementState(parser.getBwMode());

        String key = parser.getBackground().getName();

        switch (backgroundElementNames.indexOf(key))
        {
            case 0:
            {
                BackgroundPropertiesParser bgPr = (BackgroundPropertiesParser)parser.
                        getBackground().getValueElement();
                // The type is set before the fill and effects are read, so the background reports
                // the properties form while they are filled.
                background.setType((byte)1);
                FillFormatXmlCodec.readFill(background.getFillFormat(), bgPr.getFillProps(), resources);
                EffectFormatPPTXSerialization.read(background.getEffectFormat(), bgPr.getEffectProps(), resources);
                styleHolder.setRenderFlag(bgPr.isShadeToTitle());
                styleHolder.setStyleSettings(bgPr.getExtLst());
                break;
            }
            case 1:
            {
                StyleMatrixReference bgRef = (StyleMatrixReference)parser.getBackground().
                        getValueElement();
                background.setType((byte)0);
                // The reference index is stored as the style holder's position, which
                // writeBackground reads back into the index.
                styleHolder.setPosition(bgRef.getIndex());
                ColorConverter.readStyleColor(background.getStyleColor(), bgRef.getColor());
                break;
            }
            default:
                // Element names outside the table throw, with the offending name quoted in the
                // message.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatStrings("Unknown element \"", parser.getBackground().getName(), "\""));
        }

    }
}
