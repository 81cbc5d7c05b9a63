/*
 * Returns one of two objects chosen by id, building a new instance on each get call from three
 * source providers. With id 0 the sources supply a Context, an ActiveUserService and a lifecycle
 * callback for a SplashPreference. Any other id uses the same three sources as scheduler, uploader
 * and work-initializer providers for an EventRuntime. The casts tie each id to particular provider
 * types, so a mismatched source throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider implements InstanceProvider {
    public final int id;
    public final InstanceProvider contextSource;
    public final ServiceProvider serviceSource;
    public final InstanceProvider preferenceSource;

    public SwitchingProvider(InstanceProvider contextSource, ServiceProvider serviceSource, InstanceProvider preferenceSource, int id) {
        this.id = id;
        this.contextSource = contextSource;
        this.serviceSource = serviceSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                // The context is read from the factory's stored instance field, not through get.
                Context context = (Context) ((InstanceFactory) this.contextSource).instance;
                ActiveUserService activeUserService = (ActiveUserService) this.serviceSource.get();
                ActivityLifecycleCallback activityLifecycleCallback = (ActivityLifecycleCallback) ((LifecycleCallbackProvider) this.preferenceSource).get();
                return new SplashPreference(context, activeUserService, activityLifecycleCallback);
            }
            default: {
                // Both time sources are created fresh on each call, with fixed constructor
                // arguments.
                TimeSource firstTimeSource = new TimeSource(17);
                TimeSource secondTimeSource = new TimeSource(12);
                EventScheduler scheduler = (EventScheduler) ((EventSchedulerProvider) this.contextSource).get();
                EventUploader uploader = (EventUploader) ((EventUploaderProvider) this.serviceSource).get();
                UploadWorkInitializer workInitializer = (UploadWorkInitializer) ((WorkInitializerProvider) this.preferenceSource).get();
                return new EventRuntime(firstTimeSource, secondTimeSource, scheduler, uploader, workInitializer);
            }
        }
    }
}
