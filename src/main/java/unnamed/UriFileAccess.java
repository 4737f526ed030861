/*
 * Contract for file operations addressed by Uri for one authority, returned by getAuthority:
 * existence checks, mapping to a File, reading, writing, deleting and copying.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public interface UriFileAccess {

  String getAuthority();

  ReadHandle openForRead(Uri uri);

  boolean exists(Uri uri) throws InvalidUriException, FileSessionBase;

  File toFile(Uri uri) throws InvalidUriException, FileSessionBase;

  OutputStream openOutputStream(Uri uri) throws IOException;

  void delete(Uri uri) throws IOException;

  void copy(Uri source, Uri destination) throws IOException;
}
