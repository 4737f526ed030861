/*
 * JSON type adapter with two modes, chosen by the constructor. Kind 0 reads and writes a
 * collection as a JSON array, using an element adapter and a factory for new collections. Kind 1
 * delegates to another adapter and checks that values it reads are instances of a given class.
 * primary and secondary hold different types in each mode, so every cast depends on kind.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collection;

public final class SwitchingTypeAdapter extends TypeAdapter2 {
  public final Object primary;
  public final Object secondary;
  /**
   * 0 selects the collection mode and 1 the checked delegate mode. Both read and write treat any
   * nonzero value as mode 1.
   */
  public final int kind;

  public SwitchingTypeAdapter(ElementTypeAdapter elementTypeAdapter, InstanceFactory constructor) {
    super();
    this.kind = 0;
    this.primary = elementTypeAdapter;
    this.secondary = constructor;
  }

  public SwitchingTypeAdapter(AdapterFactory factory, Class cls) {
    super();
    this.kind = 1;
    this.secondary = factory;
    this.primary = cls;
  }

  @Override
  public Object read(JsonReader2 reader) throws MalformedURLException, UnknownHostException, JsonReadException {
    switch (this.kind) {
      case 0:
        Collection collection;
        // Token 9 is a JSON null.
        if (reader.peek() == 9) {
          reader.nextNull();
          collection = null;
        } else {
          // Each array gets a fresh collection, and elements are added in document order.
          collection = (Collection) ((InstanceFactory)this.secondary).create();
          reader.beginArray();

          while(reader.hasNext()) {
            Object element = ((ElementTypeAdapter)this.primary).elementAdapter.read(reader);
            collection.add(element);
          }

          reader.endArray();
        }

        return collection;
      default:
        Class type = (Class)this.primary;
        Object value = ((AdapterFactory)this.secondary).delegate.read(reader);
        // A null value passes the check, so a JSON null reads as null. A value of the wrong type
        // fails with the reader's path in the message.
        if (value != null && !type.isInstance(value)) {
          throw new JsonTypeMismatchException("Expected a " + type.getName() + " but was " + value.getClass().getName() + "; at path " + reader.getPath());
        } else {
          Object input = value;
          return input;
        }
    }
  }


  @Override
  public void write(JsonWriter2 writer, Object value) throws IOException {
    switch (this.kind) {
      case 0:
        // A null collection is written as JSON null, which matches what read accepts.
        if (value == null) {
          writer.nullValue();
        } else {
          writer.beginArray();

          for (Object element : (Collection<?>) value) {
            ((ElementTypeAdapter) this.primary).write(writer, element);
          }

          writer.endArray();
        }
        return;
      // Writes are not type-checked here; only reads verify the class.
      default:
        ((AdapterFactory) this.secondary).delegate.write(writer, value);
    }
  }
}
