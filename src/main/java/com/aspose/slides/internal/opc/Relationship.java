/*
 * Holds one relationship: its id, target path, target URI, target mode and a used flag.
 * getTargetPart marks the relationship used and looks the target URI up in the owning package.
 * getTargetName returns the last segment of the target path.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.StringHelper;

public class Relationship
{
    /**
     * Set by markUsed, which getTargetPart calls; nothing here clears it.
     */
    private boolean used;
    private OpcPackage owner;
    private String relId;
    private String targetPath;
    private String targetUri;
    private byte targetMode;


    public Relationship(OpcPackage package_, String relId, String target, String targetExternal, byte targetMode)
    {
        owner = package_;
        this.relId = relId;
        this.targetPath = target;

        // targetExternal, not target, is the value getTarget returns and the one resolvePart looks
        // up.
        this.targetUri = targetExternal;
        this.targetMode = targetMode;
    }

    public final byte getTargetMode()
    {
        return targetMode;
    }

    public final boolean isUsed()
    {
        return used;
    }

    public final void markUsed()
    {
        used = true;
    }

    public final String getTarget()
    {
        return targetUri;
    }

    final OpcPart resolvePart()
    {
        // targets with mode 1 are not looked up in the package
        return targetMode != 1 ? owner.findPart(targetUri) : null;
    }


    public final OpcPart getTargetPart()
    {
        markUsed();
        return resolvePart();
    }

    final String getTargetName()
    {
        String path = targetPath;
        // For "../slides/slide1.xml" the last slash is at 9, so 20 - 9 - 1 = 10 characters
        // starting at index 10 give "slide1.xml"; a path with no slash is returned whole.
        int separatorIndex = StringHelper.lastIndexOf(path, '/');

        if (separatorIndex < 0)
            return path;
        else
            return StringHelper.substring(path, separatorIndex + 1, path.length() - separatorIndex - 1);
    }

    public final String getId()
    {
        return relId;
    }

    @Override
    public String toString()
    {
        return StringHelper.concat(
            "used==",
            BooleanHelper.toString(used),
            "; relId==",
            relId,
            "; target==",
            targetUri);
    }

    public final String getTargetPath()
    {
        return targetPath;
    }
}
