/*
 * Holds a fixed set of shared instances, each wrapping a Guid parsed from the text passed to it.
 * The constructor is private, so code outside this class can only obtain identifiers through these
 * static fields, and getGuid exposes the parsed value.
 */
package com.aspose.slides.internal.metafile4;

import com.aspose.slides.ms.System.Guid;

public final class FormatId
{
    public static FormatId formatId1 = new FormatId("f2e455dc-09b3-4316-8260-676ada32481c");
    public static FormatId formatId2 = new FormatId("66087055-ad66-4c7c-9a18-38a2310b8337");
    public static FormatId formatId3 = new FormatId("e09d739d-ccd4-44ee-8eba-3fbf8be4fc58");
    public static FormatId formatId4 = new FormatId("edb33bce-0266-4a77-b904-27216099e717");
    public static FormatId formatId5 = new FormatId("1d5be4b5-fa4a-452d-9cdd-5db35105e7eb");
    public static FormatId formatId6 = new FormatId("6d42c53a-229a-4825-8bb7-5c99e2b9a8b8");
    public static FormatId formatId7 = new FormatId("292266fc-ac40-47bf-8cfc-a85b89a655de");
    public static FormatId formatId8 = new FormatId("3a4e2661-3109-4e56-8536-42c156e7dcfa");
    public static FormatId formatId9 = new FormatId("8d0eb2d1-a58e-4ea8-aa14-108074b7b6f9");
    public static FormatId formatId10 = new FormatId("24d18c76-814a-41a4-bf53-1c219cccf797");
    /** The quality parameter (formatId5) under the name that callers use. */
    public static FormatId quality = formatId5;

    /**
     * The only constructor always assigns this field, so the default Guid created here is always
     * replaced.
     */
    private Guid guid = new Guid();

    private FormatId(String guid)
    {
        this.guid = new Guid(guid);
    }

    public Guid getGuid()
    {
        return guid;
    }
}
