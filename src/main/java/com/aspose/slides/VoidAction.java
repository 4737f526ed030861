/*
 * Delegate whose subclasses implement an invoke taking no arguments and returning nothing.
 */
package com.aspose.slides;

abstract class VoidAction extends com.aspose.slides.ms.System.Delegate {
    public abstract void invoke();
}
