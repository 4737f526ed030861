package com.aspose.slides.internal.javascript;

/** Stand-in for the library's script error of the JavaScript engine (not in the tree): written from its callers under com/aspose. */
public class ScriptException extends com.aspose.slides.exceptions.Exception {
    public ScriptException(String message) {
        super(message);
    }
}
