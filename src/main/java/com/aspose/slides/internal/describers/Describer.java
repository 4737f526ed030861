/*
 * Holds the shared state for value describers: a describe context, optional settings and an
 * optional markup formatting helper, all fixed at construction. Subclasses read the context's
 * constant pool through getValueInfo or getContext and build their string in their own describe
 * method.
 */
package com.aspose.slides.internal.describers;

import com.aspose.slides.internal.describing.DescribeContext;
import com.aspose.slides.internal.counterstyles.ConstantPool;
import com.aspose.slides.internal.html2.HtmlElementRenderer;
import com.aspose.slides.internal.settings.DescriberSettings;

/**
 Base of the value describers.
 */
public abstract class Describer {
    private DescribeContext context;
    private DescriberSettings settings;
    private HtmlElementRenderer formatting;


    /**
     * Leaves settings and formatting null, so getFormatting returns null for describers built this
     * way.
     */
    protected Describer(DescribeContext context) {
        this(context, null, null);
    }


    protected Describer(DescribeContext context, DescriberSettings settings, HtmlElementRenderer formatting) {
        this.context = context;
        this.settings = settings;
        this.formatting = formatting;
    }


    /**
     * Gets describe value information.
     */
    public final ConstantPool getValueInfo() {
        return context.getConstantPool();
    }


    /**
     * Gets describe context.
     */
    public final DescribeContext getContext() {
        return context;
    }


    /**
     * Gets formatting helper for markups.
     */
    public final HtmlElementRenderer getFormatting() {
        return formatting;
    }
}
