/*
 * Fetches the app's remote configuration in one asynchronous request. On first use it builds a
 * shared Retrofit client and keeps it in NetworkConfig. On each call it reads device and app
 * identifiers, caching them in DeviceInfoCache so later calls reuse them, and refreshes the VPN
 * flag through VpnCache at most every five minutes. These values are merged into one parameter
 * list, encrypted and enqueued. On success the response payload is decrypted into key sets that
 * are stored in SdkConfigHolder and AppInfo.encryptMap before the caller's callback runs; on
 * failure some error codes end the flow, and otherwise the method re-runs until retry reaches
 * zero.
 */
package app.startup.net

import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.lib_jlnet.bean.EncryptBean
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.zzxy.httplibrary.out.bean.AppTencentBaiduListBean

import java.io.File
import java.net.Proxy
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import com.app.encrypt.AppInfo
import com.app.encrypt.data.type.EncryptType
import com.app.startup.UtdidHolder
import com.app.startup.net.api.AppConfigApi
import com.app.startup.net.callback.ConfigCallback
import com.app.startup.user.UserIdHolder
import com.device.core.cache.DeviceInfoCache
import com.network.core.AppContextHolder
import com.network.core.HostVerifier
import com.network.core.NetworkConfig
import com.network.core.NetworkRequestParams
import com.network.core.ParamItem
import com.network.core.adapter.DoubleAdapter
import com.network.core.adapter.IntAdapter
import com.network.core.adapter.LongAdapter
import com.network.core.config.SdkConfigHolder
import com.network.core.config.error.ApiException
import com.network.core.config.provider.OaidHelper
import com.network.core.crypto.RandomStringUtil
import com.network.core.crypto.RequestEncryptor
import com.network.core.interceptor.BaseUrlInterceptor
import com.network.core.interceptor.CommonHeaderInterceptor
import com.network.core.interceptor.NetworkInterceptor
import com.network.core.interceptor.RetryInterceptor
import com.network.core.interceptor.SignInterceptor
import com.network.core.util.DeviceIds
import com.network.core.util.PrefStore
import com.network.core.util.SdkLog
import com.network.core.util.VpnCache

object AppConfigRequester {

