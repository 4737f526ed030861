package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET FileNotFoundException (not in the tree): written from its callers under com/aspose. */
public class FileNotFoundException extends IOException {
    public FileNotFoundException() {
        super();
    }

    public FileNotFoundException(String message) {
        super(message);
    }

    public FileNotFoundException(String message, Throwable innerException) {
        super(message, innerException);
    }

    public FileNotFoundException(String message, String fileName) {
        super(message);
        this.fileName = fileName;
    }

    public FileNotFoundException(String message, String fileName, Throwable innerException) {
        super(message, innerException);
        this.fileName = fileName;
    }

    private String fileName;

    /** The name of the file that was not found, or null. */
    public String getFileName() {
        return fileName;
    }
}
