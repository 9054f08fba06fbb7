package com.garrilix.common.bean

/** The config server's answer. The payload fields keep the protocol's own names. */
class AppConfigBean(
    var code: Int = 0,
    var msg: String = "",
    /** How the payload is encrypted ("1"). */
    var mnbvhuiop: String = "",
    /** The payload's key, Base64. */
    var zxcvbgrew: String = "",
    /** The encrypted payload. */
    var poiuythm: String = "",
    var user_data: UserData? = null,
    var utdid: String = ""
) {
    class UserData(var uid: String = "")
}
