/*
 * Plain holder for a relationship's id, type, target, target mode and enabled flag, with no
 * setters; the four-argument constructor starts the entry disabled, unlike Relationship, while the
 * five-argument one takes the flag as given.
 */
package com.aspose.slides;

class RelationshipData
{
	private String id;
	private String type;
	private String target;
	private byte targetMode;
	private boolean enabled;
	
	RelationshipData(String id, String type, String target, byte targetMode)
	{
		this.id = id;
		this.type = type;
		this.target = target;
		this.targetMode = targetMode;
		this.enabled = false;
	}
	
	RelationshipData(String id, String type, String target, byte targetMode, boolean enabled)
	{
		this.id = id;
		this.type = type;
		this.target = target;
		this.targetMode = targetMode;
		this.enabled = enabled;
	}
	
	final String getId() 
	{ 
		return id; 
	}
	final String getTarget() 
	{ 
		return target; 
	}
	final String getType() 
	{
		return type; 
	}
	final byte getTargetMode() 
	{ 
		return targetMode; 
	}
	final boolean isEnabled() 
	{ 
		return enabled; 
	}
}
