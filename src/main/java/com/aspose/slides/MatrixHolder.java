/*
 * Empty abstract Delegate subtype; Matrix2 keeps one anonymous instance of it.
 */
package com.aspose.slides;

abstract class MatrixHolder extends com.aspose.slides.ms.System.Delegate {
}
