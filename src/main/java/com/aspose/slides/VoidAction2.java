/*
 * Delegate type that takes no argument and returns nothing; subclasses supply invoke.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class VoidAction2 extends Delegate
{
    public abstract void invoke();
}
