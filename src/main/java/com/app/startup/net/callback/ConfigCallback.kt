package com.app.startup.net.callback

import com.garrilix.common.bean.AppConfigBean
import com.network.core.config.error.ApiException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Code 0 (or no body) goes to [success]; another code to [fail] as an [ApiException]; an HTTP error as a
 * [HttpException]; a failed call with its exception.
 */
class ConfigCallback(
    private val success: (AppConfigBean?) -> Unit,
    private val fail: (Exception) -> Unit
) : Callback<AppConfigBean?> {

    override fun onResponse(call: Call<AppConfigBean?>, response: Response<AppConfigBean?>) {
        if (!response.isSuccessful) {
            fail(HttpException(response))
            return
        }
        val body = response.body()
        if (body == null || body.code == 0) {
            success(body)
        } else {
            fail(ApiException(body.code, body.msg))
        }
    }

    override fun onFailure(call: Call<AppConfigBean?>, t: Throwable) {
        fail(t as? Exception ?: Exception(t))
    }
}
