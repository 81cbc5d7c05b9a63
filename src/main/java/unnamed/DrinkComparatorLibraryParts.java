/*
 * A static comparison switch: type picks how the two objects are cast and ordered. Like
 * Comparator.compare, it returns a negative, zero or positive int. Type 5 ranks rows by four keys
 * in turn and type 20 by index. Any other type reports every pair as equal.
 */
package unnamed;

/**
 * The orders of DrinkComparator that are copies of library internals and that no code of the app
 * asks for (no DrinkComparator is made with these types): RecyclerView's prefetch task order (type
 * 5) and an order by index (type 20); their item classes do not exist. Moved here whole from
 * DrinkComparator; this file stays out of the build (README).
 */
final class DrinkComparatorLibraryParts {
    static int compare(int type, Object obj, Object obj2) {
        switch (type) {
            case 5:
                RowInfo rowInfo = (RowInfo) obj;
                RowInfo rowInfo2 = (RowInfo) obj2;
                // Rows that have a recyclerView come before rows without one.
                if ((rowInfo.recyclerView == null) != (rowInfo2.recyclerView == null)) {
                    return rowInfo.recyclerView == null ? 1 : -1;
                }
                boolean pinned = rowInfo.pinned;
                // Among those, pinned rows come first.
                if (pinned != rowInfo2.pinned) {
                    return pinned ? -1 : 1;
                }
                // Then a higher order comes first, and finally a lower position.
                int i = rowInfo2.order - rowInfo.order;
                if (i != 0) {
                    return i;
                }
                // Example: positions 4 and 7 give -3, so position 4 comes first.
                return rowInfo.position - rowInfo2.position;
            case 20:
                // Ascending by index.
                return Integer.compare(((IndexedItem) obj).index, ((IndexedItem) obj2).index);
        }
        return 0;
    }
}
