/*
 * Equality comparer for light rigs that looks only at direction and light type; rotation is
 * ignored, and the hash mixes the same two values so equal rigs hash alike.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.HashHelper;

class LightRigComparer extends EqualityComparerBase<ILightRig, LightRigComparer> {
    public final static LightRigComparer INSTANCE = new LightRigComparer();

    @Override
    protected int computeHash(ILightRig obj) {
        return (HashHelper.hash(obj.getDirection()) - 324743029) * 486187739
                + HashHelper.hash(obj.getLightType());
    }

    @Override
    protected boolean isEqual(ILightRig a, ILightRig b) {
        return a.getDirection() == b.getDirection()
                && a.getLightType() == b.getLightType();
    }
}
