/*
 * Declares a single no-argument dispose operation for implementers.
 */
package unnamed;

public interface DisposableResource {
    void dispose();
}
