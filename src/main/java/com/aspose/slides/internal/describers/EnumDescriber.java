/*
 * Turns the DoRef value from the context's constant pool into its EnumType name through
 * EnumFormatter.getName, re-reading the context on every describe call.
 */
package com.aspose.slides.internal.describers;

import com.aspose.slides.internal.describing.DescribeContext;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.enums.EnumType;

public class EnumDescriber extends Describer {
    public EnumDescriber(DescribeContext context) {
        super(context);
    }


    public String describe() {
        return EnumFormatter.getName(TypeUtil.typeOf(EnumType.class), getContext().getConstantPool().getDoRef().getValue());
    }

}
