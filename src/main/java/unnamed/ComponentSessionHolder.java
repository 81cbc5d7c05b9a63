/*
 * A concrete session holder that passes its context, media button component and callback unchanged
 * to ComponentSessionBase.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ComponentSessionHolder extends ComponentSessionBase {

  public ComponentSessionHolder(
      Context context, ComponentName mediaButtonComponentName, SessionCallback callback) {
    super(context, mediaButtonComponentName, callback);
  }
}
