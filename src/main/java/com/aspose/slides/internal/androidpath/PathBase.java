/*
 * Declares an empty abstract base class with no members.
 */
package com.aspose.slides.internal.androidpath;

public abstract class PathBase
{
}
