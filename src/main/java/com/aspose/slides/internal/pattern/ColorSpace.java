/*
 * Describes a colour space by its full name, its short name and the number of components per
 * colour value. The five instances are shared static constants, since the constructor is private.
 * fromBitmapType maps an integer code to one of them.
 */
package com.aspose.slides.internal.pattern;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.StringHelper;

public class ColorSpace {

    /**
     * Shared instance with one component per colour value; fromBitmapType returns it for code 2.
     */
    private final static ColorSpace deviceGray = new ColorSpace("DeviceGray", "G", 1);

    public static ColorSpace getDeviceGray() {
        return deviceGray;
    }

    private final static ColorSpace deviceRgb = new ColorSpace("DeviceRGB", "RGB", 3);

    public static ColorSpace getDeviceRgb() {
        return deviceRgb;
    }

    private final static ColorSpace deviceCmyk = new ColorSpace("DeviceCMYK", "CMYK", 4);

    private final static ColorSpace indexed = new ColorSpace("Indexed", "I", 1);

    public static ColorSpace getIndexed() {
        return indexed;
    }

    /**
     * Has zero components and an empty short name, because a pattern colour carries no numeric
     * components of its own.
     */
    private final static ColorSpace pattern = new ColorSpace("Pattern", StringHelper.Empty, 0);

    public static ColorSpace getPattern() {
        return pattern;
    }

    private final String name;
    private final String shortName;
    private final int componentCount;

    /**
     * Maps code 0 to DeviceRGB, 1 to Indexed and 2 to DeviceGray, and throws
     * InvalidOperationException for any other value, including negative ones.
     */
    public static ColorSpace fromBitmapType(int bitmap) {
        switch (bitmap) {
            case 0:
                return getDeviceRgb();

            case 1:
                return getIndexed();

            case 2:
                return getDeviceGray();

            default:
                throw new InvalidOperationException("Unknown bitmap color space.");
        }
    }

    private ColorSpace(String name, String shortName, int componentCount) {
        this.name = name;
        this.shortName = shortName;
        this.componentCount = componentCount;
    }

    public final String getName() {
        return name;
    }

    public final int getComponentCount() {
        return componentCount;
    }
}
