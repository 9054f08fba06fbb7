package com.network.core

/** One server: its base URL and the app secret that signs and encrypts requests to it. */
class RequestParam(val baseUrl: String, val secret: String)
