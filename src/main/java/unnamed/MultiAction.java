package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.projects.db.StudioProjectEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Share action of the "project exported" dialog (DialogActionFunction cases 8 and 9): sends the
 * exported .pfa package through the system share sheet. Kinds 3 and 9 only tell the two callers
 * apart; both share the same way.
 */
public final class MultiAction implements Function0 {
    public final int kind;
    public final Context context;
    public final Uri uri;
    public final StudioProjectEntity project;

    public MultiAction(int kind, Context context, Uri uri, StudioProjectEntity project) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
        this.project = project;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/octet-stream");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, project.getTitle());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share_package)));
        return Unit.INSTANCE;
    }
}
