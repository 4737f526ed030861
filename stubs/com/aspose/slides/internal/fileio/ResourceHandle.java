package com.aspose.slides.internal.fileio;

/** Stand-in for the library's resource handle (not in the tree): the callers only hold one (textinput.ResourceHolder). */
public class ResourceHandle {
}
