/*
 * Always writes any value as JSON null, and when reading skips the whole incoming value and
 * returns null, so these objects are never serialized or restored.
 */
package unnamed;

import java.io.IOException;

public final class AnonymousClassJsonAdapter extends TypeAdapter<Object> {
    @Override
    public final Object read(JsonValueReader reader) throws JsonReadException {
        reader.skipValue();
        return null;
    }

    @Override
    public final void write(JsonValueWriter writer, Object obj) throws IOException {
        writer.writeNull();
    }

    @Override
    public final String toString() {
        return "AnonymousOrNonStaticLocalClassAdapter";
    }
}
