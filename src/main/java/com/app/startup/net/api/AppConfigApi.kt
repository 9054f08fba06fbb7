/*
 * Retrofit endpoint that posts a form-encoded field map to app/config and parses the answer as
 * AppConfigBean.
 */
package com.app.startup.net.api

import com.garrilix.common.bean.AppConfigBean

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AppConfigApi {

    @FormUrlEncoded
    @POST("app/config")
    fun fetchAppConfig(@FieldMap fields: Map<String, String>): Call<AppConfigBean?>
}
