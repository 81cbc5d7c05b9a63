/*
 * A serializable singleton chronology that builds its dates from other temporal sources and
 * reports year-related field ranges shifted by 543 years from the base ones.
 */
package unnamed;

import java.io.Serializable;

public final class qx0 extends di implements Serializable {
    public static final qx0 INSTANCE = new qx0();
    private static final long serialVersionUID = 2775954514031616474L;

    /**
     * Returns the shared instance on deserialization, so deserializing yields INSTANCE rather than
     * a new copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Xh date(ActivityPostHelper source) {
        // An rx0 is returned as is; anything else is converted through bU.from first.
        if (source instanceof rx0) {
            return (rx0) source;
        }
        return new rx0(bU.from(source));
    }

    @Override
    public final String getCalendarType() {
        return "buddhist";
    }

    @Override
    public final String getId() {
        return "ThaiBuddhist";
    }

    public final hC0 range(Wh field) {
        switch (field.ordinal()) {
            case 24:
                hC0 valueRange = Wh.PROLEPTIC_MONTH.range;
                // Months shift by 543 × 12 = 6516, matching the year offset.
                return hC0.of(valueRange.minimum + 6516, valueRange.maximum + 6516);
            case 25:
                hC0 valueRange2 = Wh.YEAR.range;
                return hC0.of(1, 1, (-(valueRange2.minimum + 543)) + 1, valueRange2.maximum + 543);
            case 26:
                hC0 valueRange3 = Wh.YEAR.range;
                return hC0.of(valueRange3.minimum + 543, valueRange3.maximum + 543);
            default:
                return field.range;
        }
    }

    public qx0() {
        super(0);
    }
}
