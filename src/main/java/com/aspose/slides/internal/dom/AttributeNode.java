package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.nodes.IAttribute;
import com.aspose.slides.internal.nodes.INode;
import com.aspose.slides.ms.System.StringHelper;

/**
    Represents an attribute node, a pair of a name and a value.
*/
public class AttributeNode extends TreeNode implements IAttribute {
	
	
	private String name;
	
	/// <summary>
    /// Gets the name of the attribute.
    /// </summary>
    public final String getName6() {
            // May return null, unlike getName.
            return name;
        }

     @Override
     public INode createNode(boolean deep)
     {
            // The deep flag is ignored. The copy takes this name and value and belongs to this
            // node's document.
            return getDocument().createAttribute(this.name, this.value);
     }
	
	
	private String value;
	
	/// <summary>
    /// Gets or sets the value of the attribute.
    /// </summary>
    public final void setValue(String value) {
            this.value = value;
        }
    public final String getValue6() {
            return value;
        }
	
	
	/**
         Creates a new attribute.
         @param name The name of the attribute.
         @param value The value of the attribute.
     */
	public AttributeNode(String name, String value, XmlDocument2 document) {
        super(document);
		this.name = name;
		this.value = value;
	}

	@Override
	public String getName(){
		// Never returns null; a missing name reads as an empty string.
		return (name != null)? name : StringHelper.EMPTY;
	}

	@Override
	public String getPrefix(){
		// The prefix is the full name, not a part of it.
		return getName();
	}

	@Override
	public byte getNodeKind(){
		return 7;
	}
}
