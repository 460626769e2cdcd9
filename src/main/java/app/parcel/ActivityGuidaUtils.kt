/*
 * Reading binding before it is set throws UninitializedPropertyAccessException.
 */
package app.parcel

import bindings.ActivityGuidaBinding

/** Holds the views of the guide screen (ActivityGuida) once its layout is inflated. */
class ActivityGuidaUtils {
    lateinit var binding: ActivityGuidaBinding
}
