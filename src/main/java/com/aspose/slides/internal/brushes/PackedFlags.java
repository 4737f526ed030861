package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.enums.FlagKind;
import com.aspose.slides.internal.enums.TypeKind;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumNames;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public final class PackedFlags extends ByteBase
{
	private int packed;
	private int flags;
	private int type;

	public final void setPacked(int value)
	{
		this.packed = value;
		// The low nibble becomes flags, and the whole value shifted left by four becomes type. For
		// example, 0x35 gives flags 5 and type 0x350.
		this.flags = value & 15;
		this.type = value << 4;
	}

	public final int getPacked()
	{
		return this.packed;
	}

	/** 
	 Checks if the object is logically equivalent to the current instance.
	 
	 @param obj Another object.
	 @return True if the supplied object is logically equivalent to the current instance.
	*/
	private boolean matches(PackedFlags obj)
	{
		// All three fields are compared because the setters update them separately.
		return this.packed == obj.packed && this.flags == obj.flags && this.type == obj.type;
	}

	public final void setType(int value)
	{
		this.type = value;
		// Keeps the high nibble of packed and ORs in the low byte of value. For example, value
		// 0x1A over packed 0xC3 gives 0xDA.
		this.packed = ((byte)value & 0xff) | (this.packed & 240);
	}

	public final void setFlags(int value)
	{
		this.flags = value;
		// Moves value into the high nibble, dropping bits past the byte, and keeps the low nibble.
		// For example, value 0x13 over packed 0xC7 gives 0x37.
		this.packed = ((byte)(value << 4) & 0xff) | (this.packed & 15);
	}

	/** 
	 Indicates whether this instance and a specified object are equal.
	 
	 @param obj Another object to compare to.
	 @return true if obj and this instance are the same type and represent the same value; otherwise, false.
	*/
	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.refEquals(null, obj))
		{
			return false;
		}

		if (TypeHelper.refEquals(this, obj))
		{
			return true;
		}

		return TypeUtil.isInstance(obj, PackedFlags.class) && matches((PackedFlags) obj);
	}

	/// <summary>
	/// Serves as a hash function for a particular type. <see cref="M:System.Object.GetHashCode"/> is suitable for use in hashing algorithms and data structures like a hash table.
	/// </summary>
	/// <returns>
	/// A hash code for the current <see cref="T:System.Object"/>.
	/// </returns>
	@Override
	public int hashCode()
	{
		int result = this.packed;
		result = (result * 397) ^ this.flags;
		result = (result * 397) ^ this.type;
		return result;
	}

	@Override
	public String toString()
	{
		return StringHelper.format("Data: {0}, Flags: {1}, Type: {2}", this.packed,
			EnumNames.nameOf(FlagKind.class, this.flags), EnumNames.nameOf(TypeKind.class, this.type));
	}

	/// <summary>
  /// Returns size of current record.
  /// </summary>
	@Override
	public int getSize()
	{
		// Always a single byte.
		return 1;
	}
}
