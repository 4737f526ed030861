package com.aspose.slides;

import android.graphics.PointF;
import java.util.Date;

/** Stand-in for the library's IComment interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IComment {
    ICommentAuthor getAuthor();
    Date getCreatedTime();
    IComment getParentComment();
    ParentObject getParent_Immediate();
    PointF getPosition();
    ISlide getSlide();
    String getText();
    void remove();
    void setCreatedTime(Date p0);
    void setParentComment(IComment p0);
    void setPosition(PointF p0);
    void setText(String p0);
}
