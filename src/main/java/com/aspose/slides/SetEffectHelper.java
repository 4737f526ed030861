/*
 * Converts a set animation effect to and from an ODF set behavior, carrying only its "to" value.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.CommonBehavior;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.SetBehavior;

class SetEffectHelper
{
    public static void readSetEffect(ISetEffect setEffect, SetBehavior node)
    {
        // Without a to node, the effect's current to value is left as it is.
        if (!(node.getTo() == null))
            setEffect.setTo(PropertyValueConverter.readVariant(node.getTo()));
    }

    public static void writeSetEffect(ISetEffect a, NamedValue.NamedValueFactory factory, CommonBehavior[] out)
    {
        SetBehavior resultNode;
        resultNode = (SetBehavior)factory.create("set").getValueElement();
        // out[0] receives the node's common behavior even when no to value is written.
        out[0] = resultNode.getCommonBehavior();
        if ((a.getTo() != null))
        {
            // creates the "to" element that is filled in below
            resultNode.getToFactory().create();
            PropertyValueConverter.writeVariant(a.getTo(), resultNode.getTo());
        }
    }

}
