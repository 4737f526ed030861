/*
 * Plain record of the header values EotWriter.build writes; there flags receives the weight class,
 * charset the fsType, rootStringSize the head checksum adjustment and fontData the PANOSE bytes.
 */
package com.aspose.slides.internal.coding;

public class EotHeader
{
	public long totalSize;
	public long fontDataLength;
	public long versionValue;
	public long flagBits;
	public long flags;
	public int charset;
	public long[] unicodeRanges;
	public long[] codePageRanges;
	public byte italic;
	public byte eotVersionByte;
	public long rootStringSize;
	public int fullNameSize;
	public int subfamilyNameSize;
	public int versionNameSize;
	public int familyNameSize;
	public int reserved1;
	public int reserved2;
	public int reserved3;
	public int reserved4;
	public int reserved5;
	public int reserved6;
	public byte[] familyName;
	public byte[] subfamilyName;
	public byte[] versionName;
	public byte[] fullName;
	public byte[] fontData;
}
