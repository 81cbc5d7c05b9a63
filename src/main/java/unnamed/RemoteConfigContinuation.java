/*
 * Adapts one FirebaseRemoteConfig instance to both Tasks chaining interfaces. The object can
 * follow a task as a SuccessContinuation on a Void result, or as a Continuation on the whole Task.
 * Each then method only passes the config and its argument to a static FirebaseRemoteConfig
 * helper.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements Continuation, SuccessContinuation {
    public final FirebaseRemoteConfig config;

    public RemoteConfigContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task then(Object object) {
        return FirebaseRemoteConfig.h(this.config, (Void) object);
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.b(this.config, task);
    }
}
