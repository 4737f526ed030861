/*
 * Turns a color space operand read from a PDF into a ColorSpaceBase. A bare name goes to the
 * string overload, which resolves device names first, then caller-supplied resources, then Lab and
 * Pattern. An array is dispatched on the name in its first slot, and most array kinds receive the
 * whole array. Anything else, or any unrecognized name, ends in an IOException that carries the
 * offending name or operand, so callers get no null result.
 */
package com.aspose.slides.internal.colorspace;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringExtensions;

//Factory for constructing colorspaces from their native representation.
public class ColorSpaceFactory
{
    // Creates the colorspace represented by native object from the file and predefined colorspaces.

    public static ColorSpaceBase createColorSpace(Operand nativeObj)
    {
        // With no resource dictionary, the lookup in the string overload is skipped, and only
        // built-in names resolve.
        return createColorSpace(nativeObj, null);
    }

    // Creates the colorspace represented by native object from the file and predefined colorspaces.
    public static ColorSpaceBase createColorSpace(Operand nativeObj,
                                                             Dictionary<String, ColorSpaceBase> colorSpaces)
    {
        ColorSpaceBase colorSpace;
        if (TypeUtil.isInstance(nativeObj, PdfName.class))
        {
            // Only this name path consults colorSpaces; the array branch below never uses it.
            colorSpace = createColorSpace(((PdfName)nativeObj).getName(), colorSpaces);
        }
        else if (TypeUtil.isInstance(nativeObj, ListValue.class))
        {
            ListValue array = (ListValue)nativeObj;
            // Item 0 must be a PdfName or the cast throws; an empty array fails here too.
            String colorSpaceName = ((PdfName)array.getItem(0)).getName();
            // The DeviceRgb and DeviceCmyk array forms reuse shared singletons, and DeviceGray
            // gets a fresh object; the other kinds are built around the array itself. Indexed
            // accepts both its long and short names, for example "I".
            if (StringExtensions.isSame(colorSpaceName, CalGrayColorSpace.typeName()))
                colorSpace = new CalGrayColorSpace(array);
            else if (StringExtensions.isSame(colorSpaceName, DeviceRgbColorSpace.typeName()))
                colorSpace = DeviceRgbColorSpace.instance;
            else if (StringExtensions.isSame(colorSpaceName, DeviceGrayColorSpace.typeName()))
                colorSpace = new DeviceGrayColorSpace();
            else if (StringExtensions.isSame(colorSpaceName, DeviceCmykColorSpace.typeName()))
                colorSpace = DeviceCmykColorSpace.instance;
            else if (StringExtensions.isSame(colorSpaceName, CalRGBColorSpace.typeName()))
                colorSpace = new CalRGBColorSpace(array);
            else if (StringExtensions.isSame(colorSpaceName, DeviceNColorSpace.typeName()))
                colorSpace = new DeviceNColorSpace(array);
            else if (StringExtensions.isSame(colorSpaceName, IndexedColorSpace.typeName()) ||
                    StringExtensions.isSame(colorSpaceName, IndexedColorSpace.shortName()))
                colorSpace = new IndexedColorSpace(array);
            else if (StringExtensions.isSame(colorSpaceName, LabColorSpace.typeName()))
                colorSpace = new LabColorSpace(array);
            else if (StringExtensions.isSame(colorSpaceName, SeparationColorSpace.typeName()))
                colorSpace = new SeparationColorSpace(array);
            else if (StringExtensions.isSame(colorSpaceName, ICCBasedColorSpace.typeName()))
                colorSpace = new ICCBasedColorSpace(array);
            else if (StringExtensions.isSame(colorSpaceName, PatternColorSpace.typeName()))
                colorSpace = new PatternColorSpace(array);
            else
                throw new IOException(StringExtensions.format("Unknown colorspace array type \'{0}\'", colorSpaceName));
        }
        else
            throw new IOException(StringExtensions.format("Unknown colorspace type \'{0}\'", nativeObj));

        return colorSpace;
    }

    // Creates the colorspace represented by native name from the file and predefined colorspaces.

    public static ColorSpaceBase createColorSpace(String name,
                                                             Dictionary<String, ColorSpaceBase> colorSpaces)
    {
        ColorSpaceBase colorSpace;
        // Device names, full or short such as "G", are tested before the resource dictionary, so a
        // resource entry under one of these names is never returned. Lab and Pattern come after
        // the lookup, so a resource named "Lab" wins over the built-in one.
        if (StringExtensions.isSame(name, DeviceCmykColorSpace.typeName())
                || StringExtensions.isSame(name, DeviceCmykColorSpace.shortName()))
        {
            colorSpace = DeviceCmykColorSpace.instance;
        }
        else if (StringExtensions.isSame(name, DeviceRgbColorSpace.typeName())
                || StringExtensions.isSame(name, DeviceRgbColorSpace.shortName()))
        {
            colorSpace = DeviceRgbColorSpace.instance;
        }
        else if (StringExtensions.isSame(name, DeviceGrayColorSpace.typeName())
                || StringExtensions.isSame(name, DeviceGrayColorSpace.shortName()))
        {
            colorSpace = new DeviceGrayColorSpace();
        }
        else if ((colorSpaces != null) && (colorSpaces.get_Item(name) != null))
        {
            // Only non-null entries count. A key that maps to null falls through to the remaining
            // checks.
            colorSpace = colorSpaces.get_Item(name);
        }
        else if (StringExtensions.isSame(name, LabColorSpace.typeName()))
        {
            // Name-only Lab and Pattern get their default parameter lists, since no array was
            // supplied.
            colorSpace = new LabColorSpace();
        }
        else if (StringExtensions.isSame(name, PatternColorSpace.typeName()))
        {
            colorSpace = new PatternColorSpace();
        }
        else
        {
            // For example, an unknown name "CS9" with no matching resource reaches this throw.
            throw new IOException(StringExtensions.format("Unknown colorspace \'{0}\'", name));
        }

        return colorSpace;
    }
}
