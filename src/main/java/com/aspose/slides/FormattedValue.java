/*
 * Pairs a value of any type with a text string, which the serializers use for format codes.
 */
package com.aspose.slides;

class FormattedValue {
    private Object value;
    private String text;

    final Object getValue() {
        return value;
    }

    final void setValue(Object value) {
        this.value = value;
    }

    final void setText(String value) {
        text = value;
    }

    final String getText() {
        return text;
    }
}
