/*
 * ComponentFactory whose create forwards libraryName, argument and the container to one of two
 * static helpers chosen by type: ComponentMonitor.a for type 0, and LibraryVersionComponent.a for
 * any other value.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final String libraryName;

    public final int type;

    // A Component for type 0, otherwise a VersionExtractor
    public final Object argument;

    public FirebaseComponentFactory(final String libraryName, final Object argument, final int type) {
        this.type = type;
        this.libraryName = libraryName;
        this.argument = argument;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        switch (this.type) {
            default: {
                // The cast happens only inside create, so a mismatched argument passes the
                // constructor and fails later with ClassCastException.
                return LibraryVersionComponent.a(this.libraryName, (LibraryVersionComponent.VersionExtractor) this.argument, componentContainer);
            }
            case 0: {
                return ComponentMonitor.a(this.libraryName, (Component) this.argument, componentContainer);
            }
        }
    }
}
