/*
 * Binder interface whose DESCRIPTOR turns the dollar-separated name into a dotted one at class
 * load.
 */
package unnamed;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
