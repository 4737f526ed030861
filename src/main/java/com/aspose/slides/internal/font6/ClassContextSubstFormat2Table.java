/*
 * Reads a class-based context substitution subtable (Format 2). It holds a coverage table, a class
 * definition table and one ClassSet of ClassRule2 per stored set. readFrom reads both 16-bit
 * offsets first, then reads the class sets, and only then loads the coverage and class definition
 * tables from their offsets.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;

/**
 Class-based context substitution, Format2.
 */
public class ClassContextSubstFormat2Table extends TableRecord
{
	private ClassDefTable classDef;

	/**
	 * Stays null until readFrom runs, so getClassSet must not be called before loading.
	 */
	private List<ClassSet<ClassRule2>> classSets;

	public final ClassSet<ClassRule2> getClassSet(int index)
	{
		return classSets.get_Item(index);
	}

	private CoverageTable coverage;

	@Override
	public void readFrom(FontDataReader reader)
	{
		// position right after the format field
		if (reader.getPosition() != ((offset & 0xffffffffL) + 2 & 0xffffffffL))
		{
			reader.seek((offset & 0xffffffffL) + 2 & 0xffffffffL);
		}

		// Both offsets are masked to unsigned 16 bits and are relative to this subtable's offset.
		int coverageOffset = reader.readShort() & 0xffff;

		int classDefOffset = 0xffff & reader.readShort();

		// The class sets are read right after the two offsets, while the reader still sits in the
		// header.
		classSets = ClassSet.readSets(ClassRule2.class, offset & 0xffffffffL, reader, true);

		// The coverage and class tables are loaded after the sets, from their own offsets.
		coverage = FontTable2.load(new CoverageTable(offset & 0xffffffffL, coverageOffset), reader);

		classDef = FontTable2.load(new ClassDefTable(offset & 0xffffffffL, classDefOffset), reader);
	}

	public ClassContextSubstFormat2Table(long offset, int format)
	{
		super(offset, format);
	}

	public final ClassDefTable getClassDef()
	{
		return classDef;
	}

	public final CoverageTable getCoverage()
	{
		return coverage;
	}

	public String getDescription()
	{
		return "Context substitution Format2";
	}
}
