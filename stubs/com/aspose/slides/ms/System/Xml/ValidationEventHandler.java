package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.ms.System.Delegate;

/** Stand-in for the library's .NET ValidationEventHandler delegate (not in the tree): callers implement invoke. */
public abstract class ValidationEventHandler extends Delegate {
    public abstract void invoke(Object sender, ValidationEventArgs e);
}
