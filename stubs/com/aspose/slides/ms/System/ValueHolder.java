package com.aspose.slides.ms.System;

/** Stand-in for the library's ValueHolder helper (not in the tree): written from its callers under com/aspose. */
public class ValueHolder<T>
{
}
