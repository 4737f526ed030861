package com.aspose.slides;

/** Stand-in for the library's ChangeNotifier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChangeNotifier {
    public ChangeNotifier(MathTextContext p0) {
    }
    public ChangeNotifier() {
    }
    public void execute() {
        throw new UnsupportedOperationException("ChangeNotifier.execute is not available here");
    }
}