    /**
     * Entry point. retry counts extra attempts after the first, so retry = 2 allows up to three
     * requests. success receives the config bean, which may be null. fail receives a tag
     * ("exitApp" or null) together with the exception.
     */
    @JvmStatic
    fun requestAppConfig2(retry: Int, success: ((AppConfigBean?) -> Unit)?, fail: ((String?, Exception) -> Unit)?) {
        // The Retrofit instance lives in NetworkConfig and is built only while it is null. The
        // interceptors, timeouts, cache and Gson adapters set up below therefore apply to every
        // later call, and editing them has no effect once a client already exists in the process.
        if (NetworkConfig.instance.retrofit == null) {
            // 拦截器
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(SignInterceptor())
            // Debug builds log full request and response bodies. Other builds skip logging and use
            // Proxy.NO_PROXY, so any system proxy setting is bypassed.
            if (AppContextHolder.isDebug) {
                val loggingInterceptor = HttpLoggingInterceptor("OkHttp")
                loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
                loggingInterceptor.setColorLevel(Level.INFO)
                builder.addInterceptor(loggingInterceptor)
            } else {
                builder.proxy(Proxy.NO_PROXY)
            }

            // BaseUrlInterceptor gets the same requestParams list whose first entry is later
            // handed to the encryptor.
            val baseUrlInterceptor = BaseUrlInterceptor(NetworkConfig.instance.requestParams)
            // OkHttp runs application interceptors in the order they were added: SignInterceptor,
            // the debug logger, BaseUrlInterceptor, CommonHeaderInterceptor, then
            // RetryInterceptor. The network interceptor runs after all of them on each network
            // attempt, so reordering these calls changes what each interceptor sees.
            builder.addInterceptor(baseUrlInterceptor)
                .addNetworkInterceptor(NetworkInterceptor())
                .addInterceptor(CommonHeaderInterceptor())
                .addInterceptor(RetryInterceptor())
                .hostnameVerifier(HostVerifier())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
            val cacheDirectory = File(AppContextHolder.app.cacheDir, "okhttpCache")
            // The response cache is 10 * 1024 * 1024 = 10,485,760 bytes, kept under okhttpCache in
            // the app cache directory.
            val cacheSize = 10 * 1024 * 1024
            val cache = Cache(cacheDirectory, cacheSize.toLong())
            val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
            // Gson is also shared through NetworkConfig and is created here only if none was set.
            // The same adapter is registered for both the boxed and the primitive form of Int,
            // Double and Long, so fields of either kind are parsed through these adapters.
            if (NetworkConfig.instance.gson == null) {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.registerTypeAdapter(Int::class.javaObjectType, IntAdapter())
                gsonBuilder.registerTypeAdapter(Int::class.javaPrimitiveType, IntAdapter())
                gsonBuilder.registerTypeAdapter(Double::class.javaObjectType, DoubleAdapter())
                gsonBuilder.registerTypeAdapter(Double::class.javaPrimitiveType, DoubleAdapter())
                gsonBuilder.registerTypeAdapter(Long::class.javaObjectType, LongAdapter())
                gsonBuilder.registerTypeAdapter(Long::class.javaPrimitiveType, LongAdapter())
                NetworkConfig.instance.gson = gsonBuilder.create()
            }
            NetworkConfig.instance.retrofit = retrofitBuilder.addConverterFactory(
                GsonConverterFactory.create(
                    NetworkConfig.instance.gson
                )
            )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(AppContextHolder.baseUrl)
                .client(builder.cache(cache).build())
                .build()
        }
        // A new API proxy is created on each call from the shared Retrofit instance.
        val service = NetworkConfig.instance.retrofit.create(AppConfigApi::class.java)
        val uid = UserIdHolder.getInstance().uid
        // 拼接参数
        val context: Context = SdkConfigHolder.getInstance().context
        // 解决ua
        if (TextUtils.isEmpty(DeviceInfoCache.userAgent)) {
            // The user agent is read from a temporary WebView, which is destroyed right after its
            // settings are read. If creating it throws, an empty string is cached, so the empty
            // check runs again on the next call and ua is left out of this request.
            val userAgent = try {
                val webView: WebView = WebView(context)
                webView.settings.userAgentString.also { webView.destroy() }
            } catch (e: Exception) {
                "" // 创建 WebView 失败，返回空字符串
            }
            DeviceInfoCache.userAgent = userAgent
        }

        // 处理普通参数
        val otherMap = TreeMap<String, String>()
        if (!TextUtils.isEmpty(uid)) {
            otherMap["uid"] = uid
        }

        // 处理IMEI,mac
        if (TextUtils.isEmpty(DeviceInfoCache.imei)) {
            DeviceInfoCache.imei = DeviceInfoCache.encode(DeviceIds.getDeviceId())
        }
        if (TextUtils.isEmpty(DeviceInfoCache.imei1)) {
            DeviceInfoCache.imei1 = DeviceInfoCache.encode(DeviceIds.getImei(0))
        }
        if (TextUtils.isEmpty(DeviceInfoCache.imei2)) {
            DeviceInfoCache.imei2 = DeviceInfoCache.encode(DeviceIds.getImei(1))
        }
        if (TextUtils.isEmpty(DeviceInfoCache.mac)) {
            // When DeviceIds holds no MAC in memory, the value stored under KEY_MAC_ADDRESS in
            // PrefStore is used, defaulting to an empty string.
            if (TextUtils.isEmpty(DeviceIds.rawMac)) {
                DeviceIds.rawMac = PrefStore["KEY_MAC_ADDRESS", ""]
            }
            DeviceInfoCache.mac = DeviceInfoCache.encode(DeviceIds.rawMac)
        }

        if (TextUtils.isEmpty(DeviceInfoCache.imeiY)) {
            DeviceInfoCache.imeiY = DeviceIds.getDeviceId()
        }
        if (TextUtils.isEmpty(DeviceInfoCache.imei1Y)) {
            DeviceInfoCache.imei1Y = DeviceIds.getImei(0)
        }
        if (TextUtils.isEmpty(DeviceInfoCache.imei2Y)) {
            DeviceInfoCache.imei2Y = DeviceIds.getImei(1)
        }
        if (TextUtils.isEmpty(DeviceInfoCache.macY)) {
            if (TextUtils.isEmpty(DeviceIds.rawMacY)) {
                DeviceIds.rawMacY = PrefStore["KEY_MAC_ADDRESS_Y", ""]
            }
            DeviceInfoCache.macY = DeviceIds.rawMacY
        }

        // 处理android_id, oaid
        if (TextUtils.isEmpty(DeviceInfoCache.androidId)) {
            DeviceInfoCache.androidId = DeviceInfoCache.encode(DeviceIds.getAndroidId())
        }
        if (TextUtils.isEmpty(DeviceInfoCache.androidIdY)) {
            DeviceInfoCache.androidIdY = DeviceIds.getAndroidId()
        }
        val oaidHelper: OaidHelper? = SdkConfigHolder.getInstance().oaidHelper
        // oaid is added only when a helper is configured and returns a non-empty value. getOaid is
        // called twice, once for the check and once for the value.
        if (null != oaidHelper && !TextUtils.isEmpty(
                oaidHelper.getOaid()
            )
        ) {
            otherMap["oaid"] = oaidHelper.getOaid()
        }
        if (!TextUtils.isEmpty(DeviceInfoCache.userAgent)) {
            otherMap["ua"] = DeviceInfoCache.userAgent
        }
        // These ten identifier keys are put on every call, even when their cached values are
        // empty.
        otherMap["imei"] = DeviceInfoCache.imei
        otherMap["imei1"] = DeviceInfoCache.imei1
        otherMap["imei2"] = DeviceInfoCache.imei2
        otherMap["mac"] = DeviceInfoCache.mac

        otherMap["imei_y"] = DeviceInfoCache.imeiY
        otherMap["imei1_y"] = DeviceInfoCache.imei1Y
        otherMap["imei2_y"] = DeviceInfoCache.imei2Y
        otherMap["mac_y"] = DeviceInfoCache.macY

        otherMap["android_id"] = DeviceInfoCache.androidId
        otherMap["android_id_y"] = DeviceInfoCache.androidIdY

        // 如果vpn缓存，自己处理
        // 处理vpn--------
        var hasVPN = false
        // The VPN scan result is reused for 5 * 60 * 1000 = 300,000 ms. If the last check was
        // 200,000 ms ago, the cached flag is sent; at 300,001 ms every network is scanned again
        // and the time is reset.
        if (System.currentTimeMillis() - VpnCache.lastCheckTime > 5 * 60 * 1000) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networks = cm.allNetworks
            // A single network with the VPN transport is enough to set the flag, and the loop
            // stops at the first one found.
            for (n in networks) {
                val nc = cm.getNetworkCapabilities(n)
                if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    hasVPN = true
                    break
                }
            }
            VpnCache.lastCheckTime = System.currentTimeMillis()
            VpnCache.isVpn = hasVPN
        } else {
            hasVPN = VpnCache.isVpn
        }

        // 最终赋值给otherMap
        otherMap["vpn"] = if (hasVPN) "1" else "0"
        val config = NetworkConfig.instance
        // Only the first requestParams entry is used, and only for encryption; an empty list
        // throws here before any request is made.
        val requestParam = config.requestParams[0]

        // 构建参数
        val buildPostDataStart = System.currentTimeMillis()
        val paramItems: NetworkRequestParams = NetworkRequestParams()

        // 构建SDK信息参数
        // 保存参数
        if (TextUtils.isEmpty(DeviceInfoCache.appVersion)) {
            // A missing package info caches an empty app version, so the lookup repeats on the
            // next call. The numeric version below falls back to "0" in the same case.
            val packageInfo: PackageInfo? = DeviceInfoCache.packageInfo(context)
            DeviceInfoCache.appVersion =
                if (packageInfo == null) "" else packageInfo.versionName
        }
        if (TextUtils.isEmpty(DeviceInfoCache.osVersion)) {
            DeviceInfoCache.osVersion = Build.VERSION.RELEASE
        }
        if (TextUtils.isEmpty(DeviceInfoCache.brand)) {
            DeviceInfoCache.brand = Build.BRAND
        }
        if (TextUtils.isEmpty(DeviceInfoCache.uuid)) {
            DeviceInfoCache.uuid = DeviceIds.getDeviceId()
        }
        if (TextUtils.isEmpty(DeviceInfoCache.version)) {
            DeviceInfoCache.version =
                (DeviceInfoCache.packageInfo(context)?.versionCode ?: 0).toString()
        }
        if (TextUtils.isEmpty(DeviceInfoCache.model)) {
            DeviceInfoCache.model = Build.MODEL
        }
        if (TextUtils.isEmpty(DeviceInfoCache.simCard)) {
            // sim_card is "1" only when the SIM state is READY. Any exception, such as a missing
            // telephony service, caches "0", and because "0" is not empty the check is never
            // repeated.
            DeviceInfoCache.simCard =
                try {
                    val telephonyManager: TelephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) "1" else "0"
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                }
        }
        // Whole seconds since the epoch; for example, 12,345,678 ms becomes 12,345.
        val requestTimestamp = System.currentTimeMillis() / 1000L

        // The base parameters are added in a fixed order, and the otherMap entries are merged
        // after them.
        paramItems.add(ParamItem("app_id", SdkConfigHolder.getInstance().appId))
        paramItems.add(ParamItem("app_version", DeviceInfoCache.appVersion))
        paramItems.add(ParamItem("os_version", DeviceInfoCache.osVersion))
        paramItems.add(ParamItem("channel", SdkConfigHolder.getInstance().channel))
        paramItems.add(ParamItem("device_brand", DeviceInfoCache.brand))
        paramItems.add(ParamItem("uuid", DeviceInfoCache.uuid))
        paramItems.add(ParamItem("sim_card", DeviceInfoCache.simCard))

        if (oaidHelper != null) {
            if (!TextUtils.isEmpty(oaidHelper.getUtdid())) {
                paramItems.add(ParamItem("utdid", oaidHelper.getUtdid()))
            }
        }
        // A new 20-character value from RandomStringUtil is generated for every request, including
        // each retry.
        val randKey: String = RandomStringUtil.random(20)
        if (!TextUtils.isEmpty(randKey)) {
            paramItems.add(ParamItem("randstr", randKey))
        }

        paramItems.add(ParamItem("time", requestTimestamp.toString()))
        paramItems.add(ParamItem("deviceType", "1"))
        // 处理IP
        if (!TextUtils.isEmpty(null)) {
            paramItems.add(ParamItem("ip", null))
        }
        paramItems.add(ParamItem("version", DeviceInfoCache.version))
        paramItems.add(ParamItem("pmodel", DeviceInfoCache.model))

        // 处理附加字段
        for ((k, v) in otherMap) {
            // A key already present in paramItems has its value replaced rather than being added a
            // second time. None of the otherMap keys set above match a base key, so each one is
            // appended.
            val existing = paramItems.find { it.name == k }
            if (null != existing) {
                existing.value = v
            } else {
                paramItems.add(ParamItem(k, v))
            }
        }
        SdkLog.d(
            "RetrofitApiManager",
            "makePostData time = " + (System.currentTimeMillis() - buildPostDataStart)
        )
        // getParams produces the structure that is logged and then passed to the encryptor.
        val params = paramItems.getParams()

        SdkLog.d("Http-llyq", "postJson = ${Gson().toJson(params)}")

        // try encrypt方式

        val newParams: TreeMap<String, String> = try
            {  RequestEncryptor.encrypt(params, DeviceInfoCache.version, SdkConfigHolder.getInstance().appId, requestParam)
            } catch (e: Exception) {
                e.printStackTrace()
                TreeMap()
            }

        // 发起请求
        val call: retrofit2.Call<AppConfigBean?> = service.fetchAppConfig(newParams)
        val callback = ConfigCallback(
            { appConfig ->
                if (appConfig != null) {
                    // The three response fields (type, key and payload) are passed unchanged to
                    // RequestEncryptor.decrypt, whose output is parsed as JSON into the key-set
                    // bean.
                    val encryptType = appConfig.mnbvhuiop
                    val encryptKey = appConfig.zxcvbgrew
                    val zipData = appConfig.poiuythm
                    val uid = appConfig.user_data?.uid ?: ""

                    try {
                        val orgStr = RequestEncryptor.decrypt(encryptType, encryptKey, zipData)
                        val bean =
                            Gson().fromJson(orgStr, AppTencentBaiduListBean::class.java)
                        val tencent = bean.tencent
                        val baidu = bean.baidu

                        // Each key set in the payload is stored twice. saveKeys persists it with a
                        // type tag ("2" for this set, "3" for the other), and encryptMap holds it
                        // under WITHDRAWAL or NORMAL for the encryption code to look up.
                        if (baidu != null) {



                            SdkConfigHolder.saveKeys(
                                baidu.cKey,baidu.sKey,baidu.cIndex,baidu.sIndex,baidu.base64ReplaceKey,baidu.base64ReplaceValue,"2"
                            )

                            AppInfo.encryptMap[EncryptType.WITHDRAWAL.key()]= EncryptBean(baidu.cKey,baidu.sKey,baidu.cIndex,baidu.sIndex,baidu.base64ReplaceKey,baidu.base64ReplaceValue)
                        }
                        if (tencent != null) {

                            SdkConfigHolder.saveKeys(
                                tencent.cKey,tencent.sKey,tencent.cIndex,tencent.sIndex,tencent.base64ReplaceKey,tencent.base64ReplaceValue,"3"
                            )

                            AppInfo.encryptMap[EncryptType.NORMAL.key()]= EncryptBean(tencent.cKey,tencent.sKey,tencent.cIndex,tencent.sIndex,tencent.base64ReplaceKey,tencent.base64ReplaceValue)
                        }
                    } catch (e: Exception) {
                        // A decrypt or parse failure is only printed. The uid and utdid are still
                        // saved, and success still runs.
                        e.printStackTrace()
                    }

                    // If user_data or its uid is absent, an empty string is saved.
                    UserIdHolder.getInstance().saveUid(uid)
                    UtdidHolder.saveUtdid(appConfig)
                }
                if (success != null) {
                    // success also runs when the response body is null, with null as its argument.
                    success.invoke(appConfig)
                }
            },
            { e ->
                if (e is ApiException) {
                    // Code 11003 clears the stored uid and then falls through to the retry logic,
                    // so the next attempt is sent without a uid. Codes 11005, 11006, 11007 and
                    // 40001 report "exitApp" to fail and stop without retrying.
                    val code = e.code
                    // 特殊处理
                    if (code == 11003) {
                        UserIdHolder.getInstance().cleanUid()
                    } else if (
                            arrayOf(
                                11005,
                                11006,
                                11007,
                                40001
                            ).contains(
                            code
                        )
                    ) {
                        // 退出程序
                        fail?.invoke("exitApp", e)
                        return@ConfigCallback
                    }
                }
                // 再次尝试
                if (retry > 0) {
                    // A retry calls the whole method again. Cached device values are reused, while
                    // a new random string and timestamp are generated and the parameters are
                    // encrypted again. With retry at 0, the error goes to fail with a null tag.
                    Log.d("NetInit", "requestAppConfig() called")
                    requestAppConfig2(retry - 1, success, fail)
                } else {
                    fail?.invoke(null, e)
                }
            })
        // enqueue returns at once; one of the two callbacks runs later, when the request
        // completes.
        call.enqueue(callback)
    }

}
