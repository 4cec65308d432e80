/*
 * Collects device, network and account values into HTTP header pairs. buildHeaders reads the
 * device id and authorization token from secureStorage, the push flag from appParamsStorage and
 * the display metrics from appContext. It calls buildDeviceInfo on every call, so the device JSON
 * is rebuilt each time rather than cached. buildDeviceInfo gathers Build fields, Wi-Fi, mobile and
 * SIM details and interface addresses into one JSON string reduced to ASCII.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager

import java.net.NetworkInterface
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

import okhttp3.OkHttpClient
import ru.ralvoza.finance.core.fragments.interfaces.AppParamsStorage

class DeviceHeaders(
    @JvmField val client: OkHttpClient,
    @JvmField val appContext: Context,
    @JvmField val secureStorage: SecureStorage,
    @JvmField val appParamsStorage: AppParamsStorage,
) : HeaderSource, AuthHeadersProvider {

    // Build, radio and network interface details as JSON, stripped down to ASCII
    fun buildDeviceInfo(): String {
        val json = AppUtils2.createGson().toJson(mutableMapOf<String, String>().apply {
            put("BUILD_DISPLAY", Build.DISPLAY)
            put("BUILD_PRODUCT", Build.PRODUCT)
            put("BUILD_DEVICE", Build.DEVICE)
            put("BUILD_BOARD", Build.BOARD)
            put("BUILD_MANUFACTURER", Build.MANUFACTURER)
            put("BUILD_BRAND", Build.BRAND)
            put("BUILD_MODEL", Build.MODEL)
            put("BUILD_BOOTLOADER", Build.BOOTLOADER)
            put("BUILD_BRAND", Build.BRAND)
            put("BUILD_HARDWARE", Build.HARDWARE)
            put("BUILD_TYPE", Build.TYPE)
            put("BUILD_TAGS", Build.TAGS)
            put("BUILD_FINGERPRINT", Build.FINGERPRINT)
            put("BUILD_VERSION_INCREMENTAL", Build.VERSION.INCREMENTAL)
            put("BUILD_VERSION_RELEASE", Build.VERSION.RELEASE)
            put("BUILD_VERSION_BASE_OS", Build.VERSION.BASE_OS)
            put("BUILD_VERSION_SECURITY_PATCH", Build.VERSION.SECURITY_PATCH)
            put("BUILD_VERSION_SDK_INT", Build.VERSION.SDK_INT.toString())
            put("BUILD_VERSION_CODENAME", Build.VERSION.CODENAME)

            val wifiMgr = appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            put("WIFI_5GHZ_SUPPORTED", wifiMgr.is5GHzBandSupported.toString())

            put("WIFI_ENABLED", wifiMgr.isWifiEnabled.toString())

            val cm = appContext.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // getNetworkInfo can return null for a network type the device lacks; the key is then
            // left out of the JSON rather than set to false.
            cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.let {
                put("WIFI_CONNECTED", it.isConnected.toString())
            }

            cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.let {
                put("MOBILE_CONNECTED", it.isConnected.toString())
                put("MOBILE_ROAMING", it.isRoaming.toString())
            }

            val tm = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            put("MOBILE_NETWORK_OPERATOR", tm.networkOperatorName)
            put("MOBILE_NETWORK_COUNTRY", tm.networkCountryIso)
            put("MOBILE_SIM_OPERATOR", tm.simOperatorName)
            put("MOBILE_SIM_COUNTRY", tm.simCountryIso)

            // Only interfaces that are up and neither loopback nor virtual count. Each address
            // gets its own key numbered in enumeration order, so wlan0 with two addresses yields
            // NETWORK_wlan0_ADDRESS_0 and NETWORK_wlan0_ADDRESS_1. A null host address is stored
            // as an empty string.
            Collections.list(NetworkInterface.getNetworkInterfaces())
                    .filter { !it.isLoopback && !it.isVirtual && it.isUp }
                    .forEach { ni ->
                        Collections.list(ni.inetAddresses).forEachIndexed { idx, addr ->
                            put("NETWORK_${ni.name}_ADDRESS_$idx", addr.hostAddress ?: "")
                        }
                    }
        })
        // NFD splits accented letters into a base letter plus combining marks, and the regex then
        // drops every non-ASCII character. So é becomes e, while letters with no ASCII base, such
        // as Cyrillic operator names, vanish entirely.
        val normalizedResult = Normalizer.normalize(json, Normalizer.Form.NFD)
        return Regex("[^\\p{ASCII}]").replace(normalizedResult, "")
    }

    /**
     * A missing push flag or token becomes an empty string, so each header is still sent with a
     * non-null value rather than being dropped.
     */
    override fun buildHeaders(): List<Pair<String, String>> {
        // Viewport sizes are in density-independent pixels and truncated: 1080 pixels at density
        // 2.625 gives 411.43, which is sent as 411.
        return listOf(
                "Device-Id" to secureStorage.getDeviceId(),
                "X-Timezone" to SimpleDateFormat("ZZZZ", Locale.getDefault()).format(System.currentTimeMillis()),
                "X-Push-Enabled" to (appParamsStorage.getAll()["isPushOtpEnabled"]?.toString() ?: ""),
                "Authorization" to (secureStorage.getValue("authorization_token") ?: ""),
                "Device-Info" to buildDeviceInfo(),
                "Viewport-Width" to (appContext.resources.displayMetrics.run { (widthPixels / density).toInt() }).toString(),
                "Viewport-Height" to (appContext.resources.displayMetrics.run { (heightPixels / density).toInt() }).toString()
        )
    }

}
