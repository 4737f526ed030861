package com.aspose.slides.internal.fo;

public interface MasterState
{
    /**
     Gets the state of the next master page.

     @param anyPages True if a page with content will be handled.
     @param anyEvenPages True if an even page will be handled.
     @param anyOddPages True if an odd page will be handled.
     @param blankPages True if a blank page will be handled.
     @return Master reference.
    */
    PageMaster nextMaster( boolean anyPages, boolean anyEvenPages, boolean anyOddPages, boolean blankPages );

    /**
     Resets the state.
    */
    void reset();

    /**
     Resolves the master references.

     @param anyElement Any element.
    */
    void resolveMaster( AnyElement anyElement );

    /**
     Checks the name.

     @param masterName Name of the master page or reference.
     @return True if match.
    */
    boolean matchesName( String masterName );

    /**
     * In SinglePageMasterReference this is true only after nextMaster handed out its master, and
     * it rearms that master.
     */
    boolean takeFlag();

    /**
     * A single reference is never repeatable and never reports being at its end.
     */
    boolean isRepeatable();

    boolean isSingle();

    boolean isAtEnd();
}
