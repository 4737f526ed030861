/*
 * Type adapter that reads any non-null JSON token with nextString and writes a Number as its
 * toString text through value, passing JSON nulls through both ways.
 */
package unnamed;

import java.io.IOException;

public class NumberStringAdapter extends TypeAdapter2 {
    @Override
    public final Object read(JsonReader2 jsonReader) {
        // token 9 is a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        return jsonReader.nextString();
    }

    @Override
    public final void write(JsonTokenWriter jsonWriter, Object obj) throws IOException {
        // An argument that is not a Number fails this cast with ClassCastException before the null
        // check.
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number.toString());
        }
    }
}
