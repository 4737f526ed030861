/*
 * Declares three abstract accessors that subclasses must supply. It also offers two extension-list
 * accessors that return null unless a subclass overrides them, plus Getter and Setter delegate
 * types.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

public abstract class ChartPartBase extends XmlElementBase {
	
	public abstract VaryColorsBase getVaryColors();
	
	public abstract Transform2D getSers();
	
	public abstract GraphicalObject getSerAdder();
	
	public ExtensibleElementData getExtLst() {
	    return null;
	}
	
    public abstract static class Getter extends Delegate {
        public abstract ChartPartBase create();
    }


    public abstract static class Setter extends Delegate {

    }
    
    public ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return null;
    }
}
