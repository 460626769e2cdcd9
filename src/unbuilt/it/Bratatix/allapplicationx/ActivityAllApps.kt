/*
 * Shows a screen of cards that open other apps in a store, using Google or Huawei package names as
 * set by an intent extra. attachBaseContext first tries to wrap the context in a locale chosen
 * from a language list read by reflection, and keeps the plain context on any failure. onCreate
 * sets the store flag and the StoreManager before any setupCard call, because setupCard reads the
 * flag and the click handlers use the manager. Cards with no package for the current store are
 * hidden, and one card is shown only when the device language is Italian.
 */
package it.Bratatix.allapplicationx

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import library.core.apps.StoreManager
import library.core.utils.StoreUtils
import library.core.utils.activity.BaseActivity
import library.core.utils.lang.LocaleManager

import it.Bratatix.androidutilsx.lang.Lingua
import it.Bratatix.calcoliilluminotecnici.R

import java.util.Locale

class ActivityAllApps : BaseActivity() {

	/**
	 * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
	 */
	lateinit var storeManager: StoreManager
	/**
	 * Decides which package name setupCard uses; it comes from the store_is_huawei extra and
	 * defaults to false.
	 */
	var storeIsHuawei = false

	override fun attachBaseContext(newBase: Context) {
		var nuovoContesto = newBase
		// Calls a static getValues on the class named by the package name plus ".Lingue". A
		// missing class or method, or a result that is not a List, ends in the catch.
		try {
			// lista delle lingue letta via reflection dalla classe Lingue del pacchetto dell'app
			@Suppress("UNCHECKED_CAST")
			val lingueDisponibili = Class.forName(newBase.packageName + ".Lingue").getMethod("getValues")
					.invoke(null) as List<Lingua>
			nuovoContesto = LocaleManager(newBase, lingueDisponibili).localizedContext()
		} catch (e: Exception) {
			Log.w(ActivityAllApps::class.java.simpleName, "Impossibile cambiare la lingua!")
			e.printStackTrace()
		}

		// Called on both paths, so the activity gets either the localized context or the original
		// one.
		super.attachBaseContext(nuovoContesto)
	}

	/**
	 * Picks the package for the current store. For example, with storeIsHuawei true and
	 * huaweiPackage null, the card is hidden even when googlePackage is set.
	 */
	fun setupCard(card: ViewApp, googlePackage: String?,
						  huaweiPackage: String? = null) {
		val actualPackage = if (this.storeIsHuawei)
			huaweiPackage
		else
			googlePackage

		if (actualPackage != null) {
			// The listener captures actualPackage and reaches storeManager only at click time.
			card.findViewById<View>(R.id.clickable_layout).setOnClickListener {
				this.storeManager.openAppInStore(actualPackage)
			}
		} else {
			card.visibility = View.GONE
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_all_apps)
		setActivityTitle(R.string.altre_app)
		initActivity()

		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		// Must be set before the setupCard calls below, which read it.
		storeIsHuawei = intent.getBooleanExtra("store_is_huawei", false)

		val store = if (storeIsHuawei)
			StoreUtils.Store.HUAWEI
		else
			StoreUtils.Store.GOOGLE
		storeManager = StoreManager(this, store)

		val cardCalcoliElettrici: ViewApp = findViewById(R.id.card_calcoli_elettrici)
		setupCard(
				cardCalcoliElettrici,
				"com.example.calcolielettrici",
				"org.example.calcolielettrici.huawei"
		)

		val cardCalcoliIlluminotecnici: ViewApp = findViewById(R.id.card_calcoli_illuminotecnici)
		setupCard(
				cardCalcoliIlluminotecnici,
				"com.example.calcoliilluminotecnici",
				"org.example.calcoliilluminotecnici.huawei"
		)

		val cardSpesaElettrica: ViewApp = findViewById(R.id.card_spesa_elettrica)
		setupCard(
				cardSpesaElettrica,
				"com.example.spesaelettrica",
				"org.example.spesaelettrica.huawei"
		)

		val cardEureka: ViewApp = findViewById(R.id.card_eureka)
		// API 24 introduced the locale list; older versions read the single deprecated locale
		// field.
		val locale: Locale = if (Build.VERSION.SDK_INT >= 24) {
			resources.configuration.locales[0]
		} else {
			@Suppress("DEPRECATION")
			resources.configuration.locale
		}
		// The check ignores case, so "it" and "IT" both show the card; any other language hides
		// it.
		cardEureka.setVisibility(if ("it".equals(locale.language, ignoreCase = true)
			) View.VISIBLE else View.GONE)

		val cardVideocorsiEureka: ViewApp = findViewById(R.id.card_eureka)
		setupCard(
				cardVideocorsiEureka,
				"org.example.videocorsiEureka"
		)

		val cardCalcoliInformatici: ViewApp = findViewById(R.id.card_calcoli_informatici)
		// No Huawei package is passed, so on the Huawei store the default null hides this card.
		setupCard(
				cardCalcoliInformatici,
				"com.example.calcoliinformatici"
		)

		val cardRaspController: ViewApp = findViewById(R.id.card_raspcontroller)
		setupCard(
				cardRaspController,
				"com.example.raspcontroller",
				"org.example.raspcontroller.huawei"
		)

		val cardArduController: ViewApp = findViewById(R.id.card_arducontroller)
		setupCard(
				cardArduController,
				"com.example.arducontroller",
				"org.example.arducontroller.huawei"
		)

		val cardEgalFileManager: ViewApp = findViewById(R.id.card_egal_file_manager)
		setupCard(
				cardEgalFileManager,
				"com.example.egalfilemanager"
		)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The up arrow, enabled in onCreate, closes this screen.
		return if (item.itemId == android.R.id.home) {
			finish()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}

	companion object
}
