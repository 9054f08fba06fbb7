/*
 * Sends a form POST through a client with SignInterceptor ahead of a fake last interceptor. The
 * fake one keeps the body that signing passes on and answers 200 without any network. The test
 * then checks both the field order and the sign value.
 */
package com.network.core.interceptor

import com.network.core.NetworkConfig
import com.network.core.RequestParam
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInterceptorTest {

    @Test
    fun signsSortedDecodedFieldsWithTheSecret() {
        // The interceptor takes its secret from this shared config, so the assignment must come
        // before the call.
        NetworkConfig.instance.requestParams = listOf(RequestParam("http://h/", "s"))
        var sent: FormBody? = null
        val client = OkHttpClient.Builder().addInterceptor(SignInterceptor()).addInterceptor { chain ->
            sent = chain.request().body() as FormBody
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(ResponseBody.create(null, "")).build()
        }.build()
        // The space in "x y" is stored percent-encoded in FormBody, so the expected hash only
        // matches if the sign is taken over decoded values. The fields are added out of order so
        // that the sorting shows.
        val body = FormBody.Builder().add("b", "x y").add("a", "1").build()
        client.newCall(Request.Builder().url("http://h/app/config").post(body).build()).execute()
        // MD5 of "a=1&b=x y&secret=s"
        assertEquals(listOf("b", "a", "sign"), (0 until sent!!.size()).map { sent!!.name(it) })
        // The sign is lowercase hex of the MD5, 32 characters.
        assertEquals("96a7beeac65398e6c3e753c3cd349351", sent!!.value(2))
    }
}
