/*
 * Stores the metafile passed to the constructor in a protected field that subclasses read.
 */
package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.internal.drawing2.Renderer;

public abstract class RenderBase extends Renderer {
	protected RenderBase(MetafileBase m) {
		target = m;
	}

	protected MetafileBase target;
}
