/*
 * Builds a chain of colour transforms from ICC profiles and runs pixels through it. Profiles are
 * added in order. By default the first is read forward, from device space to connection space, and
 * the direction flips after each one, so a source and destination pair runs device to connection
 * to device. Each new profile's source space must be compatible with the previous stage's target
 * space. transform copies a pixel into a scratch buffer, lets ColorConversions adapt the encoding
 * between stages, runs every stage in place on that buffer, and copies the result out.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class ColorTransformChain
{
    /**
     * Direction used for the next added profile; it is flipped after every successful addProfile.
     */
    private boolean forward;
    /**
     * When left undefined, it is set while adding the first profile and then reused for every
     * later stage.
     */
    private int renderingIntent;
    private ArrayList stages;

    /**
     * Scratch pixel that every stage reads and writes in place. It is kept at least as long as
     * both the source buffer and the target buffer.
     */
    private float[] pixelBuffer;
    /**
     * Its length equals the first stage's input channel count, and source pixels passed to
     * transform must have exactly this length.
     */
    private float[] srcBuffer;
    /**
     * Its length equals the last added stage's output channel count, which getDstLength reports.
     */
    private float[] dstBuffer;

    public ColorTransformChain()
    {
        // 1061109567 ('????') marks an undefined rendering intent
        this(true, 1061109567);
    }

    public int getDstLength()
    {
        return dstBuffer.length;
    }

    /**
     * The first stream is read forward and the second backward, because addProfile flips the
     * direction after each profile.
     */
    public ColorTransformChain(Stream srcStream, Stream dstStream)
    {
        this(true, 1061109567);
        addStream(srcStream);
        addStream(dstStream);
    }

    /**
     * The reader is closed only after addProfile returns, because building the stage reads tag
     * data through the reader's stream.
     */
    public void addStream(Stream stream)
    {
        if (stream == null) throw new ArgumentNullException("stream");

        IccProfileReader reader = new IccProfileReader();
        reader.open(stream);
        addProfile(reader);
        reader.close();
    }

    public ColorTransformChain(boolean forward, int renderingIntent)
    {
        this.forward = forward;
        this.renderingIntent = renderingIntent;
        this.stages = new ArrayList();
        this.pixelBuffer = new float[3];
        this.srcBuffer = new float[3];
        this.dstBuffer = new float[3];
    }

    public void addProfile(IccProfileReader profile)
    {
        if (profile == null) throw new ArgumentNullException("profile");

        int profileClass = profile.getHeader().deviceClass;
        // only 'scnr', 'mntr' and 'prtr' profiles
        if (profileClass != 1935896178 &&
            profileClass != 1835955314 &&
            profileClass != 1886549106)
            throw new NotSupportedException(StringHelper.format("Type of profile {0} is not supported",
                    ColorUtil.signatureToString(profileClass)));

        int source, target;

        if (forward)
        {
            source = profile.getHeader().colorSpace;
            target = profile.getHeader().pcs;
        }
        else
        {
            source = profile.getHeader().pcs;
            target = profile.getHeader().colorSpace;
        }

        // An undefined intent is taken from the header only when this profile is read forward. If
        // it is still undefined, for example because the first profile is read backward, intent 0
        // is used.
        if (renderingIntent == 1061109567)
        {
            if (forward) renderingIntent = profile.getHeader().renderingIntent;
            if (renderingIntent == 1061109567) renderingIntent = 0;
        }

        // From the second profile on, the source space must be compatible with the previous
        // stage's target. On a mismatch InvalidTransformException is thrown before the buffers or
        // the stage list change.
        if (stages.size() > 0)
        {
            int lastTarget = ((ColorTransform)stages.get_Item(stages.size() - 1)).getTargetSpace();
            if (!ColorUtil.isCompatibleSpace(lastTarget, source))
                throw new InvalidTransformException();
        }

        // The source buffer is sized only for the first stage and never resized by later profiles.
        // For example, a four-channel device space gives length 4.
        if (stages.size() == 0 && (srcBuffer.length != TypeUtil.castToInt32(Byte.valueOf(ColorUtil.getChannelCount(source)), 6)))
            srcBuffer = new float[ColorUtil.getChannelCount(source)];

        // The target buffer follows each newly added stage, so after a source and destination pair
        // it has the destination's channel count.
        if (dstBuffer.length != TypeUtil.castToInt32(Byte.valueOf(ColorUtil.getChannelCount(target)), 6))
            dstBuffer = new float[ColorUtil.getChannelCount(target)];

        if (pixelBuffer.length < MathHelper.max(srcBuffer.length, dstBuffer.length))
            pixelBuffer = new float[MathHelper.max(srcBuffer.length, dstBuffer.length)];

        // The stage is prepared before it is stored. If preparation throws, neither the stage list
        // nor the direction changes.
        ColorTransform transform = ColorTransform.create(profile, forward, renderingIntent);
        transform.computeMatrix();
        stages.addItem(transform);

        forward = !forward;
    }

    /**
     * Double-precision wrapper: values are narrowed to float, run through the float overload, then
     * widened back. With no stages the values are copied straight across, so dstPixel must be at
     * least as long as srcPixel.
     */
    public void transform(double[] srcPixel, double[] dstPixel)
    {
        if (srcPixel == null) throw new ArgumentNullException("srcPixel");
        if (dstPixel == null) throw new ArgumentNullException("dstPixel");

        int count, i;

        count = stages.size();
        if (count == 0)
        {
            for (i = 0; i < srcPixel.length; i++)
                dstPixel[i] = srcPixel[i];
            return;
        }

        // Lengths must match the buffers exactly; for example, a chain from 3 to 4 channels needs
        // 3 values in and 4 out.
        if (srcPixel.length != srcBuffer.length) throw new DimensionMismatchException();
        if (dstPixel.length != dstBuffer.length) throw new DimensionMismatchException();

        for (i = 0; i < srcPixel.length; i++)
            srcBuffer[i] = (float)srcPixel[i];

        transform(srcBuffer, dstBuffer);

        for (i = 0; i < dstPixel.length; i++)
            dstPixel[i] = dstBuffer[i];
    }

    public void transform(float[] srcPixel, float[] dstPixel)
    {
        if (srcPixel == null) throw new ArgumentNullException("srcPixel");
        if (dstPixel == null) throw new ArgumentNullException("dstPixel");


        int count, i;

        count = stages.size();
        if (count == 0)
        {
            for (i = 0; i < srcPixel.length; i++)
            {
                dstPixel[i] = srcPixel[i];
            }
            return;
        }

        if (srcPixel.length != srcBuffer.length) throw new DimensionMismatchException();
        if (dstPixel.length != dstBuffer.length) throw new DimensionMismatchException();

        // Only the first srcPixel.length entries are overwritten. Any further entries of the
        // scratch buffer keep their values from earlier calls.
        for (i = 0; i < srcPixel.length; i++)
        {
            pixelBuffer[i] = srcPixel[i];
        }

        ColorTransform prevTransform = null;

        Iterator iterator = stages.iterator();
        while (iterator.hasNext())
        {
            ColorTransform stage = (ColorTransform) iterator.next();

            // Adapts the encoding left by the previous stage, or by no stage before the first, to
            // what this stage expects.
            ColorConversions.convertBetween(pixelBuffer, prevTransform, stage);
            
            stage.transform(pixelBuffer);
            
            prevTransform = stage;
        }

        // The last stage's output may still need rescaling to the lookup-table Lab encoding.
        ColorConversions.applyV2Correction(pixelBuffer, prevTransform);

        for (i = 0; i < dstPixel.length; i++)
        {
            dstPixel[i] = pixelBuffer[i];
        }
    }
}
