package com.aspose.slides.internal.serialization;

/** Stand-in for the library's .NET SerializationInfo (not in the tree): callers under com/aspose only pass it on; nothing here serializes. */
public final class SerializationInfo {
}
