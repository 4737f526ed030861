/*
 * Every method throws UnsupportedOperationException, unlike the library's builder, so no run,
 * cluster or mark calls can proceed in this stub.
 */
package com.aspose.slides.internal.font6;

/** Stand-in for the library's TextLayoutBuilder (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TextLayoutBuilder {
    /**
     * The constructor ignores the buffer and count it is given, so nothing is stored for later
     * calls.
     */
    public TextLayoutBuilder(com.aspose.slides.internal.font6.CharBuffer arg0, int arg1) {
    }

    public void beginCluster() {
        throw new UnsupportedOperationException("TextLayoutBuilder.beginCluster is not available here");
    }

    public Object appendMark(com.aspose.slides.internal.font6.ScriptProperties arg0, char arg1, int arg2, long arg3) {
        throw new UnsupportedOperationException("TextLayoutBuilder.appendMark is not available here");
    }

    public Object appendTrailing(com.aspose.slides.internal.font6.ScriptProperties arg0, char arg1, int arg2, long arg3) {
        throw new UnsupportedOperationException("TextLayoutBuilder.appendTrailing is not available here");
    }

    public boolean canExtend(com.aspose.slides.internal.font6.ScriptProperties arg0, char arg1, int arg2, long arg3) {
        throw new UnsupportedOperationException("TextLayoutBuilder.canExtend is not available here");
    }

    public void startRun() {
        throw new UnsupportedOperationException("TextLayoutBuilder.startRun is not available here");
    }

    public void append(char arg0, int arg1, long arg2) {
        throw new UnsupportedOperationException("TextLayoutBuilder.append is not available here");
    }

    public void endRunSpan() {
        throw new UnsupportedOperationException("TextLayoutBuilder.endRunSpan is not available here");
    }

    public void markStart() {
        throw new UnsupportedOperationException("TextLayoutBuilder.markStart is not available here");
    }

    public void markEnd() {
        throw new UnsupportedOperationException("TextLayoutBuilder.markEnd is not available here");
    }

    public void closeGroup() {
        throw new UnsupportedOperationException("TextLayoutBuilder.closeGroup is not available here");
    }

    public void insertJoiner() {
        throw new UnsupportedOperationException("TextLayoutBuilder.insertJoiner is not available here");
    }

    public void openBracket() {
        throw new UnsupportedOperationException("TextLayoutBuilder.openBracket is not available here");
    }

    public void closeBracket() {
        throw new UnsupportedOperationException("TextLayoutBuilder.closeBracket is not available here");
    }

    public void endRun() {
        throw new UnsupportedOperationException("TextLayoutBuilder.endRun is not available here");
    }

    public void finish() {
        throw new UnsupportedOperationException("TextLayoutBuilder.finish is not available here");
    }

    public Object getAdvances() {
        throw new UnsupportedOperationException("TextLayoutBuilder.getAdvances is not available here");
    }

    public com.aspose.slides.Collections.Generic.List getClusters() {
        throw new UnsupportedOperationException("TextLayoutBuilder.getClusters is not available here");
    }

    public String getChars() {
        throw new UnsupportedOperationException("TextLayoutBuilder.getChars is not available here");
    }
}
