package unnamed;

import android.view.View;

/**
 * OM ad session.
 */
public abstract class OmAdSession {
    public abstract void dispose();

    /**
     * Creates OM ad session.
     *
     * @param context Context data.
     * @param config  Session configuration
     */
    public static OmAdSessionImpl createAdSession(DualSlotHolder context, SessionConfig config)
    {
        // A session can only be created after OM SDK activation; an earlier call throws
        // IllegalStateException.
        if (!OmSdkState.instance.activated) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }

        return new OmAdSessionImpl(context, config);
    }

    public abstract void registerAdView(View adView);

    public abstract void addObstruction(View view, ObstructionPurpose purpose);

    public abstract void start();

    public abstract void finish();

}
