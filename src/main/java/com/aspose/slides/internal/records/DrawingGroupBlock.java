package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 File drawing group record. This record is of type 0xF006.<br>
 
*/
public class DrawingGroupBlock extends Record
{
	/// The drawing group block comprises FileDggData stuff.
	private FileDggData fileDgg = new FileDggData();

	/**
	 A list containing all id cluster items in the drawing group.
	*/
	private final List<OfficeArtIdClusterData> idClusters = new List<OfficeArtIdClusterData>();

	/**
	 * The 16 bytes of FileDggData plus the size of each id cluster.
	 */
	@Override
	public int getSize()
	{
		// compute overall size
		int size = fileDgg.getByteSize();

		for (int idClusterIndex = 0; idClusterIndex < idClusters.size(); idClusterIndex++)
		{
			size += idClusters.get_Item(idClusterIndex).getSize();
		}

		return size;
	}

	/// The number of drawings saved.
	public final long getCdgSaved()
	{
		return this.fileDgg.getCdgSaved();
	}

	/// The number of shapes saved.
	public final long getCspSaved()
	{
		return this.fileDgg.getCspSaved();
	}

	/// Maximum shape id.
	public final void setSpidMax(long value)
	{
		this.fileDgg.setSpidMax(value);
	}

	/// The number of drawings saved.
	public final void setCdgSaved(long value)
	{
		this.fileDgg.setCdgSaved(value);
	}

	/// The number of shapes saved.
	public final void setCspSaved(long value)
	{
		this.fileDgg.setCspSaved(value);
	}

	@Override
	protected void readFields(BinaryReader reader)
	{
		this.fileDgg.readFrom(reader);

		// Read the list of id clusters, staying within the bytes of this record.
		long remaining = getHeader().getLength() - this.fileDgg.getByteSize();
		// The stored count is one more than the number of clusters, so the index starts at 1: a
		// count of 3 reads at most 2 clusters. The loop also stops once no bytes of this record
		// remain, even if the count asks for more.
		for (int idClusterIndex = 1; idClusterIndex < (this.fileDgg.getFidclCount() & 0xFFFFFFFFL) && remaining > 0; idClusterIndex++)
		{
			OfficeArtIdClusterData cluster = new OfficeArtIdClusterData(reader);
			idClusters.addItem(cluster);
			remaining -= cluster.getSize();
		}
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		// the stored cluster count is one more than the number of id clusters
		this.fileDgg.setFidclCount((idClusters.size() & 0xFFFFFFFFL) + 1 & 0xFFFFFFFFL);
		// The count is rebuilt from the list before writeTo emits it, so 2 clusters are always
		// written with a count of 3.
		this.fileDgg.writeTo(writer);

		// write out all idClusters.
		for (int idClusterIndex = 0; idClusterIndex < idClusters.size(); idClusterIndex++)
		{
			idClusters.get_Item(idClusterIndex).write(writer);
		}
	}

	/**
	 Creates a new instance of DrawingGroupBlock. 
	 
	*/
	public DrawingGroupBlock()
	{
		// Type 61446, version 0.
		super(61446, (byte)0);
	}

	/**
	 A list containing all id cluster items in the drawing group.
	*/
	public final List<OfficeArtIdClusterData> getIdClusters()
	{
		// The live list is returned. Changes to it are written out and counted by getSize.
		return idClusters;
	}

	@Override
	public String toString()
	{
		com.aspose.slides.internal.encoding.CharBuilder msg = new com.aspose.slides.internal.encoding.CharBuilder();

		msg.appendFormatted("{0}\n", super.toString());
		// FidclCount here prints the list size, which is one less than the count stored in the
		// file.
		msg.appendFormatted("SpidMax:{0}, FidclCount:{1}, CspSaved:{2}, CdgSaved:{3}\n", fileDgg.getSpidMax(),
			idClusters.size(), fileDgg.getCspSaved(), fileDgg.getCdgSaved());

		for (int clusterIndex = 0; clusterIndex < idClusters.size(); clusterIndex++)
		{
			msg.appendFormatted("{0}\n", idClusters.get_Item(clusterIndex));
		}

		return msg.toString();
	}

}
