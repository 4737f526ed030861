/*
 * Holds a slide transition's sound name and optional sound effect element for its owning
 * SlideShowTransition, and compares two such sound settings.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

/** Represents the sound transition properties for a slide.     */
class SlideTransitionSound
        extends ComponentBase
{
    private ExtensibleElementData soundEffect;
    private String soundName;
    private final SlideShowTransition owner;

    
    public final String getSoundName()
    {
        return soundName;
    }
    
    public final void setSoundEffect(ExtensibleElementData value)
    {
        soundEffect = value;
    }
    
    public final void setSoundName(String value)
    {
        soundName = value;
    }
    
    /**
     * Returns false for null, or when exactly one side has an effect. Otherwise the names must
     * match, and when both effects exist their child lists, wrapped by SystemArray, must compare
     * equal. Two instances with no effect and equal names are therefore equal.
     */
    final boolean isSoundEqual(SlideTransitionSound other)
    {
        if (other == null)
            return false;
        if ((soundEffect == null) ^ (other.soundEffect == null))
            return false;
        else if (StringHelper.areEqual(soundName, other.soundName) && (soundEffect == null || SystemArray.wrapVector(soundEffect.getChildren()).equals(SystemArray.wrapVector(other.soundEffect.getChildren()))))
                return true;
        else
            return false;
    }
    
    public SlideTransitionSound(SlideShowTransition owner)
    {
        this.owner = owner;
    }
    
    /**
     * After this call, isSoundEqual treats the instance as having no effect.
     */
    public final void clearSoundEffect()
    {
        soundEffect = null;
    }

    public final ExtensibleElementData getSoundEffect()
    {
        return soundEffect;
    }
}
