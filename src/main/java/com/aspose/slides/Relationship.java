/*
 * Mutable package relationship entry: id, type URI, target and a target-mode byte, plus an enabled
 * flag that starts true and is the only field that can change after construction.
 */
package com.aspose.slides;

class Relationship
{
	private String id;
	private String type;
	private String target;
	private byte targetMode;
	private boolean enabled;

	public final String getTarget()
	{
		return target;
	}

	public Relationship(String id, String type, String target, byte targetMode)
	{
		this.id = id;
		this.type = type;
		this.target = target;
		this.targetMode = targetMode;
		this.enabled = true;
	}

	public final String getId()
	{
		return id;
	}

	/**
	 * Returns the text after the last '/', e.g. "a/b/image" gives "image"; a type with no '/'
	 * comes back whole.
	 */
	public final String getShortType()
	{
		String fullString = this.type;
		int separatorIndex = com.aspose.slides.ms.System.StringHelper.lastIndexOf(fullString, '/');
		if (separatorIndex < 0)
		{
			return fullString;
		}
		else
		{
			return com.aspose.slides.ms.System.StringHelper.substring(fullString, separatorIndex + 1, fullString.length() - separatorIndex - 1);
		}
	}

	public final String getType()
	{
		return type;
	}

	public final byte getTargetMode()
	{
		return targetMode;
	}

	public final boolean isEnabled()
	{
		return enabled;
	}

	public final void setEnabled(boolean value)
	{
		enabled = value;
	}
}
