/*
 * Single-method interface whose execute() returns an untyped Object result.
 */
package unnamed;

public interface Producer {

    abstract Object execute();
}
