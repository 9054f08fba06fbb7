package com.garrilix.lib_scan.common.bean

/**
 * The scan types offered by the bottom bar, read from the `scanOption` extra as JSON,
 * e.g. {"subTypes":[{"name":"文字","type":1}]}.
 */
data class ScanOption(val subTypes: List<ScanItemMenu>)
