/*
 * Copies an adapter's primary and secondary values as strings; either cast throws
 * ClassCastException for a non-null non-String.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(MultiRoleAdapter multiRoleAdapter) {
        this.first = (String) multiRoleAdapter.primary;
        this.second = (String) multiRoleAdapter.secondary;
    }
}
