package com.aspose.slides.internal.font6;

/** Stand-in for the library's ParserCore (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ParserCore {
    public ParserCore() {
    }

    public ParserCore(com.aspose.slides.internal.font6.ParserCore arg0, byte[] arg1) {
    }

    protected void processByte(int octet) {
    }

    protected boolean findStart(int octet, byte[][] head, int[] skip) {
        throw new UnsupportedOperationException("ParserCore.findStart is not available here");
    }

    protected byte[] findEnd(int octet, int[] skip) {
        throw new UnsupportedOperationException("ParserCore.findEnd is not available here");
    }

    protected void complete() {
    }

    public void reset() {
    }

    public void parseAt(int start, int[] length) {
    }

    public byte[] data;

    private boolean nested;

    public void setNested(boolean arg0) {
        nested = arg0;
    }

    public byte[] buffer;

    public byte[] bytes;

    public byte[][] startMarkers;

    public byte[][] endMarkers;

    public byte[][] emptyLine;

    public byte[][] newlineSequences;

    public byte[][] order;

    public byte[][] patterns;

    private ParserCore[] children;

    private boolean active = true;

    private boolean lineMode;

    public void setChildren(ParserCore[] value) {
        children = value;
    }

    public void setParsers(ParserCore[] value) {
        children = value;
    }

    public void setActive(boolean value) {
        active = value;
    }

    public void setLineMode(boolean value) {
        lineMode = value;
    }

    protected void processChar(int current) {
    }

    public void processToken(Object token) {
    }

    protected void flushText() {
    }

    protected void appendByte(int cursor) {
    }

    protected void consumeByte(int index) {
    }

    protected boolean consumeEmpty(int start, byte[][] lineContent, int[] end) {
        throw new UnsupportedOperationException("ParserCore.consumeEmpty is not available here");
    }

    protected boolean matchFor(int index, byte[][] value, int[] length) {
        throw new UnsupportedOperationException("ParserCore.matchFor is not available here");
    }

    protected boolean findMarker(int start, byte[][] marker, int[] index) {
        throw new UnsupportedOperationException("ParserCore.findMarker is not available here");
    }

    protected void finish() {
    }

    protected void onEnd() {
    }

    protected void onEmit(int offset) {
    }

    public void visit(Object instance) {
    }
}
