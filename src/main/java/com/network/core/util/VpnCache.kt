package com.network.core.util

/** The last VPN check: when it ran and what it found. */
object VpnCache {
    var lastCheckTime = 0L
    var isVpn = false
}
