package com.aspose.slides.internal.ntlm;

import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.internal.net.AuthContext;
import com.aspose.slides.internal.net.AuthProvider;
import com.aspose.slides.internal.net.AuthResult;
import com.aspose.slides.internal.net.AxisInfo;
import com.aspose.slides.internal.net.ShapePath;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// Implements <see cref="AuthProvider"></see> interface to provide
/// NTLM authentication.
/// </summary>
public class NtlmAuthProvider implements AuthProvider {
    /// <summary>
    /// One handshake handler for each <b>ShapePath</b>.
    /// </summary>
    static final Hashtable handlers = new Hashtable();

    /// <summary>
    /// Handles the challenge sent by the remote side and returns
    /// the authorization that must be sent in the next request.
    /// Returns null if this provider does not understand the challenge string.
    /// </summary>
    /// <param name="challenge">The challenge string; if null then null is returned.</param>
    /// <param name="axisInfo">A reference to the connection. If it is not a ShapePath then null is returned</param>
    /// <param name="authContext">The source of the credentials; if null then null is returned</param>
    /// <returns>An instance of <see cref="AuthResult"></see> or null</returns>
    @Override
    public AuthResult authenticate(String challenge, AxisInfo axisInfo, AuthContext authContext) {
        if (authContext == null || challenge == null) {
            return null;
        }

        challenge = StringHelper.trim(challenge);

        if (!StringHelper.toLowerCase(challenge).startsWith("ntlm")) {
            return null;
        }

        String parameters;
        {
            //extracting the parameters...
            int pos = StringHelper.indexOfAny(challenge, new char[] { ' ', '\t' });
            // Everything after the first space or tab, trimmed, is the parameter text, so "NTLM
            // TlRM" gives "TlRM". A bare "NTLM" gives null, which the handshake reads as "start or
            // restart".
            parameters = pos != -1 ? StringHelper.trim(StringHelper.substring(challenge, pos)) : null;
        }

        // Handshake state is keyed by this ShapePath, so it lasts across successive challenges on
        // the same connection.
        ShapePath link = TypeUtil.tryCast(axisInfo, ShapePath.class);
        if (link == null) {
            return null;
        }
        // The shared table stays locked for the whole handshake, so calls never advance two
        // handlers at the same time. Entries are never removed here.
        synchronized (handlers) {
            NtlmHandshake handler = (NtlmHandshake)handlers.get_Item(link);
            if (handler == null) {
                handlers.addItem(link, (handler = new NtlmHandshake()));
            }

            return handler.handshake(parameters, axisInfo, authContext);
        }
    }

    /// <summary>
    /// Always returns "NTLM".
    /// </summary>
    @Override
    public String getSchemeName() {
        return "NTLM";
    }

    /// <summary>
    /// Always returns null.
    /// </summary>
    @Override
    public AuthResult preAuthenticate(AxisInfo axisInfo, AuthContext authContext) {
        return null;
    }
}
