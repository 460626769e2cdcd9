/*
 * Supplies a component to a Firebase component container by passing four stored Qualified keys and
 * the container to FirebaseAppCheckRegistrar.a.
 */
package appcheck;

import com.google.firebase.appcheck.FirebaseAppCheckRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

public final class AppCheckComponentFactory implements ComponentFactory {
    public final Qualified keyFour;
    public final Qualified keyOne;
    public final Qualified keyThree;
    public final Qualified keyTwo;

    public AppCheckComponentFactory(Qualified keyOne, Qualified keyTwo, Qualified keyThree, Qualified keyFour) {
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.keyThree = keyThree;
        this.keyFour = keyFour;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // The keys go to a in a fixed order, keyOne to keyFour, so swapping constructor arguments
        // changes which key each parameter receives. The container arrives only at create time and
        // is not stored.
        return FirebaseAppCheckRegistrar.a(this.keyOne, this.keyTwo, this.keyThree, this.keyFour, componentContainer);
    }
}
