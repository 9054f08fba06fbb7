package com.network.core

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

import okhttp3.HttpUrl

/** Accepts the hosts of the configured base URLs; any other host goes to the platform's verifier. */
class HostVerifier : HostnameVerifier {

    override fun verify(hostname: String, session: SSLSession): Boolean =
        NetworkConfig.instance.requestParams.any { HttpUrl.parse(it.baseUrl)?.host() == hostname } ||
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
