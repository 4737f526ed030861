/*
 * Declares the presentation-level API: slide, master, layout and media collections, document
 * properties, protection, thumbnail rendering and saving to a path or stream. Every member except
 * getCustomData is abstract, so implementers supply all of the behaviour.
 */
package com.aspose.slides;

import android.graphics.Bitmap;
import com.aspose.slides.android.Size;
import java.io.OutputStream;
import java.util.Date;

/** Stand-in for the library's IPresentation interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPresentation {
    void dispose();
    ICustomXmlPart[] getAllCustomXmlParts();
    IAudioCollection getAudios();
    ICommentAuthorCollection getCommentAuthors();
    Date getCurrentDateTime();
    /**
     * This is the only default method here, and it throws UnsupportedOperationException, while the
     * library returns the presentation's custom data.
     */
    default CustomData getCustomData() { throw new UnsupportedOperationException("IPresentation.getCustomData is not available here"); }
    ITextStyle getDefaultTextStyle();
    IDigitalSignatureCollection getDigitalSignatures();
    IDocumentProperties getDocumentProperties();
    int getFirstSlideNumber();
    IFontsManager getFontsManager();
    IPresentationHeaderFooterManager getHeaderFooterManager();
    IHyperlinkQueries getHyperlinkQueries();
    IImageCollection getImages();
    IGlobalLayoutSlideCollection getLayoutSlides();
    IMasterHandoutSlideManager getMasterHandoutSlideManager();
    IMasterNotesSlideManager getMasterNotesSlideManager();
    IMasterTheme getMasterTheme();
    IMasterSlideCollection getMasters();
    INotesSize getNotesSize();
    ParentObject getParent_Immediate();
    IPresentation getPresentation();
    IProtectionManager getProtectionManager();
    ISectionCollection getSections();
    IBaseSlide getSlideById(long p0);
    ISlideSize getSlideSize();
    ISlideCollection getSlides();
    int getSourceFormat();
    Bitmap[] getThumbnails(INotesCommentsLayoutingOptions p0);
    Bitmap[] getThumbnails(INotesCommentsLayoutingOptions p0, Size p1);
    Bitmap[] getThumbnails(INotesCommentsLayoutingOptions p0, float p1, float p2);
    Bitmap[] getThumbnails(INotesCommentsLayoutingOptions p0, int[] p1);
    Bitmap[] getThumbnails(INotesCommentsLayoutingOptions p0, int[] p1, Size p2);
    Bitmap[] getThumbnails(INotesCommentsLayoutingOptions p0, int[] p1, float p2, float p3);
    Bitmap[] getThumbnails(IRenderingOptions p0);
    Bitmap[] getThumbnails(IRenderingOptions p0, Size p1);
    Bitmap[] getThumbnails(IRenderingOptions p0, float p1, float p2);
    Bitmap[] getThumbnails(IRenderingOptions p0, int[] p1);
    Bitmap[] getThumbnails(IRenderingOptions p0, int[] p1, Size p2);
    Bitmap[] getThumbnails(IRenderingOptions p0, int[] p1, float p2, float p3);
    IVbaProject getVbaProject();
    IVideoCollection getVideos();
    IViewProperties getViewProperties();
    void joinPortionsWithSameFormatting();
    void save(OutputStream p0, int p1);
    void save(OutputStream p0, int p1, ISaveOptions p2);
    void save(OutputStream p0, int[] p1, int p2);
    void save(OutputStream p0, int[] p1, int p2, ISaveOptions p3);
    void save(String p0, int p1);
    void save(String p0, int p1, ISaveOptions p2);
    void save(String p0, int[] p1, int p2);
    void save(String p0, int[] p1, int p2, ISaveOptions p3);
    void setCurrentDateTime(Date p0);
    void setFirstSlideNumber(int p0);
    void setVbaProject(IVbaProject p0);
}
