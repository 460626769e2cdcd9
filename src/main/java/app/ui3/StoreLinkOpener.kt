/*
 * Builds and starts an intent that opens an app's listing in a store. getStore supplies the store,
 * and openAppPage picks the URL. It uses the store's market link when the store app is installed
 * and a web link otherwise. For HUAWEI, that web link uses an AppGallery id looked up in
 * packageIds.
 */
package app.ui3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import utils.AppUtils

abstract class StoreLinkOpener(
    val context: Context,
    @JvmField val store: StoreType?,
) {
    companion object

    /**
     * Used only for HUAWEI when its store app is missing; a package not listed here falls back to
     * the AppGallery home page.
     */
    val packageIds = mapOf(
        "com.example.calcolielettrici.huawei" to "APPGALLERY_APP_ID_1",
        "com.example.calcolielettriciprokey.huawei" to "APPGALLERY_APP_ID_2",
        "com.example.calcoliilluminotecnici.huawei" to "APPGALLERY_APP_ID_3",
        "com.example.calcoliilluminotecniciprokey.huawei" to "APPGALLERY_APP_ID_4",
        "com.example.spesaelettrica.huawei" to "APPGALLERY_APP_ID_5",
        "com.example.spesaelettricaprokey.huawei" to "APPGALLERY_APP_ID_6",
        "com.example.raspcontroller.huawei" to "APPGALLERY_APP_ID_7",
        "com.example.raspcontrollerprokey.huawei" to "APPGALLERY_APP_ID_8",
        "com.example.arducontroller.huawei" to "APPGALLERY_APP_ID_9",
        "com.example.calcoliinformatici.huawei" to "APPGALLERY_APP_ID_10",
        "com.example.calcolifotovoltaici.huawei" to "APPGALLERY_APP_ID_11"
    )

    abstract fun detectStore()

    fun openAppPage(packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW)

        // Controlla che il pacchetto dello store sia installato
        val packageManager = context.packageManager
        val storePackage = getStore().appPackage
        // getPackageInfo throws NameNotFoundException for a package that is not installed; any
        // other failure is logged and also counts as not installed.
        val isStoreInstalled = try {
            packageManager.getPackageInfo(storePackage, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (isStoreInstalled) {
            intent.data = Uri.parse(getStore().marketUrl + packageName)
        } else {
            if (getStore() == StoreType.HUAWEI) {
                packageIds[packageName]?.apply {
                    intent.data = Uri.parse(getStore().webUrl + this)
                } ?: kotlin.run {
                    intent.data = Uri.parse("https://appgallery.huawei.com/")
                }
            } else {
                intent.data = Uri.parse(getStore().webUrl + packageName)
            }
        }

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            AppUtils.makeToast(context, "Market not found!", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * With a null store, every call runs detectStore and still returns GOOGLE, and openAppPage
     * calls this up to three times.
     */
    fun getStore(): StoreType {
        return store ?: run {
            detectStore()
            StoreType.GOOGLE
        }
    }

}
