/*
 * Serializes Timestamp values through a Date adapter. read turns the Date it reads into a
 * Timestamp with the same millisecond time, and null stays null. write hands the Timestamp, which
 * is a Date, to the same adapter.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter2 {
   public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
   public final TypeAdapter2 dateAdapter;

   public TimestampTypeAdapter(TypeAdapter2 dateAdapter) {
      this.dateAdapter = dateAdapter;
   }

   @Override
   public final Object read(JsonReader2 reader) throws MalformedURLException, UnknownHostException, StorageException {
      Date date = (Date)this.dateAdapter.read(reader);
      return date != null ? new Timestamp(date.getTime()) : null;
   }

   @Override
   public final void write(JsonWriter2 writer, Object value) throws IOException {
      this.dateAdapter.write(writer, (Timestamp)value);
   }
}
