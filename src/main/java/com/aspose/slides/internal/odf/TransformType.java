/*
 * Converts the transform names identity, product, table, affine, mathml and unknown to NameIndex
 * integers and back. Unrecognised names parse as 0, separately from the listed name unknown.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class TransformType
{
	private static final NameIndex transformNames  = new NameIndex(1, new String[]{
            "identity", "product", "table", "affine", "mathml", "unknown"});

    public static int parseTransform(String name)
    {
            return transformNames.contains(name) ? transformNames.indexOf(name) : 0;
    }

    public static String toTransformName(int transform)
    {
        return transformNames.nameAt(transform);
    }
}
