/*
 * Copies the morph type between a morph transition element and a MorphOptions object, in either
 * direction.
 */
package com.aspose.slides;

import com.aspose.slides.internal.elements.MorphOptions;

class MorphTransitionAdapter
{
    public static void applyMorphType(IMorphTransition element, MorphOptions options)
    {
        // Missing options leave the element unchanged, while readMorphType has no such check and
        // needs non-null options.
        if (options == null)
            return ;

        element.setMorphType(options.getOption());
    }

    public static void readMorphType(IMorphTransition element, MorphOptions options)
    {
        options.setOption(element.getMorphType());
    }
}
