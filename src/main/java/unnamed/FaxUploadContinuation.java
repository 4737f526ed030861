/*
 * Keeps MultiRoleHolder.sendFax's locals across suspensions: the fax item, file, upload body, name
 * and MIME type, the open HttpURLConnection, and the response code and body. invokeSuspend stores
 * the resumed value and calls sendFax again, passing null arguments and this continuation.
 */
package unnamed;

import com.garrenex.printer.fax.model.FaxItem;

import java.io.File;
import java.net.HttpURLConnection;

public final class FaxUploadContinuation extends BaseContinuation {
    public String responseBody;
    public int responseCode;
    public Object result;
    public int label;
    public FaxItem faxItem;
    public File file;
    public UploadBody uploadBody;
    public String fileName;
    public String mimeType;
    public EditModel resultRef;
    public HttpURLConnection connection;
    public final MultiRoleHolder owner;

    public FaxUploadContinuation(MultiRoleHolder multiRoleHolder, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = multiRoleHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return MultiRoleHolder.sendFax(this.owner, null, null, null, this);
    }
}
