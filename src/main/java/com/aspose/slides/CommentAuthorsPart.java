/*
 * Reads and writes the comment author list part. loadCommentAuthors scans for cmAuthorLst elements
 * and adds each listed author to the presentation. loadAuthor then copies the author's id, color
 * index and extensions and registers the author by id. saveCommentAuthors builds a new list from
 * the presentation's authors, and saveAuthor carries the highest color index seen through a
 * one-element array. Reading and writing are each bracketed by the base part's begin and end
 * calls.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.CommentAuthorList;
import com.aspose.slides.internal.opc.OpcPart;
import java.util.Iterator;

class CommentAuthorsPart extends ChartPartBase {
    public CommentAuthorsPart(OpcPart part, ResourceRegistry registry) {
        super(part, registry);
    }

    private void loadAuthor(ICommentAuthor author, com.aspose.slides.internal.odf.CommentAuthor authorXml) {
        CommentAuthorData data = ((CommentAuthor) author).getCounter();
        data.setAuthorId(authorXml.getAuthorId());
        getResourceRegistry().getCommentAuthorsById().addItem(authorXml.getAuthorId(), author);
        // Only the low 32 bits of the color index are kept.
        data.setCommentIndex((int) (authorXml.getClrIdx() & 0xffffffffL));
        data.setProperties(authorXml.getExtLst());
    }

    public CommentAuthorsPart(OpcPart part, SerializationContext context) {
        super(part, context);
    }

    private void saveAuthor(ICommentAuthor author, com.aspose.slides.internal.odf.CommentAuthor authorXml, int[] colorIndex) {
        CommentAuthorData data = ((CommentAuthor) author).getCounter();
        authorXml.setAuthorId(data.getAuthorId());
        int index = data.getCommentIndex();
        // An author without an index gets one more than the highest so far; the count starts at 0,
        // so the first such author gets 1, and after index 3 the next one gets 4.
        if (index < 0) {
            index = colorIndex[0] + 1;
        }
        // The running maximum also follows explicit indexes, so new indexes are placed above any
        // index already written.
        if (index > colorIndex[0]) {
            colorIndex[0] = index;
        }
        authorXml.setClrIdx(index);
        authorXml.setLastIdx(data.getLastCommentTime());
        authorXml.getSetExtLstDelegate().set(data.getProperties());
    }

    void loadCommentAuthors(IPresentation presentation) {
        beginReading();
        while (getReader().moveNext()) {
            // Only element nodes of type 1 named cmAuthorLst are read; other nodes are skipped.
            if (getReader().getNodeType() == 1 && getReader().getLocalName().equals("cmAuthorLst")) {
                CommentAuthorList authorList = new CommentAuthorList(getReader());
                com.aspose.slides.internal.odf.CommentAuthor[] authors = authorList.getAuthors();
                for (int i = 0; i < authors.length; i++) {
                    loadAuthor(presentation.getCommentAuthors().addAuthor(authors[i].getName(), authors[i].getInitials()), authors[i]);
                }
            }
        }

        endReading();
    }

    void saveCommentAuthors(IPresentation presentation) {
        beginWriting();
        CommentAuthorList authorList = new CommentAuthorList();
        Iterator iterator = presentation.getCommentAuthors().iterator();
        int lastCommentIndex = 0;
        while (iterator.hasNext()) {
            ICommentAuthor author = (ICommentAuthor) iterator.next();
            com.aspose.slides.internal.odf.CommentAuthor authorXml = authorList.getAdder().invoke();
            authorXml.setName(author.getName());
            authorXml.setInitials(author.getInitials());
            int[] indexRef = { lastCommentIndex };
            saveAuthor(author, authorXml, indexRef);
            lastCommentIndex = indexRef[0];
        }

        authorList.writeTo(null, getWriter(), "cmAuthorLst");
        endWriting();
    }
}
