/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.aspose.slides.internal.encoding;

class EncodingMarker
{
}
