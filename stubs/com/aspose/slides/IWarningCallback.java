package com.aspose.slides;

/**
 * Stand-in for the library's warning callback interface (not in the tree): written from LoadOptions,
 * RenderOptions and PptDocument. A caller's callback answers 1 to stop the load.
 */
public interface IWarningCallback {
    int warning(IWarningInfo warning);
}
