/*
 * Keeps a gradient either as raw CSS text, when the base value reports text, or as a linear
 * gradient built from a linear-gradient function token. The function's first argument names a
 * direction, the second gives an optional header and every later one becomes a color stop. Any
 * other node leaves both text and stops null.
 */
package com.aspose.slides.internal.values;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.enums.GradientDirection;
import com.aspose.slides.internal.util.KeyString;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class LinearGradientValue extends CssValue {
    private String text;
    private com.aspose.slides.internal.gradients.Gradient stops;

    private static final KeyString linearGradientToken = new KeyString("linear-gradient");

    public LinearGradientValue(com.aspose.slides.internal.model.CssNode readed) {
        super(readed);
        if (hasText()) {
            text = getCssText();
        } else {
            if (TypeUtil.isInstanceOf(readed, com.aspose.slides.internal.css3.FunctionToken.class)) {
                com.aspose.slides.internal.css3.FunctionToken lgFunction = TypeUtil.cast(readed, com.aspose.slides.internal.css3.FunctionToken.class);
                // The name is lowered before comparing, so the function name matches in any letter
                // case.
                if (linearGradientToken.compareTo(StringHelper.toLower(lgFunction.getName())) == 0) {
                    com.aspose.slides.internal.model.CssNode[] parameters = lgFunction.getArguments();
                    // The first argument must be an identifier whose text names a
                    // GradientDirection constant; at least two arguments must exist, as index 1 is
                    // always read.
                    int direction = (int) EnumHelper.parse(TypeUtil.typeOf(GradientDirection.class), ((com.aspose.slides.internal.css3.IdentToken) parameters[0]).getValue());
                    GroupHeader first = parameters[1] != null ? new GroupHeader(parameters[1]) : null;
                    List<ColorStop> others = new List<ColorStop>();
                    // Stops start at index 2, so four arguments yield a direction, a header and
                    // two color stops.
                    for (int i = 2; i < parameters.length; i++) {
                        others.addItem(new ColorStop(parameters[i]));
                    }
                    stops = new com.aspose.slides.internal.gradients.LinearGradient(direction, first, others);
                }
            }
        }
    }

    public final String getText() {
        return text;
    }

    public final com.aspose.slides.internal.gradients.Gradient getStops() {
        return stops;
    }

    /**
     * True only when neither branch of the constructor produced anything, e.g. for a function not
     * named linear-gradient.
     */
    public final boolean isSimpleText() {
        return StringHelper.isNullOrEmpty(text) && getStops() == null;
    }
}
