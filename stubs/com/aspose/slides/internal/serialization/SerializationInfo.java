package com.aspose.slides.internal.serialization;

/** Stand-in for the library's .NET SerializationInfo (not in the tree): its callers only pass it on; nothing here serializes. */
public class SerializationInfo {
}
