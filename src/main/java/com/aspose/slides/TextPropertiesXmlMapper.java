/*
 * Converts TextProperties to and from a table style text element. Emphasis decides which font
 * child is used: 1 maps to a font element carrying the fonts, 2 maps to a font reference carrying
 * the fill color with kerning as its index, and 0 maps to neither. In both directions, outline
 * color, alignment, vertical alignment and font reference map to the element's color, bold, italic
 * and extension list.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.FontElementData;
import com.aspose.slides.internal.odf.FontRef;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.TableStyleTextStyleElementData;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;

class TextPropertiesXmlMapper {
    private static final NameTable childNameMap = new NameTable("font", "fontRef");

    public static void writeTextProperties(TextProperties properties, TableStyleTextStyleElementData.ElementFactory extLst) {
        // When no property is set, nothing is created, so the factory is never called.
        if (!properties.hasAnyProperty()) {
            return;
        }

        TableStyleTextStyleElementData style = extLst.create();
        // Any emphasis other than 1 or 2 writes no font child, but the fields below are still
        // written.
        switch (properties.getEmphasis()) {
            case 1:
                FontElementData fontData = (FontElementData) style.getThemeableFontStylesFactory().get("font").getValue();
                FontsXmlMapper.write(properties.getFonts(), fontData);
                break;
            case 2:
                FontRef fontRef = (FontRef) style.getThemeableFontStylesFactory().get("fontRef").getValue();
                ColorConverter.saveColor(properties.getFillColor(), fontRef.getColorFactory());
                fontRef.setIndex(properties.getKerning());
                break;
        }

        ColorConverter.saveColor(properties.getOutlineColor(), style.getColorFactory());
        style.setBold(properties.getAlignment());
        style.setItalic(properties.getVerticalAlignment());
        style.getExtLstSetter().set(properties.getFontReference().getValue());
    }

    public static void readTextProperties(TextProperties p, TableStyleTextStyleElementData input) {
        // A null element leaves every property as it was.
        if (input == null) {
            return;
        }

        NamedValue extLstRef = input.getFontStyle();
        if (extLstRef != null) {
            // An element name other than font or fontRef throws. When there is no font child at
            // all, emphasis is reset to 0, while fonts, fill color and kerning keep their old
            // values.
            switch (childNameMap.indexOf(extLstRef.getName())) {
                case 0: {
                    FontElementData fontData = (FontElementData) extLstRef.getValue();
                    p.setEmphasis((byte) 1);
                    FontsXmlMapper.read(p.getFonts(), fontData);
                }

                break;
                case 1: {
                    FontRef fontRef = (FontRef) extLstRef.getValue();
                    p.setEmphasis((byte) 2);
                    ColorXmlMapper.parse(p.getFillColor(), fontRef.getColor());
                    p.setKerning(fontRef.getIndex());
                }

                break;
                default:
                    throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", extLstRef.getName(), "\""));
            }
        } else {
            p.setEmphasis((byte) 0);
        }

        ColorXmlMapper.parse(p.getOutlineColor(), input.getColor());
        p.setAlignment((byte) input.getBold());
        p.setVerticalAlignment((byte) input.getItalic());
        p.getFontReference().setName(input.getExtLst());
    }
}
