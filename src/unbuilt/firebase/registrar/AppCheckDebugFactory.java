/*
 * Captures three Qualified values once. Each create call forwards them, with the given container,
 * to FirebaseAppCheckDebugRegistrar.a and returns its result unchanged. The fields are final, so
 * repeated calls pass the same values.
 */
package firebase.registrar;

import com.google.firebase.appcheck.debug.FirebaseAppCheckDebugRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

/**
 * Component factory that hands its three qualified dependencies to the App Check debug registrar.
 */
public final class AppCheckDebugFactory implements ComponentFactory {
  public final Qualified first;
  public final Qualified second;
  public final Qualified third;

  public AppCheckDebugFactory(Qualified first, Qualified second, Qualified third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // The registrar receives first, second and third in this order, so swapping the constructor
    // arguments changes which dependency it sees.
    Qualified second = this.second;
    Qualified third = this.third;
    return FirebaseAppCheckDebugRegistrar.a(first, second, third, container);
  }
}
