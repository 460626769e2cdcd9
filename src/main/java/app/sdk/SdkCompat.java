/*
 * Static one-line wrappers around newer Android APIs. They read SDK extension versions, look up
 * install source info for one fixed package name, and create or build a route discovery
 * preference.
 */
package app.sdk;

import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkCompat {
    public static int getSdkExtension30Version() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtension31Version() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static InstallSourceInfo getHuaweiInstallSource(PackageManager packageManager) {
        try {
            return packageManager.getInstallSourceInfo("com.huawei.appmarket");
        } catch (Throwable thrown) {
            // rethrow lets a checked exception such as NameNotFoundException leave this method
            // without a throws clause. It never returns normally, so the throw here only satisfies
            // the compiler.
            throw rethrow(thrown);
        }
    }

    public static RouteDiscoveryPreference.Builder createRouteDiscoveryBuilder(List<String> features) {
        // The second Builder argument is the active-scan flag, here always off.
        return new RouteDiscoveryPreference.Builder(features, false);
    }

    public static void doNothing() {
    }

    public static void buildRouteDiscovery(RouteDiscoveryPreference.Builder builder) {
        // The built preference is discarded, and only the call itself happens.
        builder.build();
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
