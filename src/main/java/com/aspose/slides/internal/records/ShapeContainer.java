/*
 * Container of header type 0x3F8 that adds typed lookups over its children to BaseContainer. Most
 * getters scan the child list on each call and return new arrays filtered by record class;
 * getShortChildren also filters by instance 6. getIndexedChildren instead keeps a sorted map of
 * PictureBlobRecord children keyed by instance. findChild2 follows the extension record to a named
 * tag container and searches that tag's byte record. setTitle and getTextValue both work on the
 * text atom of instance 2.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class ShapeContainer extends BaseContainer {
    private final static int[] childTypes =
            {
            };
    /**
     * Built lazily by getIndexedChildren and left null while no PictureBlobRecord child has been
     * seen.
     */
    private SortedList<Integer, PictureBlobRecord> indexedChildren = null;

    public final ParagraphLevelList findChild2(int type) {
        // The programmable tags (type 5000) hold the "___PPT9" tag whose data record has the 0xFAD children.
        ExtensionRecord group = getExtensionRecord();
        // Without an extension record, or without a tag of that name, the method returns null.
        AbstractContainer tag = group != null ? group.findContainerByName("___PPT9") : null;
        if (tag != null) {
            EscherContainer ro = tag.getByteRecord();
            if (ro != null) {
                List.Enumerator<Record> iter = ro.getChildren().iterator();
                try {
                    while (iter.hasNext()) {
                        Record child = iter.next();
                        // Matches on the low 16 bits of the type together with the header
                        // instance, and returns the first such child.
                        if ((child.getType() & 0xFFFF) == 0xFAD && child.getHeader().getInstance() == type)
                            return (ParagraphLevelList) child;
                    }
                } finally {
                    // The finally block disposes the iterator also when a match returns early.
                    if (TypeUtil.canCast(iter, IDisposable.class))
                        iter.dispose();
                }
            }
        }
        return null;
    }

    public final void setTitle(String title) {
        setAtomText((short) 2, title);
    }

    public ShapeContainer() {
        getHeader().setType(0x3F8);
    }

    public final SoundBlobRecord getDescriptorChild() {
        return (SoundBlobRecord) findChild(0x423);
    }

    public final SortedList<Integer, PictureBlobRecord> getIndexedChildren() {
        // Once built, the map is returned unchanged on later calls without scanning again. If
        // there is no PictureBlobRecord, each call scans again and returns null.
        if (indexedChildren == null) {
            // populate dictionary
            for (int i = 0; i < getChildren().size(); i++) {
                PictureBlobRecord pbr = (PictureBlobRecord) TypeUtil.tryCast(getChildren().get_Item(i), PictureBlobRecord.class);
                if (pbr != null) {
                    if (indexedChildren == null)
                        indexedChildren = new SortedList<Integer, PictureBlobRecord>();
                    // Keys are the record instances as int, so a child of instance 3 is stored
                    // under 3 and the map orders children by instance.
                    indexedChildren.addItem((int) pbr.getInstance(), pbr);
                }
            }
        }
        return indexedChildren;
    }

    public final String getTextValue() {
        Utf16StringRecord rec = findAtom2((short) 2);
        // A missing atom gives an empty string rather than null.
        return rec != null ? rec.getText() : "";
    }

    public final ColorSchemeAtom[] getShortChildren() {
        List<ColorSchemeAtom> shortList = new List<ColorSchemeAtom>();
        for (int i = 0; i < getChildren().size(); i++) {
            ColorSchemeAtom child = (ColorSchemeAtom) TypeUtil.tryCast(getChildren().get_Item(i), ColorSchemeAtom.class);
            // Only ColorSchemeAtom children of instance 6 are kept, in child order; with none the
            // result is an empty array.
            if (child != null && child.getHeader().getInstance() == 6)
                shortList.addItem(child);
        }
        return shortList.toArray(new ColorSchemeAtom[0]);
    }

    /** The master's text master style atoms (record type 4003) among its children, in order. */
    public final TextMasterStyle[] getLevelSets() {
        List<TextMasterStyle> list = new List<TextMasterStyle>();
        for (int i = 0; i < getChildren().size(); i++) {
            TextMasterStyle item = (TextMasterStyle) TypeUtil.tryCast(getChildren().get_Item(i), TextMasterStyle.class);
            if (item != null)
                list.addItem(item);
        }
        return list.toArray(new TextMasterStyle[0]);
    }

    @Override
    protected int[] getTypeTable() {
        return childTypes;
    }

    /**
     * Collects every ChildRecord child, in child order, into a new array that is empty when there
     * are none.
     */
    public final ChildRecord[] getChildRecords() {
        List<ChildRecord> list = new List<ChildRecord>();
        for (int i = 0; i < getChildren().size(); i++) {
            ChildRecord item = (ChildRecord) TypeUtil.tryCast(getChildren().get_Item(i), ChildRecord.class);
            if (item != null)
                list.addItem(item);
        }
        return list.toArray(new ChildRecord[0]);
    }
}
