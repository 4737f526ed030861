package com.aspose.slides;

import com.aspose.slides.internal.odf.TimingData;

/** Stand-in for the library's holder of a slide's timing element: written from its callers in com.aspose.slides
 *  (VideoFrameExporter); plain data only. */
public class SlideTimingHolder {
    private TimingData timing;
    public TimingData getTimingData() { return timing; }
    public void setTimingData(TimingData value) { timing = value; }
    public TimingData getTiming() { return timing; }
    public void setTiming(TimingData value) { timing = value; }
}
