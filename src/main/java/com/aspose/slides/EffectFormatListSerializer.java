/*
 * Moves a holder's effect between the model and element data. readEffect fills an element group
 * from the holder, choosing the element by effectType, while writeEffect loads a holder from a
 * parsed "effect" or "effectRef" element. Both send the payload through
 * EffectFormatPPTXSerialization or ColorConverter, so the type codes 1 and 2 must mean the same on
 * both sides.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.EffectProperties;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.StyleMatrixReference;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;

class EffectFormatListSerializer {
    /**
     * Index 0 is "effect" and index 1 is "effectRef"; the switch in writeEffect depends on this
     * order.
     */
    private static final NameTable elementNames = new NameTable("effect", "effectRef");


    public static void readEffect(final EffectFormatHolder holder, NamedValue.NamedValueFactory elementGroupData, final SerializationContext context) {
        byte effectType = holder.getEffectType();
        // Type 1 creates an "effect" element, and type 2 creates an "effectRef" element carrying
        // the color and the style index; any other type, 0 included, creates nothing.
        switch (effectType) {
            case 2:
                StyleMatrixReference refElement = (StyleMatrixReference) elementGroupData.create("effectRef").getValueElement();
                ColorConverter.readColor(holder.getColorFormat(), refElement.getColorFactory());
                refElement.setIndex(holder.getEffectRefId());
                break;
            case 1:
                EffectProperties efect = (EffectProperties) elementGroupData.create("effect").getValueElement();
                EffectFormatPPTXSerialization.readEffectFormat(holder.getEffectFormat(), efect.getContainerFactory(), context);
                break;
        }
    }

    public static void writeEffect(final EffectFormatHolder holder, NamedValue element, final ResourceRegistry registry) {
        // A null element leaves the holder untouched.
        if (element == null) return;

        // Resets the holder before the switch so values from a previous element do not survive; an
        // unknown element name leaves it reset when the exception is thrown.
        holder.setEffectRefId(0);
        holder.setEffectType((byte) 0);
        int index = elementNames.indexOf(element.getName());
        switch (index) {
            case 0:
                EffectProperties efect = (EffectProperties) (element.getValueElement());
                holder.setEffectType((byte) 1);
                EffectFormatPPTXSerialization.writeEffectFormat(new EffectFormatPPTXSerialization.GetEffectFormat() {
                    @Override
                    public IEffectFormat invoke() {
                        return holder.getEffectFormat();
                    }
                }, efect.getContainer(), registry);
                break;
            case 1:
                StyleMatrixReference refElement = (StyleMatrixReference) (element.getValueElement());
                holder.setEffectType((byte) 2);
                ColorConverter.writeColor(holder.getColorFormat(), refElement.getColor());
                holder.setEffectRefId(refElement.getIndex());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", element.getName(), "\""));
        }
    }
}
