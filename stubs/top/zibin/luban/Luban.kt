/*
 * A small replacement, written from its callers, for the Luban image compressor (top.zibin.luban),
 * which no reachable registry serves.
 */
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.concurrent.thread

/**
 * Compresses one image file: Luban.with(ctx).load(file).ignoreBy(kb).setCompressListener(l).launch().
 * A file of at most ignoreBy KB comes back as it is; a larger one is decoded at a power-of-two
 * sample size that brings its longer side to at most 1280 px and saved as a JPEG in the cache dir.
 */
class Luban private constructor(private val context: Context) {
    private var file: File? = null
    private var ignoreBy = 100
    private var listener: OnCompressListener? = null

    fun load(file: File): Luban {
        this.file = file
        return this
    }

    /** The size in KB up to which a file is left as it is. */
    fun ignoreBy(size: Int): Luban {
        ignoreBy = size
        return this
    }

    fun setCompressListener(listener: OnCompressListener): Luban {
        this.listener = listener
        return this
    }

    /** Works on a background thread; the listener is called on the main thread. */
    fun launch() {
        val handler = Handler(Looper.getMainLooper())
        handler.post { listener?.onStart() }
        thread {
            try {
                val result = compress(file ?: throw IOException("no file loaded"))
                handler.post { listener?.onSuccess(result) }
            } catch (e: Throwable) {
                handler.post { listener?.onError(e) }
            }
        }
    }

    private fun compress(source: File): File {
        if (source.length() <= ignoreBy * 1024L) {
            return source
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(source.path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw IOException("not an image: " + source.path)
        }
        var sampleSize = 1
        while (maxOf(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        val bitmap = BitmapFactory.decodeFile(source.path, options)
            ?: throw IOException("cannot decode " + source.path)
        val target = File(context.cacheDir, "luban_" + System.nanoTime() + ".jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return target
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 60

        fun with(context: Context): Luban = Luban(context)
    }
}
