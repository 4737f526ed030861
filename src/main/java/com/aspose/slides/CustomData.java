package com.aspose.slides;

/**
 * Represents custom data link.
 */
public class CustomData implements ICustomData, ParentObject {
    private final ParentObject parent;

    /**
     * Gets the collection of custom XML parts.
     */
    private CustomXmlPartCollection customXmlParts;

    @Override
    public final ICustomXmlPartCollection getCustomXmlParts() {
        // The collection is created on first access and reused after that, unlike tags and
        // extension data, which are made in the constructor.
        if (customXmlParts == null) {
            customXmlParts = new CustomXmlPartCollection(this);
        }

        return customXmlParts;
    }

    final ExtensionData getExtensionData() {
        return extensionData;
    }

    /**
     * Creates instance of CustomData.
     */
    CustomData(ParentObject parent) {
        this.parent = parent;
        tags = new TagCollection();
        extensionData = new ExtensionData();
    }

    /**
     * Gets parent object of this object.
     */
    @Override
    public final ParentObject getParent_Immediate() {
        return parent;
    }

    private final com.aspose.slides.TagCollection tags;

    /**
     * Gets a collection of custom data tags.
     */
    @Override
    public final ITagCollection getTags() {
        return tags;
    }

    private final ExtensionData extensionData;
}
