/*
 * Abstract base that adds nothing to IntValue; ColorRef and MetafileHeader extend it.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.internal.textlayout4.IntValue;

public abstract class MetaObject extends IntValue
{
}
