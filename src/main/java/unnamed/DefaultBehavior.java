/*
 * Final, empty subclass that uses BaseBehavior's behavior unchanged.
 */
package unnamed;

public final class DefaultBehavior extends BaseBehavior {
}
