package com.aspose.slides.internal.sockets;

/** Stand-in for the library's socket error with its error code (not in the tree): written from its callers under com/aspose. */
public class SocketException extends com.aspose.slides.exceptions.ExternalException {
    public SocketException(int errorCode) {
        super("Socket error " + errorCode);
    }
}
