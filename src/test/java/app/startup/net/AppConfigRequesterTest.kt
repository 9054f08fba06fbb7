/*
 * Drives AppConfigRequester.requestAppConfig2 on Robolectric's paused main looper against a local
 * ConfigServer and checks what its callbacks receive. Each test brings the server up with start,
 * sends one request through request, and then checks the outcome against AppInfo.encryptMap,
 * PrefStore, UserIdHolder and UtdidHolder. settle waits until the OkHttp dispatcher behind
 * NetworkConfig's Retrofit and the looper are both quiet. This keeps calls already in flight from
 * overlapping with a test's own request.
 */
package app.startup.net

import android.os.Looper
import android.os.Process
import com.app.encrypt.AppInfo
import com.app.encrypt.data.type.EncryptType
import com.app.startup.UtdidHolder
import com.app.startup.user.UserIdHolder
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.lib_jlnet.bean.EncryptBean
import com.google.gson.Gson
import com.network.core.NetworkConfig
import com.network.core.config.error.ApiException
import com.network.core.crypto.RequestEncryptor
import com.network.core.util.PrefStore
import com.zzxy.httplibrary.out.bean.AppTencentBaiduListBean
import configserver.ConfigServer
import java.io.IOException
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess

/** The App's start and requestAppConfig2 against the stand-in config server on 127.0.0.1:18080. */
@RunWith(RobolectricTestRunner::class)
class AppConfigRequesterTest {
    /**
     * Stays null in noServerRetriesThenFails, where stop then does nothing.
     */
    private var server: ConfigServer? = null
    /**
     * Holds every value either callback delivered during the current request, in order; a failure
     * is stored as a (tag, exception) pair.
     */
    private val got = mutableListOf<Any?>()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun stop() {
        server?.stop()
    }

    /** Starts the server; unless [now], only after the App's own request has run out against no server. */
    private fun start(apps: Map<String, String> = mapOf("1001" to "9f3b2c7d1e6a4058"), now: Boolean = false) {
        if (!now) settle()
        server = ConfigServer(18080, apps).also { it.start() }
    }

    /** Runs the main looper until no call is running and nothing is posted. */
    private fun settle() {
        // The call factory is cast to OkHttpClient so the count of calls still running can be
        // read.
        val dispatcher = (NetworkConfig.instance.retrofit.callFactory() as OkHttpClient).dispatcher()
        // The wait is capped at 20 s; after that the loop ends even if calls remain, and the test
        // goes on.
        val end = System.currentTimeMillis() + 20000
        do {
            looper.idle()
            // The sleep gives OkHttp's threads time to finish and post their results back to the
            // looper.
            Thread.sleep(20)
        } while ((dispatcher.runningCallsCount() > 0 || !looper.isIdle) && System.currentTimeMillis() < end)
    }

    /** One request; gives what the first callback got: the config, or (tag, exception). */
    private fun request(retry: Int): Any? {
        got.clear()
        // Both callbacks append to got, so any callback arriving after the first one shows up as a
        // larger list.
        AppConfigRequester.requestAppConfig2(retry, { got += it }, { tag, e -> got += tag to e })
        val end = System.currentTimeMillis() + 20000
        // Idles the paused main looper so posted callbacks can run, and gives up after 20 s.
        while (got.isEmpty() && System.currentTimeMillis() < end) {
            looper.idle()
            Thread.sleep(10)
        }
        // first() throws if nothing arrived before the timeout, so a silent request fails the
        // test.
        return got.first()
    }

    /**
     * Checks that one key set reached both AppInfo.encryptMap under the type's key and PrefStore
     * under six keys named key_<type key>_<field>. Indexes are compared as strings because
     * PrefStore holds only strings.
     */
    private fun assertSaved(set: AppTencentBaiduListBean.KeySet, type: EncryptType) = with(set) {
        assertEquals(EncryptBean(cKey, sKey, cIndex, sIndex, base64ReplaceKey, base64ReplaceValue), AppInfo.encryptMap[type.key()])
        val saved = listOf("cKey", "sKey", "cIndex", "sIndex", "base64ReplaceKey", "base64ReplaceValue")
            .map { PrefStore["key_${type.key()}_$it", ""] }
        assertEquals(listOf(cKey, sKey, "$cIndex", "$sIndex", base64ReplaceKey, base64ReplaceValue), saved)
    }

    @Test
    fun savesKeysUidAndUtdidAndSendsThemAgain() {
        start()
        val config = request(0) as AppConfigBean
        // RequestEncryptor.decrypt turns these three response fields into the JSON text that Gson
        // then parses into the two key sets.
        val payload = RequestEncryptor.decrypt(config.mnbvhuiop, config.zxcvbgrew, config.poiuythm)
        val sets = Gson().fromJson(payload, AppTencentBaiduListBean::class.java)
        // The first set is expected under NORMAL and the second under WITHDRAWAL.
        assertSaved(sets.tencent!!, EncryptType.NORMAL)
        assertSaved(sets.baidu!!, EncryptType.WITHDRAWAL)
        val uid = config.user_data!!.uid
        assertTrue(uid.isNotEmpty() && config.utdid.isNotEmpty())
        assertEquals(uid, UserIdHolder.getInstance().uid)
        assertEquals(config.utdid, UtdidHolder.utdid)

        // Getting the same uid and utdid back in a second response shows that the saved values
        // were sent and kept, not replaced.
        val again = request(0) as AppConfigBean
        assertEquals(uid, again.user_data!!.uid)
        assertEquals(config.utdid, again.utdid)
    }

    @Test
    fun unknownUidIsClearedAndTheRetryGetsANewOne() {
        start()
        // Plants a uid the server never issued. With retry 1 a second attempt is allowed, and the
        // final response must carry a different uid that is also stored.
        UserIdHolder.getInstance().saveUid("never-issued")
        val config = request(1) as AppConfigBean
        assertNotEquals("never-issued", config.user_data!!.uid)
        assertEquals(config.user_data!!.uid, UserIdHolder.getInstance().uid)
    }

    @Test
    fun exitCodeFailsOnceWithoutRetryAndEndsTheApp() {
        // now = true skips settle, so the server is already up before any earlier request has
        // ended.
        start(mapOf("1002" to "9f3b2c7d1e6a4058"), now = true)
        // Even with retry 2, the failure side receives the tag exitApp along with an ApiException.
        val (tag, e) = request(2) as Pair<*, *>
        assertEquals("exitApp", tag)
        assertEquals(11005, (e as ApiException).code)
        // Waiting for every call to end before counting shows that no retry delivered a second
        // callback.
        settle()
        assertEquals(1, got.size)
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun noServerRetriesThenFails() {
        // Lets earlier requests finish before the logs are cleared, so only this request's log
        // lines are counted.
        settle()
        ShadowLog.clear()
        val (tag, e) = request(2) as Pair<*, *>
        // A transport failure arrives with a null tag.
        assertNull(tag)
        assertTrue(e is IOException)
        // Retry 2 is expected to leave exactly two entries under NetInit, which ShadowLog keeps so
        // they can be counted.
        assertEquals(2, ShadowLog.getLogsForTag("NetInit").size)
    }
}
