/*
 * Reads and writes the fixed sequence of records that opens a project, in one order shared by read
 * and write. The header's 16-bit code is the code page for the name, doc string, help and optional
 * records, so those four are created only after the header is known. The optional record is read
 * only when the next 16-bit identifier is 0x0C, and written only if it is present.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ProjectRecord extends Node2
{
    private ReservedRecord reservedRecord;
    private LcidRecord lcidRecord;
    private PairRecord sysKindRecord;
    private ShortRecord header;
    private NamedRecord2 optionalRecord;
    private SwitchRecord constantsRecord;
    private ReservedRecord2 codePageRecord;
    private StrictfpRecord versionRecord;
    private StringRecord2 nameRecord;
    private StaticRecord docStringRecord;
    private ThrowsRecord helpRecord;

    /**
     * Leaves the name, doc string, help and optional records null, so read must run before write,
     * or write meets a null record.
     */
    ProjectRecord()
    {
        reservedRecord = new ReservedRecord();
        lcidRecord = new LcidRecord();
        sysKindRecord = new PairRecord();
        header = new ShortRecord();
        constantsRecord = new SwitchRecord();
        codePageRecord = new ReservedRecord2();
        versionRecord = new StrictfpRecord();
    }

    final ShortRecord getHeader()
    {
        return header;
    }

    /**
     * The majorVersion argument becomes the header code, which every text record here then takes
     * as its code page.
     */
    ProjectRecord(int majorVersion, String name)
    {
        reservedRecord = new ReservedRecord();
        reservedRecord.setFlags(01);
        lcidRecord = new LcidRecord();
        sysKindRecord = new PairRecord();
        header = new ShortRecord();
        header.setCode(majorVersion);
        nameRecord = new StringRecord2(header.getCode() & 0xFFFF);
        nameRecord.setText(name);
        docStringRecord = new StaticRecord(header.getCode() & 0xFFFF);
        // The doc string and help records start with empty names and values.
        docStringRecord.setName("");
        docStringRecord.setValue("");
        helpRecord = new ThrowsRecord(header.getCode() & 0xFFFF);
        helpRecord.setName("");
        helpRecord.setValue("");
        constantsRecord = new SwitchRecord();
        codePageRecord = new ReservedRecord2();
        versionRecord = new StrictfpRecord();
        versionRecord.setValue(8);
    }

    @Override
    void read(BinaryReader reader)
    {
        reservedRecord.read(reader);
        lcidRecord.read(reader);
        sysKindRecord.read(reader);
        header.read(reader);
        // Built after header.read so that the code page just read is passed in.
        nameRecord = new StringRecord2(header.getCode() & 0xFFFF);
        nameRecord.read(reader);
        docStringRecord = new StaticRecord(header.getCode() & 0xFFFF);
        docStringRecord.read(reader);
        helpRecord = new ThrowsRecord(header.getCode() & 0xFFFF);
        helpRecord.read(reader);
        constantsRecord.read(reader);
        codePageRecord.read(reader);
        versionRecord.read(reader);
        // The peek does not consume the identifier, so NamedRecord2.read still sees it.
        if ((StreamHelper.peekUShort(reader) & 0xFFFF) == 0x0C)
        {
            optionalRecord = new NamedRecord2(header.getCode() & 0xFFFF);
            optionalRecord.read(reader);
        }
    }

    @Override
    void write(BinaryWriter writer)
    {
        reservedRecord.write(writer);
        lcidRecord.write(writer);
        sysKindRecord.write(writer);
        header.write(writer);
        nameRecord.write(writer);
        docStringRecord.write(writer);
        helpRecord.write(writer);
        constantsRecord.write(writer);
        codePageRecord.write(writer);
        versionRecord.write(writer);
        if (optionalRecord != null)
        {
            optionalRecord.write(writer);
        }
    }

    public final StringRecord2 getNameRecord()
    {
        return nameRecord;
    }
}
