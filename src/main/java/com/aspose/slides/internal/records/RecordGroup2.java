/*
 * Container of type 0x1388 whose lookups filter its child list. It can return the ListContainer
 * children, the AbstractContainer children whose second child is a BinaryDataAtom2, or the
 * type-0x138A child whose first string child matches a name. addChildContainer appends a new
 * container for a given kind; kind 0 also marks this group completed, which canCreateRecords
 * reports.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public abstract class RecordGroup2 extends EscherContainer {

    public RecordGroup2() {
        super();
        this.getHeader().setType(0x1388);
        this.getHeader().setInstance((short) 0);
    }

    /**
     * Keeps the children's order and returns an empty array when no child is a ListContainer.
     */
    public final ListContainer[] getListChildren() {
        List<ListContainer> listContainers = new List<ListContainer>();

        for (int i = 0; i < this.getChildren().size(); i++) {
            ListContainer listContainer = this.getChildren().get_Item(i) instanceof ListContainer ? (ListContainer) this.getChildren().get_Item(i) : null;
            if (listContainer != null) {
                listContainers.addItem(listContainer);
            }
        }

        ListContainer[] result = new ListContainer[listContainers.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = listContainers.get_Item(i);
        }

        return result;
    }

    public final AbstractContainer[] getContainerChildren() {
        List<AbstractContainer> abstractContainers = new List<AbstractContainer>();

        for (int i = 0; i < this.getChildren().size(); i++) {
            AbstractContainer containerChild = TypeUtil.as(this.getChildren().get_Item(i), AbstractContainer.class);
            if (containerChild != null) {
                // Containers with fewer than two children are skipped, so get_Item(1) stays in
                // range.
                if (containerChild.getChildren().size() > 1) {
                    if (TypeUtil.isInstance(containerChild.getChildren().get_Item(1), BinaryDataAtom2.class)) {
                        abstractContainers.addItem(containerChild);
                    }
                }
            }
        }

        return abstractContainers.toArray(new AbstractContainer[abstractContainers.size()]);
    }

    /** New tag containers are made only once this container is completed. */
    protected final boolean canCreateRecords() {
        return isCompleted();
    }

    final AbstractContainer findContainerByName(String name) {
        for (int i = 0; i < this.getChildren().size(); i++) {
            // Types are compared as 16-bit values, so only the low 16 bits of getType count. The
            // first child is cast to Utf16StringRecord only after its type is confirmed as 0xFBA;
            // the first match in child order wins, and null is returned when none match.
            if ((short) ((Record) this.getChildren().get_Item(i)).getType() == (short) 0x138A) {
                AbstractContainer container = (AbstractContainer) this.getChildren().get_Item(i);
                if (container.getChildren().size() > 0) {
                    if ((short) ((Record) container.getChildren().get_Item(0)).getType() == (short) 0xFBA) {
                        if (StringHelper.equals(((Utf16StringRecord) container.getChildren().get_Item(0)).getText(), name)) {
                            return (AbstractContainer) this.getChildren().get_Item(i);
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Kind 0 marks this group completed and builds a DocumentContainer; kinds 1 and 2 build an
     * EmbeddedTextContainer. appendRecord gives each new container its name atom and content
     * record before it is added.
     */
    final void addChildContainer(int atomType) {
        AbstractContainer textContainer = null;
        switch (atomType) {
            case 0:
                setCompleted(true);
                textContainer = new DocumentContainer();
                textContainer.appendRecord(atomType);
                break;

            case 1:
            case 2:
                textContainer = new EmbeddedTextContainer();
                textContainer.appendRecord(atomType);
                break;
        }

        this.getChildren().addItem(textContainer);

    }

}
