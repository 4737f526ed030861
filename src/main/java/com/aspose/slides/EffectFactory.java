package com.aspose.slides;

/**
 * Represents an object for creating effect properties.
 */
public class EffectFactory implements IEffectFactory {
    /**
     * A single static factory is shared by every EffectFactory instance, and it is the same object
     * getImageTransformOperationFactory returns.
     */
    private static final ImageTransformOperationFactory imageTransformFactory = new ImageTransformOperationFactory();
    
    static ImageTransformOperationFactory getImageTransformFactory() {
        return imageTransformFactory;
    }

    /**
     * Creates a glow effect.
     * */
    @Override
    public final IGlow createGlow() {
        // Every create method builds a new instance with a null constructor argument. Nothing is
        // shared between calls.
        return new Glow(null);
    }

    /**
     * Creates an inner shadow effect.
     * */
    @Override
    public final IInnerShadow createInnerShadow() {
        return new InnerShadow(null);
    }

    /**
     * Creates an outer shadow effect.
     * */
    @Override
    public final IOuterShadow createOuterShadow() {
        return new OuterShadow(null);
    }

    /**
     * Creates a preset shadow effect.
     * */
    @Override
    public final IPresetShadow createPresetShadow() {
        return new PresetShadow(null);
    }

    /**
     * Creates a reflection effect.
     * */
    @Override
    public final IReflection createReflection() {
        return new Reflection(null);
    }

    /**
     * Creates a soft edge effect.
     * */
    @Override
    public final ISoftEdge createSoftEdge() {
        return new SoftEdge(null);
    }

    @Override
    public final IImageTransformOperationFactory getImageTransformOperationFactory() {
        // Returns the same static instance that getImageTransformFactory returns.
        return imageTransformFactory;
    }
}
