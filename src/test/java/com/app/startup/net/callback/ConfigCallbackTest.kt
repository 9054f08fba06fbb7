/*
 * Feeds ConfigCallback one case of each outcome in turn and checks what lands in got. Both lambdas
 * append to the same list, so the value type and the list position show how each call was
 * translated.
 */
package com.app.startup.net.callback

import com.app.startup.net.api.AppConfigApi
import com.garrilix.common.bean.AppConfigBean
import com.network.core.config.error.ApiException
import java.io.IOException
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class ConfigCallbackTest {

    @Test
    fun sendsEachOutcomeToItsSide() {
        // A real Retrofit call is built only to pass as the call argument; it is never executed.
        val call = Retrofit.Builder().baseUrl("http://h/").addConverterFactory(GsonConverterFactory.create()).build()
            .create(AppConfigApi::class.java).fetchAppConfig(mapOf())
        val got = mutableListOf<Any?>()
        val callback = ConfigCallback({ got += it }, { got += it })
        val ok = AppConfigBean(code = 0)
        val io = IOException()
        callback.onResponse(call, Response.success(ok))
        // A success with no body reaches the list as null.
        callback.onResponse(call, Response.success(null))
        // A body whose code is not 0 becomes an ApiException carrying that code.
        callback.onResponse(call, Response.success(AppConfigBean(code = 11003)))
        // An HTTP error status arrives as Retrofit's HttpException with the same code.
        callback.onResponse(call, Response.error(500, ResponseBody.create(null, "")))
        callback.onFailure(call, io)
        // A Throwable that is not an Exception arrives wrapped in an Exception, with the original
        // as its cause.
        callback.onFailure(call, Error("e"))

        assertSame(ok, got[0])
        assertEquals(null, got[1])
        assertEquals(11003, (got[2] as ApiException).code)
        assertEquals(500, (got[3] as HttpException).code())
        assertSame(io, got[4])
        assertTrue((got[5] as Exception).cause is Error)
        assertEquals(6, got.size)
    }
}
