/*
 * Converts JSON values to and from BigDecimal. read either consumes a null token or parses the
 * next token as a string, and write emits the BigDecimal directly as a number.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonTokenReader in) {
        // When the peeked token is 9, nextNull consumes it and read returns null without
        // attempting a parse.
        if (in.peekToken() == 9) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            return CommonUtils.parseBigDecimal(s);
        } catch (NumberFormatException e) {
            // The message carries the bad text and the reader's path, and the parse exception is
            // kept as the cause.
            throw new JsonValueException(StringUtils.builderOf("Failed parsing '", s, "' as BigDecimal; at path ").append(in.getPath(true)).toString(), e);
        }
    }

    @Override
    public final void write(JsonTokenWriter out, Object value) throws IOException {
        out.writeNumber((BigDecimal) value);
    }
}
