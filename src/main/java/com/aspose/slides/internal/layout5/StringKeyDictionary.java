/*
 * Specialises DefaultValueDictionary to String keys. The no-argument constructor leaves the
 * default value null.
 */
package com.aspose.slides.internal.layout5;

public class StringKeyDictionary<T> extends DefaultValueDictionary<String, T> {

    public StringKeyDictionary(Class<T> valueClass, T defaultValue) {
        super(String.class, valueClass, defaultValue);
    }

    public StringKeyDictionary() {
    }
}
