package com.aspose.slides;

import com.aspose.slides.internal.odf.BuildListElement;
import com.aspose.slides.internal.odf.TimeNodeList;
import com.aspose.slides.internal.odf.TimingData;

/** Stand-in for the library's BaseSlideSettings class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. Keeps the slide's timing element and its time node and build
 *  lists as read, for the writer to put back. */
public class BaseSlideSettings {
    private TimingData timing;
    private TimeNodeList timeNodeList;
    private BuildListElement buildList;
    public void setTiming(TimingData value) {
        timing = value;
    }
    public void setTimeNodeList(TimeNodeList value) {
        timeNodeList = value;
    }
    public TimeNodeList getTimeNodeList() {
        return timeNodeList;
    }
    public void setBuildList(BuildListElement value) {
        buildList = value;
    }
    public BuildListElement getBuildList() {
        return buildList;
    }
}
