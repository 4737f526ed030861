package com.aspose.slides.internal.fileio;

/** Stand-in for the library's null stream (not in the tree): reads nothing, drops what is written. */
class NullStream extends Stream {
    @Override
    public boolean canRead() {
        return true;
    }

    @Override
    public boolean canSeek() {
        return true;
    }

    @Override
    public boolean canWrite() {
        return true;
    }

    @Override
    public void flush() {
    }

    @Override
    public long getLength() {
        return 0;
    }

    @Override
    public long getPosition() {
        return 0;
    }

    @Override
    public void setPosition(long value) {
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        return 0;
    }

    @Override
    public long seek(long offset, int origin) {
        return 0;
    }

    @Override
    public void setLength(long value) {
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
    }
}
