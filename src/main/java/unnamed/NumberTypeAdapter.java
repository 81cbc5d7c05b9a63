/*
 * Reads and writes JSON numbers, as Double when the class id is 0 and as Float for any other id,
 * with null passing through in both directions. Reading checks f0 before consuming a value.
 * Writing either emits the double's text directly or hands a Float to U, and checkFinite adds a
 * Zz0.a check on the value before anything is written.
 */
package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter {
    /**
     * 0 selects the Double branches, and any other value selects Float.
     */
    public final int $r8$classId;
    public final boolean checkFinite;

    public NumberTypeAdapter(boolean checkFinite, int classId) {
        super();
        this.$r8$classId = classId;
        this.checkFinite = checkFinite;
    }

    @Override
    public final Object b(GQ jsonReader) {
        switch (this.$r8$classId) {
            case 0:
                // When f0 reports 9, b0 is called and null is returned in place of a number.
                if (jsonReader.f0() == 9) {
                    jsonReader.b0();
                    return null;
                } else {
                    return Double.valueOf(jsonReader.R());
                }
            default:
                Float valueOf;
                if (jsonReader.f0() == 9) {
                    jsonReader.b0();
                    valueOf = null;
                } else {
                    // Narrowing to float rounds the value, and magnitudes beyond float range
                    // become infinite; for example, 1e39 reads as Float infinity.
                    valueOf = Float.valueOf((float) jsonReader.R());
                }
                return valueOf;
        }
    }

    @Override
    public final void c(XQ jsonWriter, Object value) throws IOException {
        Number number = (Number) value;
        double doubleValue;
        boolean checkFinite = this.checkFinite;
        switch (this.$r8$classId) {
            case 0:
                // A null number goes to v and nothing else is written.
                if (number == null) {
                    jsonWriter.v();
                    return;
                } else {
                    doubleValue = number.doubleValue();
                    if (checkFinite) {
                        Zz0.a(doubleValue);
                    }
                    jsonWriter.b0();
                    // Unless h equals 1, NaN or an infinite value is rejected with
                    // IllegalArgumentException, and the message includes the value.
                    if (jsonWriter.h != 1 && (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue))) {
                        throw new IllegalArgumentException("Numeric values must be finite, but was " + doubleValue);
                    }
                    jsonWriter.d();
                    // Double.toString gives the text, so 3 is written as 3.0 and 2.5 as 2.5.
                    jsonWriter.a.append(Double.toString(doubleValue));
                    return;
                }
            default:
                if (number == null) {
                    jsonWriter.v();
                    return;
                } else {
                    float floatValue = number.floatValue();
                    if (checkFinite) {
                        Zz0.a(floatValue);
                    }
                    // Any Number that is not already a Float is replaced by its float value, so a
                    // Double 0.1 reaches U as Float 0.1f.
                    if (!(number instanceof Float)) {
                        number = Float.valueOf(floatValue);
                    }
                    jsonWriter.U(number);
                    return;
                }
        }
    }
}
