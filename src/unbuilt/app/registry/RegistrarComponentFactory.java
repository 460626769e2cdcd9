/*
 * Gives Firebase one ComponentFactory class for several registrar component builders. The index
 * fixed at construction decides which static registrar method runs when the container calls
 * create. That method gets the container unchanged, and whatever it returns is handed back. For
 * example, new RegistrarComponentFactory(5).create(c) returns TransportRegistrar.c(c).
 */
package app.registry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.firebase.vertexai.FirebaseVertexAIRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    /**
     * Meaningful values are 0 to 10; any other value, including negatives, selects the default
     * branch.
     */
    public final int index;

    public RegistrarComponentFactory(int i) {
        this.index = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // The mapping is fixed, so renumbering a case changes which component every existing
        // factory with that index builds.
        switch (this.index) {
            case 0:
                return FirebaseVertexAIRegistrar.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.g(componentContainer);
            case 2:
                return ExecutorsRegistrar.e(componentContainer);
            case 3:
                return ExecutorsRegistrar.a(componentContainer);
            case 4:
                return ExecutorsRegistrar.d(componentContainer);
            case 5:
                return TransportRegistrar.c(componentContainer);
            case 6:
                return TransportRegistrar.b(componentContainer);
            case 7:
                return TransportRegistrar.a(componentContainer);
            case 8:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 9:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.b(componentContainer);
            // Covers index 11 and every out-of-range index, so a wrong index quietly builds this
            // component instead of failing.
            default:
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }
}
