/*
 * Abstract delegate type; each subclass supplies the work that execute() runs.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class PendingAction extends Delegate {
	public abstract void execute();
}
