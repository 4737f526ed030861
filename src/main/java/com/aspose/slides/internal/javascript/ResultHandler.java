/*
 * Callback that receives a single Node2 result through onResult.
 */
package com.aspose.slides.internal.javascript;

public interface ResultHandler {
    void onResult(Node2 result);
}
