/*
 * Base for a date tied to a Chronology, where subclasses supply the epoch day, era, field changes
 * and unit arithmetic. Ordering, equality and hashing all come from toEpochDay together with the
 * chronology, so equals holds exactly when compareDate returns 0. The query method answers from
 * the same epoch day, and toString renders the era plus year, month and day read through d.
 */
package unnamed;

public abstract class AbstractChronoDate extends Kr implements Mw0, Comparable {
    public AbstractChronoDate() {
        super(false, 1);
    }

    public AbstractChronoDate(boolean flag, int mode) {
        super(flag, mode);
    }
    @Override
    public Kw0 c(Kw0 temporal) {
        return temporal.h(toEpochDay(), ChronoField.EPOCH_DAY);
    }

    public abstract Chronology getChronology();

    public abstract fz getEra();
    @Override
    public int compareTo(Object other) {
        // The cast means comparing with anything other than an AbstractChronoDate throws
        // ClassCastException.
        return compareDate((AbstractChronoDate) other);
    }

    // Orders by epoch day first, then by chronology id.
    public int compareDate(AbstractChronoDate other) {
        int cmp = pM0.N(toEpochDay(), other.toEpochDay());
        if (cmp == 0) {
            cmp = getChronology().g().compareTo(other.getChronology().g());
        }
        return cmp;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality follows compareDate, so two dates with the same epoch day are unequal only when
        // their chronologies' g values differ.
        return obj instanceof AbstractChronoDate && compareDate((AbstractChronoDate) obj) == 0;
    }
    @Override
    public boolean g(TemporalField field) {
        if (field instanceof ChronoField) {
            return ((ChronoField) field).e();
        }
        // A null field is reported as unsupported instead of being dereferenced.
        return field != null && field.a(this);
    }

    public abstract AbstractChronoDate withField(long newValue, TemporalField field);

    public abstract long toEpochDay();
    @Override
    public int hashCode() {
        long epDay = toEpochDay();
        // The epoch day's high and low 32 bits are XORed before mixing in the chronology hash; for
        // example, epDay 4294967297 has both halves equal to 1, so it contributes 0.
        return getChronology().hashCode() ^ (int) (epDay ^ (epDay >>> 32));
    }
    @Override
    public String toString() {
        long yoe = d(ChronoField.YEAR_OF_ERA);
        long moy = d(ChronoField.MONTH_OF_YEAR);
        long dom = d(ChronoField.DAY_OF_MONTH);
        StringBuilder buf = new StringBuilder(30);
        buf.append(getChronology().g())
                .append(' ')
                .append(getEra())
                .append(' ')
                .append(yoe)
                .append(moy < 10 ? "-0" : "-")
                .append(moy)
                .append(dom < 10 ? "-0" : "-")
                .append(dom);
        return buf.toString();
    }

    public abstract Yh atTime(dU localTime);

    public abstract AbstractChronoDate plus(long amountToAdd, ChronoUnit unit);

    public final AbstractChronoDate plusWithUnit(long amountToAdd, ChronoUnit unit) {
        return getChronology().b(super.j(amountToAdd, unit));
    }
    @Override
    public Object l(Pw0 query) {
        if (query == TemporalQueries.b) {
            return getChronology();
        } else if (query == TemporalQueries.c) {
            return ChronoUnit.DAYS;
        } else if (query == TemporalQueries.f) {
            return LocalDate.G0(toEpochDay());
        } else if (query == TemporalQueries.g || query == TemporalQueries.d
                || query == TemporalQueries.a || query == TemporalQueries.e) {
            return null;
        }
        return super.l(query);
    }
}
