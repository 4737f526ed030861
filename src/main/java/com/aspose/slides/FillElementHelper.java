/*
 * Converts a line fill between an ILineFillFormat and a named value element, in both directions.
 * Writing turns the numeric fill type into an element name, creates that element through the
 * factory and passes its value to the color, gradient or pattern converter. Reading looks the
 * element name up in a fixed name table and uses the index to set the fill type and load the
 * format from the element.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.odf.ColorChoice;
import com.aspose.slides.internal.odf.GradientFill;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.PatternFillElementData;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;

class FillElementHelper
{
    /**
     * The index of each name here picks the case in readFillElement, so the order must stay
     * noFill, solidFill, gradFill, pattFill to match cases 0 to 3.
     */
    private static final NameTable fillElementNames = new NameTable("noFill", "solidFill", "gradFill", "pattFill");

    public static void writeFillElement(ILineFillFormat format, NamedValue.NamedValueFactory namedValueFactory)
    {
        // A fill type of -1 writes no element at all, so the factory is left untouched.
        if (format.getFillType() == -1)
        {
            return;
        }

        switch (format.getFillType())
        {
            case 0:
                // A noFill element has no value to fill in, so the created element is not used
                // further.
                namedValueFactory.create("noFill");
                break;
            case 1:
            {
                ColorChoice element = (ColorChoice)namedValueFactory.create("solidFill").getValueElement();
                ColorConverter.saveColor(format.getSolidFillColor(), element.getColorFactory());
                break;
            }
            case 2:
            {
                GradientFill element2 = (GradientFill)namedValueFactory.create("gradFill").getValueElement();
                GradientFormatConverter.toData(format.getGradientFormat(), element2);
                // The rotate-with-shape flag is set on the element after the gradient converter
                // has filled it.
                element2.setRotateWithShape(format.getRotateWithShape());
                break;
            }
            case 3:
            {
                PatternFillElementData element3 = (PatternFillElementData)namedValueFactory.create("pattFill").getValueElement();
                PatternFormatConverter.toData(format.getPatternFormat(), element3);
                break;
            }
            default:
                // A fill type code outside -1 to 3 throws without creating any element.
                throw new Exception();
        }
    }

    public static void readFillElement(ILineFillFormat format, NamedValue namedValue)
    {
        if (namedValue == null)
        {
            return;
        }

        // The fill type is set to -1 before the name is matched, so an unknown name that throws
        // below leaves the format at -1 and not at its old type.
        format.setFillType((byte)-1);
        switch (fillElementNames.indexOf(namedValue.getName()))
        {
            case 0:
                format.setFillType(FillType.NoFill);
                break;
            case 1:
            {
                ColorChoice element2 = (ColorChoice)namedValue.getValueElement();
                // The fill type is set to Solid before the color is loaded into the solid fill
                // color object.
                format.setFillType(FillType.Solid);
                ColorConverter.loadColor(format.getSolidFillColor(), element2.getColor());
                break;
            }
            case 2:
            {
                GradientFill element = (GradientFill)namedValue.getValueElement();
                format.setFillType(FillType.Gradient);
                format.setRotateWithShape(element.getRotateWithShape());
                GradientFormatConverter.fromData(format.getGradientFormat(), element);
                break;
            }
            case 3:
            {
                PatternFillElementData elementData = (PatternFillElementData)namedValue.getValueElement();
                format.setFillType(FillType.Pattern);
                PatternFormatConverter.fromData(format.getPatternFormat(), elementData);
                break;
            }
            default:
                // Any index other than 0 to 3 ends here, and the message quotes the element name.
                throw new Exception(StringHelper.concat("Unknown element \"", namedValue.getName(), "\""));
        }
    }
}
