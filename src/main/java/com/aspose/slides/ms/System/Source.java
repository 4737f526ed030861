/*
 * Exposes a value, a completion flag and a wait handle; getWaitHandle defaults to getResult.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.internal.threading.WaitHandle;

public interface Source {
    Object getValue();

    boolean isComplete();

    WaitHandle getResult();

    default WaitHandle getWaitHandle() {
        return getResult();
    }
}
