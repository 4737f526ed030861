/*
 * Maps the provider names "rsaAES", "rsaFull" and "invalid" to integer codes through a NameIndex
 * and back. parse returns 0 for a name the index lacks, and toIndex and toName only delegate to
 * parse and format.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CryptoProviderType {

    private static final NameIndex providerValues = new NameIndex(1, new String[] { "rsaAES", "rsaFull", "invalid" });

    public static int parse(String name) {
        if (providerValues.contains(name)) {
            return providerValues.indexOf(name);
        }

        return 0;
    }

    public static String format(int value) {
        return providerValues.nameAt(value);
    }

    public static int toIndex(String value) {
        return parse(value);
    }

    public static String toName(int value) {
        return format(value);
    }
}
