package com.aspose.slides.internal.dom;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.nodes.IEntity;
import com.aspose.slides.internal.nodes.INode;

/**
Represents a node entity.
*/
public class EntityNode extends TreeNode implements IEntity {

	/// <summary>
	/// Gets the source of the entity.
	/// </summary>
	private String source;
	public final String getSource() {
		return source;
	}

	@Override
	public String getName(){
		// Name and prefix both return the same value field.
		return value;
	}

	@Override
	public String getPrefix(){
		return value;
	}

	private String value;

	/// <summary>
	/// Gets the path of the entity.
	/// </summary>
	public final String getPath(){
		return path;
	}

	private String path;

	/// <summary>
	/// Gets the root of the entity.
	/// </summary>
	public final String getRoot(){
		return root;
	}

	private String root;


	/// <summary>
	/// Gets the target of the entity.
	/// </summary>
	public final String getTarget(){
		return target;
	}

	private String target;

	@Override
	public byte getNodeKind(){
		return 6;
	}


	/// <summary>
	/// Gets the href of the entity.
	/// </summary>
	public final String getHref(){
		return href;
	}

	private String href;


	/// <summary>
	/// Gets the qualified name of the entity.
	/// </summary>
	public final String getQualifiedName(){
		return qualifiedName;
	}

	@Override
	public INode createNode(boolean deep)
	{
		// Entity nodes cannot be copied, so callers that copy a tree must handle or avoid this
		// exception.
		throw new InvalidOperationException();
	}


	private String qualifiedName;
}
