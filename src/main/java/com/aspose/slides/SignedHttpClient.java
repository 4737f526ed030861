/*
 * Sends HTTPS requests built from a base URL, a relative path and query parameters, and returns
 * the response body as text. create normalizes the base URL and installs a ValueFormatter. The
 * formatter adds signing parameters to GET URLs and signing headers to POST and PUT bodies. For
 * GET, the client also sends a nonce header and accepts the body only when the server echoes that
 * nonce and returns a signature header equal to the formatter's encoding of the body, timestamp
 * and nonce. Failures arrive as ApiException with a status or internal code, or as the raw
 * IOException when no connection object was obtained.
 */
package com.aspose.slides;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTPS client that signs requests and verifies the signature of GET responses.
 */
class SignedHttpClient 
{

	/**
	 * The flag is static, so calling setDebug on any instance changes it for every client.
	 */
	private static boolean debugEnabled;

	/**
	 * Holds the client that create most recently returned.
	 */
	private static SignedHttpClient lastClient;

	protected static String POST_METHOD = "POST";
	protected static String PUT_METHOD = "PUT";
	protected static String GET_METHOD = "GET";
	protected static String DELETE_METHOD = "DELETE";

	private String baseUrl = null;
	private ValueFormatter signer = null;

	/**
	 * Strips one trailing slash so that relative paths can start with one: base/ becomes base,
	 * while base// keeps a single slash. A null or empty baseUrl leaves the base unset, and
	 * execute then fails with code 1005.
	 */
	public static SignedHttpClient create(ValueFormatter si, String baseUrl, boolean debugMode) {
		SignedHttpClient client = new SignedHttpClient();
		client.setSigner(si);
		if (baseUrl != null && baseUrl.length() > 0) {
			String burl = baseUrl.substring(baseUrl.length() - 1).equals("/") ? baseUrl
					.substring(0, baseUrl.length() - 1) : baseUrl;
			client.setBaseUrl(burl);
		}
		client.setDebug(debugMode);
		lastClient = client;
		return client;
	}

	private String getBaseUrl() {
		return this.baseUrl;
	}

	/**
	 * The id is converted with toString, so a null id throws NullPointerException.
	 */
	public static String formatId(Long id) {
		String idStr = id.toString();
		return passThrough(idStr);
	}

