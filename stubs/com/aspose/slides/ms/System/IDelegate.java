package com.aspose.slides.ms.System;

/** Stand-in for the library's delegate base under the name IDelegate (not in the tree): the base its callers' delegate classes extend; the work is in Delegate. */
public abstract class IDelegate extends Delegate {
}
