/*
 * Describes one EventBus subscriber method with its event type, thread mode, priority and sticky
 * flag. Equality rests on a lazily built text key made of the declaring class, method name and
 * event type.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
  public final Method method;
  public final ThreadMode threadMode;
  public final Class eventType;
  public final int priority;
  public final boolean sticky;

  /**
   * Used for efficient comparison
   */
  public String methodKey;

  public SubscriberMethod(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
    this.method = method;
    this.threadMode = threadMode;
    this.eventType = eventType;
    this.priority = priority;
    this.sticky = sticky;
  }

  /**
   * Builds the key once, under this object's lock; later calls find it non-null and return.
   * Example: method onEvent declared in a.Foo taking event type a.Msg gives "a.Foo#onEvent(a.Msg".
   */
  public final synchronized void ensureMethodKey() {
    if (methodKey == null) {
      StringBuilder builder = new StringBuilder(64);
      builder.append(method.getDeclaringClass().getName());
      builder.append('#');
      builder.append(method.getName());
      builder.append('(');
      builder.append(eventType.getName());
      methodKey = builder.toString();
    }
  }

  @Override
  public final boolean equals(Object subscriberMethod) {
    boolean success;
    if (subscriberMethod == this) {
      success = true;
    } else if (subscriberMethod instanceof SubscriberMethod) {
      // Both keys are filled before comparing, since either may still be null; threadMode,
      // priority and sticky are not compared.
      ensureMethodKey();
      ((SubscriberMethod) subscriberMethod).ensureMethodKey();
      success = this.methodKey.equals(((SubscriberMethod) subscriberMethod).methodKey);
    } else {
      success = false;
    }
    return success;
  }

  /**
   * Method.hashCode combines the declaring class name and method name, so any two objects with
   * equal keys also hash alike.
   */
  @Override
  public final int hashCode() {
    return this.method.hashCode();
  }
}
