package com.aspose.slides.internal.fileio;

/** Stand-in for the library's resource handle (not in the tree): the callers only hold one (textinput.ResourceHolder) and dispose it; it holds nothing here. */
public class ResourceHandle implements com.aspose.slides.ms.System.IDisposable {
    @Override
    public void dispose() {
    }
}
