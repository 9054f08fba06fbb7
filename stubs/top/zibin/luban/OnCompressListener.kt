/*
 * A small replacement, written from its callers, for the Luban image compressor (top.zibin.luban),
 * which no reachable registry serves.
 */
package top.zibin.luban

import java.io.File

/**
 * Told of one compression, every call on the main thread.
 */
interface OnCompressListener {
    fun onStart()

    fun onSuccess(file: File?)

    fun onError(e: Throwable?)
}
