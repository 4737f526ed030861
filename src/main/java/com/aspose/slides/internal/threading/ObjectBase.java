/*
 * Abstract Delegate subclass that adds no members of its own.
 */
package com.aspose.slides.internal.threading;

import com.aspose.slides.ms.System.Delegate;

public abstract class ObjectBase extends Delegate {

}
