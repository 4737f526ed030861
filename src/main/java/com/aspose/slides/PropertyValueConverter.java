/*
 * Converts between plain Java values and animation variants that hold one typed child named
 * strVal, intVal, fltVal, boolVal or clrVal. readVariant picks the child kind from its name and
 * returns its value, turning a color element into a new ColorFormat. writeVariant picks the kind
 * from the Java type of the value and fills a child created through the variant's factory. Both
 * throw when the kind is none of the five.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.AnimVariant;
import com.aspose.slides.internal.odf.BoolValue;
import com.aspose.slides.internal.odf.ColorElement2;
import com.aspose.slides.internal.odf.FloatValue;
import com.aspose.slides.internal.odf.IntValue;
import com.aspose.slides.internal.odf.StringValue;
import com.aspose.slides.internal.util.NameTable;

class PropertyValueConverter {
    private static final NameTable variantTags = new NameTable("strVal",
            "intVal",
            "fltVal",
            "boolVal",
            "clrVal");

    public static Object readVariant(AnimVariant value) {
        // The name-table index follows the tag order above, strVal at 0 through clrVal at 4; an
        // unknown name falls to the default case and throws.
        switch (variantTags.indexOf(value.getValue().getName())) {
            case 0: {
                return ((StringValue) value.getValue().getValue()).getValue();
            }
            case 1: {
                return ((IntValue) value.getValue().getValue()).getValue();
            }
            case 2: {
                return ((FloatValue) value.getValue().getValue()).getValue();
            }
            case 3: {
                return ((BoolValue) value.getValue().getValue()).getValue();
            }
            case 4: {
                ColorElement2 colorVal = (ColorElement2) value.getValue().getValue();
                // The color is created with no parent and filled from the element by
                // ColorConverter.
                ColorFormat clrVal = new ColorFormat(null);
                ColorConverter.fromElement(clrVal, colorVal);
                return clrVal;
            }
            default: {
                throw new com.aspose.slides.exceptions.Exception();
            }
        }
    }

    public static void writeVariant(Object value, AnimVariant variant) {
        // Types are tested in this order, and only Float maps to fltVal, so a Double, Long or
        // other number reaches the final branch and throws.
        if (value instanceof String) {
            ((StringValue) variant.getAddValueFactory().get("strVal").getValue()).setValue((String) value);
        } else if (value instanceof Integer) {
            ((IntValue) variant.getAddValueFactory().get("intVal").getValue()).setValue((Integer) value);
        } else if (value instanceof Float) {
            ((FloatValue) variant.getAddValueFactory().get("fltVal").getValue()).setValue((Float) value);
        } else if (value instanceof Boolean) {
            ((BoolValue) variant.getAddValueFactory().get("boolVal").getValue()).setValue((Boolean) value);
        } else if (value instanceof IColorFormat) {
            ColorElement2 clr = (ColorElement2) variant.getAddValueFactory().get("clrVal").getValue();
            ColorConverter.toElement((IColorFormat) value, clr);
        } else {
            throw new com.aspose.slides.exceptions.Exception();
        }
    }

}
