/*
 * Delegate with a single abstract no-argument invoke that subclasses implement to run an action.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class AbstractAction extends Delegate
{
    public abstract void invoke();
}
