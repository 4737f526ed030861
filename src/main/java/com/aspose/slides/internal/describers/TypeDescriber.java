/*
 * Describes a value's type detail from the context's DoRef. It prefers a resolved URL for the type
 * name, then the default value's string form, then "none".
 */
package com.aspose.slides.internal.describers;

import com.aspose.slides.internal.describing.DescribeContext;
import com.aspose.slides.internal.html2.HtmlElementRenderer;
import com.aspose.slides.internal.settings.DescriberSettings;
import com.aspose.slides.ms.System.StringHelper;

public class TypeDescriber extends Describer {
    public TypeDescriber(DescribeContext context, DescriberSettings settings, HtmlElementRenderer formatting)
    {
        super((context), (settings), (formatting));
    }

    public String describe()
    {
        // A non-empty type name wins even when a default value exists; resolveUrl runs on the
        // formatting helper passed to the constructor, so that helper must be non-null whenever a
        // type name is present.
        if (!StringHelper.isNullOrEmpty((getContext().getConstantPool().getDoRef().getDetail().getTypeName()))) {
            return getFormatting().resolveUrl((getContext().getConstantPool().getDoRef().getDetail().getTypeName()));
        }
        else if (getContext().getConstantPool().getDoRef().getDetail().getDefaultValue() != null) {
            return (getContext().getConstantPool().getDoRef().getDetail().getDefaultValue()).toString();
        }
        else {
            return "none";
        }
    }
}
