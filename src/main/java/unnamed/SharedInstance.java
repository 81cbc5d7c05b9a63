/*
 * Single instance of a BaseObject subclass, created when the class initializes and shared through
 * INSTANCE.
 */
package unnamed;

public final class SharedInstance extends BaseObject {
  public static final SharedInstance INSTANCE = new SharedInstance();
}
