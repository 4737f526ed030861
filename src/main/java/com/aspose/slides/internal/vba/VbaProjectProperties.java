/*
 * Keeps the lines of a project properties text as an ordered list of typed key/value lines.
 * readProperties requires an ID line first, then reads lines up to a GC line, mapping each known
 * key to its own type and any other key to an AliasEntry. writeProperties writes the list back in
 * order. addDefaults fills an empty list for a new project. insertModule places a new Module line
 * after the last existing one, or after the last ID line when there is none.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.fileio.TextWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;

class VbaProjectProperties
{
    /**
     * A key's index in this table picks the switch case in readProperties, so reordering the names
     * changes which type a key becomes.
     */
    private static final NameTable propertyKeys = new NameTable("ID", "Module", "Name", "HelpContextID", "CMG",
        "DPB", "GC");
    private List<KeyValueLine> items = new List<KeyValueLine>();

    private int getInsertIndex()
    {
        // The anchor is the last Module line; when none exists, the last ID line is used instead.
        KeyValueLine lastProperty = items.findLast(
            new Predicate(){public boolean test(KeyValueLine obj)
            {
                return "Module".equals(obj.getKey()); 
            }
            @Override
            public boolean invoke(Object arg){return test((KeyValueLine)arg);}}); 
        if (!(lastProperty == null))
        {
            items.indexOf(lastProperty);
        }
        else
        {
            lastProperty = items.findLast(
                new Predicate(){public boolean test(KeyValueLine obj){    return "ID".equals(obj.getKey());     }
                @Override
                public boolean invoke(Object arg){return test((KeyValueLine)arg);}}); 
            if (lastProperty == null)
            {
                // With neither a Module nor an ID line there is no anchor, and nothing is
                // inserted.
                throw new InvalidOperationException();
            }
        }
        // Example: ID, Module A, Module B, Name gives index 3, right after Module B. With only ID
        // and Name present, the result is 1.
        return items.indexOf(lastProperty) + 1;
    }

    final void readProperties(TextReader reader)
    {
        // The first line is parsed on its own because it must be ID. The same pair object is then
        // refilled by CloneTo on each pass.
        KeyValuePair<String, String> line = KeyValueParser.parseLine(reader).Clone();
        if (!"ID".equals(line.getKey()))
        {
            throw new VbaFormatException();
        }

        items.addItem(new IdProperty(line.getValue()));
        do
        {
            KeyValueParser.parseLine(reader).CloneTo(line);
            KeyValueLine newItem;
            switch (propertyKeys.indexOf(line.getKey()))
            {
                case 0:
                    newItem = new IdProperty(line.getValue());
                        break;
                case 1:
                    newItem = new ModuleProperty(line.getValue());
                        break;
                case 2:
                    newItem = new NameProperty(line.getValue());
                        break;
                case 3:
                    newItem = new HelpContextProperty(line.getValue());
                        break;
                case 4:
                    newItem = new CmgProperty(line.getValue());
                        break;
                case 5:
                    newItem = new DpbProperty(line.getValue());
                        break;
                case 6:
                    newItem = new GcProperty(line.getValue());
                        break;
                default:
                    // An unknown key keeps its original key text in an AliasEntry.
                    newItem = new AliasEntry(line.getValue(), line.getKey());
                        break;
            }

            items.addItem(newItem);
        }
        while (!isGcKey(line.getKey()));
    }

    final void writeProperties(TextWriter writer)
    {
        List.Enumerator<KeyValueLine> enumerator = items.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValueLine item = enumerator.next();
                item.writeTo(writer);
            }
        }
        finally
        {
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    /**
     * No Module line is added here, so the first insertModule afterwards lands at index 1, right
     * after ID.
     */
    final void addDefaults(String name)
    {
        // One fresh GUID serves the ID line and all three block headers below.
        Guid id = Guid.newGuid().copy();
        IdProperty idProperty = new IdProperty(StringHelper.toStringValue(id.formatAs("B")));
        items.addItem(idProperty);

        NameProperty nameProperty = new NameProperty(name);
        items.addItem(nameProperty);

        HelpContextProperty helpContextProperty = new HelpContextProperty("0");
        items.addItem(helpContextProperty);

        // CMG, DPB and GC each store the string form of a BlockHeader built from the GUID, an
        // integer and a byte payload. The payloads are four zero bytes, one zero byte and one 0xFF
        // byte.
        BlockHeader cmgHeader = new BlockHeader(id.copy(), 4, new byte[] { 0x00, 0x00, 0x00, 0x00 });

        CmgProperty cmgProperty = new CmgProperty(cmgHeader.toString());
        items.addItem(cmgProperty);

        BlockHeader dpbHeader = new BlockHeader(id.copy(), 1, new byte[] { 00 });
        DpbProperty dpbProperty = new DpbProperty(dpbHeader.toString());
        items.addItem(dpbProperty);

        BlockHeader gcHeader = new BlockHeader(id.copy(), 1, new byte[] { (byte)0xFF });
        GcProperty gcProperty = new GcProperty(gcHeader.toString());
        items.addItem(gcProperty);
    }

    private boolean isGcKey(String key)
    {
        return "GC".equals(key);
    }

    final void removeModule(final String moduleName)
    {
        // Only the first Module line whose value matches under StringHelper.matches is removed.
        // When no line matches, ArgumentException is thrown and the list is left as it was.
        KeyValueLine propertyToDelete = items.find(
            new Predicate(){public boolean test(KeyValueLine obj)
            {
                    return "Module".equals(obj.getKey()) && StringHelper.matches(obj.getValue(), moduleName);
            }
            @Override
            public boolean invoke(Object arg){return test((KeyValueLine)arg);}});
        if (propertyToDelete == null)
                throw new ArgumentException(StringHelper.format("Property for module with name {0} is not exists", moduleName));
        items.removeItem(propertyToDelete);
    }

    final void insertModule(String name)
    {
        ModuleProperty item = new ModuleProperty(name);
        items.insertItem(getInsertIndex(), item);
    }
}
