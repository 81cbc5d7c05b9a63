/*
 * compare switches on kind. Kind 9 orders items by their order field, lower first: for example, 2
 * against 5 gives -3. Every other kind returns 0.
 */
package unnamed;

/**
 * The order of SortComparator that is a copy of a library internal and that no code of the app asks
 * for (no SortComparator is made with kind 9): an order of items by their order field; the item
 * class does not exist. Moved here whole from SortComparator; this file stays out of the build
 * (README).
 */
final class SortComparatorLibraryParts {
    static int compare(int kind, Object obj, Object obj2) {
        switch (kind) {
            case 9:
                // Both arguments must be OrderedItem, or the cast throws.
                OrderedItem orderedItem = (OrderedItem) obj;
                OrderedItem orderedItem2 = (OrderedItem) obj2;
                return orderedItem.order - orderedItem2.order;
        }
        return 0;
    }
}
