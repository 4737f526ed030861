package com.aspose.slides.internal.fo;

import com.aspose.slides.internal.node.AttributeSet;
import com.aspose.slides.internal.node.FoNode;
import com.aspose.slides.internal.node.FoParent;
import com.aspose.slides.internal.reader.FoReader;
import com.aspose.slides.internal.validation.Validator;
import com.aspose.slides.ms.System.StringHelper;

public class SinglePageMasterReference extends FoNode implements MasterState
{
    private String masterName;
    private static int STATE_PENDING = 0;
    private static int STATE_DONE = 1;
    private int state = SinglePageMasterReference.STATE_PENDING;
    private PageMaster masterReference;

    /**
     Gets the state of the next master page.

     @param anyPages True if a page with content will be handled.
     @param anyEvenPages True if an even page will be handled.
     @param anyOddPages True if an odd page will be handled.
     @param blankPages True if a blank page will be handled.
     @return Master reference.
    */
    @Override
    public final PageMaster nextMaster( boolean anyPages, boolean anyEvenPages, boolean anyOddPages, boolean blankPages )
    {
        // Hands out the master once and returns null on later calls until reset or takeFlag rearms
        // it; the page flags are ignored. The result is null if resolveMaster found no match.
        if ( state == STATE_PENDING )
        {
            state = STATE_DONE;
            return masterReference;
        }
        return null;
    }

    /**
     Resets the state.
    */
    @Override
    public final void reset()
    {
        state = STATE_PENDING;
    }

    @Override
    public String getName()
    {
        return "single-page-master-reference";
    }

    @Override
    public int getAreaCode()
    {
        return 69;
    }

    @Override
    public void processExtension( FoReader reader, String prefix, String name )
    {
        // Child elements from the XSL-FO namespace are not allowed here
        if ( StringHelper.areEqual( "http://www.w3.org/1999/XSL/Format", prefix ) )
        {
            // Children from other namespaces are accepted without action.
            rejectChild( reader, prefix, name );
        }
    }

    /**
     Resolves the master references.

     @param anyElement Any element.
    */
    @Override
    public final void resolveMaster( AnyElement anyElement )
    {
        masterReference = anyElement.findMaster( this.masterName );
        // The failure is reported but masterReference stays null.
        if ( this.masterReference == null )
        {
            Validator.forSettings( getRoot().getSettings() ).unresolvedMasterReference( this, parent.getQualifiedName(), masterName, getLocation() );
        }
    }

    @Override
    public void readAttributes( AttributeSet attributes )
    {
        this.masterName = attributes.getProperty( 154 ).asString();
        // An empty or missing name is reported, and the value read is still kept.
        if ( StringHelper.isNullOrEmpty( this.masterName ) )
        {
            reportMissingProperty( "master-reference" );
        }
    }

    /**
     Checks the name.

     @param masterName Name of the master page or reference.
     @return True if match.
    */
    @Override
    public final boolean matchesName( String masterName )
    {
        // Needs a resolved master, since masterReference is dereferenced. It compares the master's
        // element 58 value, not this reference's own masterName.
        return StringHelper.areEqual( this.masterReference.findElement( 58 ).getStringValue(),
                                      masterName );
    }

    public SinglePageMasterReference( FoParent parent )
    {
        super(parent);
    }

    @Override
    public final boolean takeFlag()
    {
        // Stays false while the master is unused. After consumption it returns true once and
        // rearms the master for the next nextMaster call.
        if ( this.state == SinglePageMasterReference.STATE_PENDING )
        {
            return false;
        }
        else
        {
            this.state = SinglePageMasterReference.STATE_PENDING;
            return true;
        }

    }

    @Override
    public final boolean isRepeatable()
    {
        return false;
    }

    @Override
    public final boolean isSingle()
    {
        return true;
    }

    @Override
    public final boolean isAtEnd()
    {
        return false;
    }

    /**
     Registers this reference with the parent page sequence master.
    */
    @Override
    public void endElement()
    {
        ( (PageSequenceMaster) parent ).addSubsequence( this );
    }
}
