/*
 * One ComponentFactory class serves three creation routines, picked by id. The constructor stores
 * the id and two objects, and create passes both objects, cast to the chosen routine's parameter
 * types, to that routine together with the container.
 */
package components;

import com.google.firebase.appcheck.playintegrity.FirebaseAppCheckPlayIntegrityRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class SwitchingComponentFactory implements ComponentFactory {
    /**
     * Only 0 and 1 pick their own branch; any other value falls through to the ComponentMonitor
     * default.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public SwitchingComponentFactory(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // If first or second does not match the types the chosen branch casts to, create throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return FirebaseAppCheckPlayIntegrityRegistrar.a((Qualified) this.first, (Qualified) this.second, componentContainer);
            case 1:
                return LibraryVersionComponent.a((String) this.first, (LibraryVersionComponent.VersionExtractor) this.second, componentContainer);
            default:
                return ComponentMonitor.a((String) this.first, (Component) this.second, componentContainer);
        }
    }
}
