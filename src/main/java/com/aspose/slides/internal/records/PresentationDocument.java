/*
 * Gives lazy, cached access to four typed records, each kept in a child container identified by a
 * name string. Each getter first returns its cached field. Failing that, it looks up the container
 * by name and casts that container's byte record. Failing that, when canCreateRecords allows, it
 * appends a new SlideListContainer holding the name as a Utf16StringRecord with instance 0,
 * followed by a new dirty record. If nothing is found and creation is not allowed, the getter
 * returns null and searches again on the next call. getMacRecord only looks up its container and
 * never creates one.
 */
package com.aspose.slides.internal.records;

public class PresentationDocument extends RecordGroup2
{
    public final AbstractContainer getMacRecord()
    {
        return findContainerByName("___PPTMac11");
    }

    private ActionList documentRecord;

    public final ActionList getDocumentRecord()
    {
        // Once found or created, the record is reused, so later calls skip the search of the
        // children.
        if (documentRecord != null)
        {
            return documentRecord;
        }
        AbstractContainer cont = findContainerByName("___PPT9");
        if (cont != null)
        {
            // The byte record is cast directly, so a container found under this name must hold an
            // ActionList or a ClassCastException is thrown.
            documentRecord = (ActionList) cont.getByteRecord();
        }
        else
        {
            if (canCreateRecords())
            {
                SlideListContainer list = new SlideListContainer();
                list.setParent(this);
                // Each new record gets a parent link as well as being added to its parent's child
                // list; the name atom goes in before the record.
                getChildren().addItem(list);

                Utf16StringRecord rec = new Utf16StringRecord("___PPT9", (short) 0);
                rec.setParent(list);
                list.getChildren().addItem(rec);

                ActionList group = new ActionList();
                // A newly built record starts dirty, unlike one taken from an existing container.
                group.setDirty(true);
                group.setParent(list);
                this.documentRecord = group;
                list.getChildren().addItem(group);
            }
        }
        return documentRecord;
    }

    private NotesMaster notesMaster;

    public final NotesMaster getNotesMaster()
    {
        if (notesMaster != null)
        {
            return notesMaster;
        }
        AbstractContainer cont = findContainerByName("___PPT10");
        if (cont != null)
        {
            // Same find-or-create steps as getDocumentRecord, with the name "___PPT10" and a
            // NotesMaster.
            notesMaster = (NotesMaster) cont.getByteRecord();
        }
        else
        {
            if (canCreateRecords())
            {
                SlideListContainer list = new SlideListContainer();
                list.setParent(this);
                getChildren().addItem(list);

                Utf16StringRecord rec = new Utf16StringRecord("___PPT10", (short) 0);
                rec.setParent(list);
                list.getChildren().addItem(rec);

                NotesMaster group = new NotesMaster();
                group.setDirty(true);
                group.setParent(list);
                this.notesMaster = group;
                list.getChildren().addItem(group);
            }
        }
        return notesMaster;
    }

    private HandoutMaster handoutMaster;

    public final HandoutMaster getHandoutMaster()
    {
        if (handoutMaster != null)
        {
            return handoutMaster;
        }
        AbstractContainer cont = findContainerByName("___PPT11");
        if (cont != null)
        {
            // Same steps, with the name "___PPT11" and a HandoutMaster.
            handoutMaster = (HandoutMaster) cont.getByteRecord();
        }
        else
        {
            if (canCreateRecords())
            {
                SlideListContainer list = new SlideListContainer();
                list.setParent(this);
                getChildren().addItem(list);

                Utf16StringRecord rec = new Utf16StringRecord("___PPT11", (short) 0);
                rec.setParent(list);
                list.getChildren().addItem(rec);

                HandoutMaster group = new HandoutMaster();
                group.setDirty(true);
                group.setParent(list);
                this.handoutMaster = group;
                list.getChildren().addItem(group);
            }
        }
        return handoutMaster;
    }

    private PresentationProps presentationProps;

    public final PresentationProps getPresentationProps()
    {
        if (presentationProps != null)
        {
            return presentationProps;
        }
        AbstractContainer cont = findContainerByName("___PPT12");
        if (cont != null)
        {
            // Same steps, with the name "___PPT12" and a PresentationProps.
            presentationProps = (PresentationProps) cont.getByteRecord();
        }
        else
        {
            if (canCreateRecords())
            {
                SlideListContainer list = new SlideListContainer();
                list.setParent(this);
                getChildren().addItem(list);

                Utf16StringRecord rec = new Utf16StringRecord("___PPT12", (short) 0);
                rec.setParent(list);
                list.getChildren().addItem(rec);

                PresentationProps group = new PresentationProps();
                group.setDirty(true);
                group.setParent(list);
                this.presentationProps = group;
                list.getChildren().addItem(presentationProps);
            }
        }
        return presentationProps;
    }
}
