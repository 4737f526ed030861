/*
 * Delegate type that receives a LineFormat to act on; subclasses supply apply.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class LineFormatAction extends Delegate
{
    public abstract void apply(LineFormat format);
}
