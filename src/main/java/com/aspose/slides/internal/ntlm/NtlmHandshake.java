/*
 * Drives one side of an NTLM exchange as a small state machine, keeping the last message built in
 * ntlmState between calls. The first call builds a negotiate message. A later call made while that
 * negotiate message is pending decodes the server's Base64 challenge and builds a response from
 * the credentials. A call after that either restarts with a fresh negotiate message when no
 * parameters arrive, or resends the stored message marked complete. Every non-null result is "NTLM
 * " plus the Base64 bytes of the stored message.
 */
package com.aspose.slides.internal.ntlm;

import com.aspose.slides.internal.net.AuthContext;
import com.aspose.slides.internal.net.AuthResult;
import com.aspose.slides.internal.net.AxisInfo;
import com.aspose.slides.internal.net.Credentials;
import com.aspose.slides.internal.net.ShapePath;
import com.aspose.slides.internal.ntlmmessages.NtlmChallengeMessage;
import com.aspose.slides.internal.ntlmmessages.NtlmMessage;
import com.aspose.slides.internal.ntlmmessages.NtlmNegotiateMessage;
import com.aspose.slides.internal.ntlmmessages.NtlmResponseMessage;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

/// <summary>
/// Performs NTLM handshake: sends and receives NTLM messages.
/// </summary>
class NtlmHandshake {
    /**
     * Last message built; null before the first call and after a negotiate step that got no
     * challenge. Its type decides the next step.
     */
    private NtlmMessage ntlmState;

    public NtlmHandshake() {
    }

    /// <summary>
    /// This method is invoked every time a challenge comes.
    /// </summary>
    /// <param name="parameters">The parameters extracted from the challenge
    /// (with scheme name removed)</param>
    /// <param name="connectionHandler">The connection</param>
    /// <param name="authContext">The source of the credentials</param>
    /// <returns>The authorization to send, or null</returns>
    public AuthResult handshake(String parameters, AxisInfo connectionHandler, AuthContext authContext) {
        ShapePath link = TypeUtil.tryCast(connectionHandler, ShapePath.class);
        if (link == null) {
            return null;
        }
        // Credentials are looked up on each call by the link key under the NTLM scheme. Without
        // credentials or without a user name the result is null and ntlmState is left unchanged.
        Credentials cred = authContext.getCredentials(link.getKey(), "NTLM");
        if (cred == null) {
            return null;
        }

        String username = cred.getUserName();
        String domain = cred.getDomain();
        String password = cred.getPassword();
        if (username == null || "".equals(username)) {
            return null;
        }

        if (StringHelper.isNullOrEmpty(domain)) {
            //extracting domain name from the user name:
            int index = StringHelper.lastIndexOf(username, '\\');
            if (index == -1) {
                index = StringHelper.lastIndexOf(username, '/');
            }

            if (index >= 0) {
                domain = StringHelper.substring(username, 0, index);
                username = StringHelper.substring(username, index + 1);
            }
        }

        NtlmNegotiateMessage negotiate;
        String response = null;
        boolean isCompleted = false;
        if (ntlmState != null) {
            // Type 1 is the negotiate message sent earlier, so the parameters now carry the
            // challenge. A missing challenge clears the state, so the next call starts over.
            if (ntlmState.getType() == 1) {
                if (parameters == null) {
                    ntlmState = null;
                    return null;
                }

                NtlmChallengeMessage msg = new NtlmChallengeMessage(ValueConverter.fromBase64String(parameters));

                if (password == null) {
                    password = "";
                }
                NtlmResponseMessage resp = new NtlmResponseMessage(msg);
                resp.setUserName(username);
                resp.setPassword(password);
                resp.setDomain(domain);
                ntlmState = resp;
                isCompleted = true;
            } else {
                if (parameters == null || StringHelper.equalsWith(parameters, StringHelper.EMPTY)) {
                    negotiate = new NtlmNegotiateMessage();
                    negotiate.setDomain(domain);
                    negotiate.setWorkstation("");
                    ntlmState = negotiate;
                } else isCompleted = true;
            }
        } else {
            // Only this first negotiate message gets flag 0x00080000 added; a restart in the
            // branch above does not.
            negotiate = new NtlmNegotiateMessage();
            negotiate.setDomain(domain);
            negotiate.setWorkstation("");
            negotiate.setFlags(negotiate.getFlags() | 0x00080000);
            ntlmState = negotiate;
        }

        response = "NTLM " + ValueConverter.toBase64String(ntlmState.toBytes());
        return new AuthResult(response, isCompleted);
    }
}