	/**
	 * Builds the full URL and opens an HTTPS connection. It writes the body for POST and PUT,
	 * reads the whole response, then checks the status and, for GET, the nonce and signature. It
	 * returns the body text or throws.
	 */
	public String execute(String relativePath, String method,
			Map<String, String> queryParams, String postData,
			Map<String, String> headerParams) throws ApiException, IOException {

		try {
			String baseUrl = getBaseUrl();
				if (baseUrl == null || baseUrl.length() == 0) {
					throw new ApiException(1005, new String[]{baseUrl});
				}
			StringBuilder b = new StringBuilder(baseUrl);
			b.append(relativePath);

			// Parameters are appended in the map's iteration order without URL encoding, so {a=1,
			// b=2} yields ?a=1&b=2.
			if (queryParams.keySet().size() > 0) {
				int i = 0;
				for (String k : queryParams.keySet()) {
					b.append(i == 0 ? "?" : "&");
					b.append(k);
					b.append("=");
					b.append(queryParams.get(k));
					i++;
				}
			}

			final Map<String, String> headers = new HashMap<String, String>();



			if (method.equals(GET_METHOD)) {
				if(signer != null) {
					// For GET, the signer adds its parameters to the URL before it is parsed, so
					// they become part of the requested address.
					signer.appendParams(b, headers);
				}
			}

			URL url;
			try {
				url = new URL(b.toString());
			} catch (Exception e) {
				// A malformed URL becomes an ApiException with code 0 and the parser's message.
				ApiException ee = new ApiException(0,e.getMessage());
				throw ee;
			}

			UUID nonce = UUID.randomUUID();
			String n = nonce.toString();
			// The nonce header is the local time as MMddyyhhmm, then a comma, then a random UUID.
			// The same two parts, without the comma, go into the signature check later.
			String date = new SimpleDateFormat("MMddyyhhmm").format(Calendar.getInstance()
					.getTime());
			String nhead = date + "," + n;
			ApiException apiEx = null;
			HttpsURLConnection con = null;
			IOException ioEx = null;

			try {
				con = (HttpsURLConnection) url.openConnection();

				// A timeout of zero means no connect timeout, so the call waits until the
				// connection succeeds or fails.
				con.setConnectTimeout(0);
				con.setRequestProperty("Content-Type", "application/xml");
				con.setRequestProperty("User-agent", ClientInfo.getUserAgent());
				
				if (method.equals(GET_METHOD)) {
					con.setRequestProperty("nonce", nhead);

					con.setRequestMethod("GET");
				}
				else if (method.equals(POST_METHOD)) {

								// Signing headers are computed from the request body and set
								// before the output stream is opened, because request properties
								// cannot be changed after the connection starts.
								applyHeaders(headers, con, postData);

					con.setRequestMethod("POST");
					con.setDoOutput(true);
					OutputStream os = con.getOutputStream();
					BufferedWriter writer = new BufferedWriter(
					new OutputStreamWriter(os, "UTF-8"));
										writer.write(postData);
					writer.flush();
					writer.close();
					os.close();
				}
				else if (method.equals(PUT_METHOD)) {

								applyHeaders(headers, con, postData);

					con.setRequestMethod("PUT");
					con.setDoOutput(true);
					OutputStream os = con.getOutputStream();
					BufferedWriter writer = new BufferedWriter(
							new OutputStreamWriter(os, "UTF-8"));


										writer.write(postData);
					writer.flush();
					writer.close();
					os.close();
				}
				else if (method.equals(DELETE_METHOD)) {

					// DELETE sends no body. A method name that matches none of the four branches
					// is sent as the connection's default GET, without the nonce header or the
					// signature check.
					con.setRequestMethod("DELETE");

								}

								// For error statuses, getInputStream throws IOException, and the
								// IOException handler below turns that into an ApiException with
								// the response code.
								InputStream is = con.getInputStream();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(is));
				StringBuilder sb = new StringBuilder();
				String line;
				// readLine drops line terminators, so both the returned body and the bytes signed
				// below are the lines joined with no separators.
				while (( line = reader.readLine()) != null) {
					sb.append(line);
				}
				reader.close();
				is.close();
				int respCode = con.getResponseCode();

				// Only 200, 201 and 202 count as success. Any other status that gets this far is
				// thrown with the body as its message.
				if (respCode == 200 || respCode == 202 || respCode == 201) {
					
										String respData = sb.toString();
					if (method.equals(GET_METHOD)) {

							String nheadr = con.getHeaderField("nonce");

							if (nheadr == null || !nheadr.equals(nhead)) {
								apiEx = new ApiException(401,"not allowed");
								throw apiEx;
							}

							String hmac = con.getHeaderField("signature");

							if (hmac == null) {
								apiEx = new ApiException(401,"not allowed");
								throw apiEx;
							}

							// The signature input is the UTF-8 body, then the date part and the
							// UUID part of the nonce, with no separators. signer.encode of these
							// bytes must match the signature header exactly.
							byte[] rd1 = respData.getBytes("utf8");
							if (rd1 == null) {
								apiEx = new ApiException(401,"not allowed");
								throw apiEx;
							}
							byte[] nhead2 = date.getBytes("utf8");
							byte[] nonce1 = n.getBytes("utf8");
							byte[] sigdata = new byte[rd1.length + nhead2.length
									+ nonce1.length];
							System.arraycopy(rd1, 0, sigdata, 0, rd1.length);
							System.arraycopy(nhead2, 0, sigdata, rd1.length, nhead2.length);
							System.arraycopy(nonce1, 0, sigdata, rd1.length + nhead2.length, nonce1.length);

							if(signer == null) {
								apiEx = new ApiException(401,"not allowed");
								throw apiEx;
							}

							String mac = signer.encode(sigdata);

							if (!mac.equals(hmac)) {
								apiEx = new ApiException(401,"not allowed");
								throw apiEx;
							}
					}

					return respData;
				}
				throw new ApiException(respCode, sb.toString());

			} catch (ApiException e2) {
				// An ApiException raised by the checks above is held here and rethrown after the
				// handlers with its own code.
				apiEx = e2;
			} catch (IOException e1) {
				
				// If a connection object exists, the IOException is replaced by an ApiException
				// carrying the server's response code. If openConnection itself failed, con is
				// null and the IOException is rethrown unchanged.
				ioEx = e1;
				if(con != null) {
					apiEx = new ApiException(con.getResponseCode(),	ioEx.getMessage());
				}
			}
			catch (Exception e3) {
				// Any other failure, such as a runtime exception, is reported as code 999 with its
				// message.
				ApiException exx = new ApiException(999,	e3.getMessage());
				throw exx;
			}



			if(apiEx != null) {
				throw apiEx;
			}

			else if (ioEx!=null) {
				throw ioEx;
			}
		} catch (Exception e) {
			// Rethrows unchanged; only ApiException and IOException can reach here as checked
			// types.
			throw e;
		}
		return null;
	}

	private void setSigner(ValueFormatter signer) {
		this.signer = signer;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	/**
	 * Sets the signer's headers for the given request body on the connection.
	 */
	private void applyHeaders(Map<String, String> headers, HttpsURLConnection con, Object postData ) {
		// headers is cleared first so that values from an earlier call are not reused. postData is
		// cast to String and wrapped in a StringBuilder, so a null body throws
		// NullPointerException.
		if (signer != null) {
			headers.clear();
			signer.appendParams(new StringBuilder((String)postData), headers);
			for (String key : headers.keySet()) 
				con.setRequestProperty(key, headers.get(key));
		} 
	}

	public void setDebug(boolean debug) {
		SignedHttpClient.debugEnabled = debug;
	}

	private static String passThrough(String original) {
		return original;

	}

	/**
	 * Maps null to an empty string and returns any other value unchanged.
	 */
	public static String nullToEmpty(String original) {
		return passThrough(original == null ? "" : original);
	}
}
