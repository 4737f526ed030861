/*
 * Declares an empty abstract base class with no members.
 */
package com.aspose.slides.internal.androidimaging;

public abstract class RasterBase
{
}
