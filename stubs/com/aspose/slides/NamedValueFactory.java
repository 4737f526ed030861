package com.aspose.slides;

/** Stand-in for the library's NamedValueFactory class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class NamedValueFactory {
    public Object add(String p0) {
        throw new UnsupportedOperationException("NamedValueFactory.add is not available here");
    }
    public Object createChild(String p0) {
        throw new UnsupportedOperationException("NamedValueFactory.createChild is not available here");
    }
    public Object get(String p0) {
        throw new UnsupportedOperationException("NamedValueFactory.get is not available here");
    }
    public Object getByName(String p0) {
        throw new UnsupportedOperationException("NamedValueFactory.getByName is not available here");
    }
    public Object getChild(String p0) {
        throw new UnsupportedOperationException("NamedValueFactory.getChild is not available here");
    }
    public void getNamedValue(String p0) {
        throw new UnsupportedOperationException("NamedValueFactory.getNamedValue is not available here");
    }
    public void getOrAdd(String p0) {
        throw new UnsupportedOperationException("NamedValueFactory.getOrAdd is not available here");
    }
    public Object selectChoice(String p0) {
        throw new UnsupportedOperationException("NamedValueFactory.selectChoice is not available here");
    }
}
