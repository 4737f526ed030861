/*
 * Writes a RunProperties object into a properties element created by the supplied factory. Each
 * value is compared with a freshly constructed RunProperties, and only differences are written.
 * The optional byte is written whenever it has a value. Null arguments throw ArgumentNullException
 * before anything is created.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odf.AlignAtElementData;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.OptionalIntAttr;
import com.aspose.slides.internal.odf.RunPropertiesElement2;
import com.aspose.slides.internal.odf.ValElementData2;

class RunPropertiesApplier {
    public static void applyRunProperties(RunProperties runProperties, RunPropertiesElement2.ElementFactory addDelegate, SerializationContext context) {
        if (runProperties == null) {
            throw new ArgumentNullException("runProperties");
        }
        if (addDelegate == null) {
            throw new ArgumentNullException("addDelegate");
        }

        // only values that differ from the defaults are written
        RunProperties defaults = new RunProperties();
        // The element is created even when every value is a default, in which case it is left with
        // nothing set.
        RunPropertiesElement2 properties = addDelegate.create();

        if (runProperties.isStrikethrough() != defaults.isStrikethrough()) {
            // Strikethrough goes to the aln setter, enabled to lit, and italic to a "nor" named
            // value, each converted through DistributionConverter.fromBoolean.
            properties.getAlnSetter().setValue(DistributionConverter.fromBoolean(runProperties.isStrikethrough()));
        }
        // The default has no byte, so a present byte is always written, even if its value is 0.
        if (runProperties.getBytes().hasValue()) {
            AlignAtElementData alignAt = new AlignAtElementData();
            alignAt.setAlignAt(runProperties.getBytes().getValue());
            properties.getBrkSetter().set(alignAt);
        }
        if (runProperties.isEnabled() != defaults.isEnabled()) {
            properties.getLitSetter().setValue(DistributionConverter.fromBoolean(runProperties.isEnabled()));
        }
        if (runProperties.isItalic() != defaults.isItalic()) {
            properties.setRPr(new NamedValue("nor", DistributionConverter.fromBoolean(runProperties.isItalic())));
        }
        // Example: level 1 is skipped, while level 2 is written as the val of a ValElementData2.
        if (runProperties.getLevel() != defaults.getLevel()) {
            ValElementData2 vl = new ValElementData2();
            vl.setVal(SlotIndexMapper.keepLong(runProperties.getLevel()));
            properties.getScrSetter().set(vl);
        }
        // Example: size 3 is skipped, while any other size is written through an OptionalIntAttr.
        if (runProperties.getSize() != defaults.getSize()) {
            OptionalIntAttr vo = new OptionalIntAttr();
            vo.setValue(SlotIndexMapper.keepThis(runProperties.getSize()));
            properties.getStySetter().set(vo);
        }
    }
}
