/*
 * Holds two optional key sets, each with two keys, two indexes and a Base64 replacement pair, all
 * defaulting to empty or zero.
 */
package com.zzxy.httplibrary.out.bean

/** The decrypted config payload: two key sets. */
class AppTencentBaiduListBean(var tencent: KeySet? = null, var baidu: KeySet? = null) {

    class KeySet(
        var cKey: String = "",
        var sKey: String = "",
        var cIndex: Int = 0,
        var sIndex: Int = 0,
        var base64ReplaceKey: String = "",
        var base64ReplaceValue: String = ""
    )
}
