/*
 * A static compare that switches on kind. Only kind 28 has an order; any other kind returns 0, so
 * every pair counts as equal.
 */
package unnamed;

/**
 * The order of SortComparator2 that is a copy of a library internal and that no code of the app
 * asks for (no SortComparator2 is made with kind 28): an order of items by rank; the item class
 * does not exist. Moved here whole from SortComparator2; this file stays out of the build
 * (README).
 */
final class SortComparator2LibraryParts {
    static int compare(int kind, Object object, Object object2) {
        switch (kind) {
            case 28: {
                // Both casts throw if either argument is not a RankedItem.
                RankedItem item = (RankedItem)object;
                RankedItem item2 = (RankedItem)object2;
                // Ascending by rank: the lower rank sorts first.
                return item.rank - item2.rank;
            }
        }
        return 0;
    }
}
