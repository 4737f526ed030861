package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Math helper under the name MathHelper2 (not in the tree): its members are MathUtils's. */
public final class MathHelper2 extends MathUtils {
    private MathHelper2() {
    }
}
