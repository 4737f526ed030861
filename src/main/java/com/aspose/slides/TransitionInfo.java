/*
 * Builds transition settings from an animation element by matching each parameter's numeric type
 * code to one field; unmatched codes are ignored and a repeated code keeps its last value.
 */
package com.aspose.slides;

class TransitionInfo extends StaticLayout
{
    /**
     * Field initializers run before this body, so duration and speed start at 4 and are
     * overwritten only when their parameter is present.
     */
    public TransitionInfo(com.aspose.slides.internal.odf.AlgorithmElementData animElement)
    {
        for (com.aspose.slides.internal.odf.TypeValueElementData param : animElement.getParams())
        {
            if (param.getType() == 22)
            {
                duration = StaticLayout.parseInt(param.getValue());
            }
            else if (param.getType() == 53)
            {
                speed = StaticLayout.parseInt(param.getValue());
            }
            else if (param.getType() == 33)
            {
            	// Only the exact value "aft" gives 1.
            	advanceAfter = "aft".equals(param.getValue()) ? 1 : 0;
            }
            else if (param.getType() == 34)
            {
                // Anything other than "step", a null value included, gives 1.
                advanceMode = !"step".equals(param.getValue()) ? 1 : 0;
            }
            else if (param.getType() == 36)
            {
                sound = param.getValue();
            }
            else if (param.getType() == 32)
            {
                kind = param.getValue();
            }
            else if (param.getType() == 35)
            {
                direction = param.getValue();
            }
        }
    }    
    
    private int duration = 4;

    private int speed = 4;

    private int advanceAfter = 0;

    private int advanceMode = 0;

    /**
     * sound, kind and direction stay null when their parameter is missing.
     */
    private String sound;

    private String kind;

    private String direction;


    public final int getAdvanceAfter() {
        return advanceAfter;
    }

    public final int getAdvanceMode() {
        return advanceMode;
    }

    public final String getSound() {
        return sound;
    }

    public final String getDirection() {
        return direction;
    }

    public final String getKind() {
        return kind;
    }

    public final int getDuration() {
        return duration;
    }

}
