/*
 * Supplies the default scan screen. It inflates the layout, takes a camera shot or a gallery
 * image, crops a camera shot to the on-screen overlay, compresses the image, and finishes the
 * activity with the path and scan type. bindCameraView loads the scanType and scanOption extras,
 * and onCreateView keeps the overlay and indicator views that the open getters expose. Both
 * picture paths meet in compressAndCallback. It passes the compressed file to setResult or cancels
 * on error, and in either case the activity finishes.
 */
package com.garrilix.lib_scan.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garrilix.lib_scan.LibScanView
import com.garrilix.lib_scan.databinding.ImageScanActivityBinding
import com.luck.picture.lib.entity.LocalMedia
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult

import java.io.File
import java.io.FileOutputStream

import kotlin.math.roundToInt

import net.lucode.hackware.magicindicator.MagicIndicator

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Description:扫描UI声明周期,默认实现
 * 参数配置,图像拍摄结果,图像裁切,地址传递
 */
open class LibScanViewImpl(activity: AppCompatActivity) : LibScanView(activity) {
    private val TAG = "MyLibScanView"

    /**
     * Returns a named folder under the external cache dir and creates it if needed. It returns
     * null when there is no external cache or when the folder cannot be made, for example when a
     * plain file already has that name.
     */
    open fun getImageCacheDir(context: Context, cacheName: String): File? {
        val cacheDir: File? = context.externalCacheDir
        if (cacheDir != null) {
            val result = File(cacheDir, cacheName)
            return if (result.mkdirs() || result.exists() && result.isDirectory) {
                result
            } else {
                null
            }
        }
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, "default disk cache dir is null")
        }
        return null
    }

    override fun onCreateView(): View {
        val binding = ImageScanActivityBinding.inflate(activity.layoutInflater)
        binding.ctrl = ScanController()
        mCropOverlay = binding.cropOverlay //裁切区域
        mIndicator = binding.bottomIndicator  //底部导航
        return binding.root
    }

    var mCropOverlay : View? = null
    /**
     * Subclasses can override these getters to supply other views. onCameraPicture crops only when
     * cropOverlay is non-null.
     */
    open val cropOverlay: View?
        get() {
            return mCropOverlay
        }
    var mIndicator : MagicIndicator? = null
    open val indicator: MagicIndicator?
        get() {
            return mIndicator
        }
    var mScanType : Int = 0
    var mScanOptionStr : String? = null

    override fun bindCameraView(cameraView: CameraView) {
        super.bindCameraView(cameraView)
        //解析扫码参数
        mScanType = activity.intent.getIntExtra("scanType",0)
        // scanOption holds the JSON that LibScanIndicatorViewImpl parses into its tab menus.
        mScanOptionStr = activity.intent.getStringExtra("scanOption")
    }

    override fun onCameraPicture(result: PictureResult) {
        Log.d(TAG, "onPictureTaken() called with: result = $result")
        // Falls back to the internal cache dir when no external folder is available.
        val path = getImageCacheDir(activity, "camera") ?: activity.cacheDir
        val currentTimeMillis = System.currentTimeMillis()
        val random = (Math.random() * 100).toInt()
        val fileSuffix = result.format.name.lowercase()
        // The millis value and a random number from 0 to 99 are joined with no separator. For
        // example, 12345 and 7 with format JPEG give "123457.jpeg".
        val fileName = "" + currentTimeMillis + random + "." + fileSuffix
        val file = File(path, fileName)
        var bitmap = BitmapFactory.decodeByteArray(result.data, 0, result.data.size)
        if(cropOverlay!=null) {
            fun cropBitmap(
                bitmap: Bitmap,
                context: Context,
                cropOverlayView: View,
            ): Bitmap {
                // Treats the photo as filling the whole screen and scales the overlay's screen
                // position and size by the bitmap-to-screen ratios. Example: a 1080×2400 screen, a
                // 3000×4000 bitmap and an overlay at (108, 600) sized 864×1200 give x 300, y 1000,
                // width 2400 and height 2000. If the scaled area runs past the bitmap edge,
                // createBitmap throws.
                val screenLocation = IntArray(2)
                cropOverlayView.getLocationOnScreen(screenLocation)
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height
                val screenWidth = context.resources.displayMetrics.widthPixels
                val screenHeight = context.resources.displayMetrics.heightPixels
                val viewWidth = cropOverlayView.width
                val viewHeight = cropOverlayView.height
                // 按屏幕与图片的比例换算裁切区域
                // 裁切图片
                val newBitmap = Bitmap.createBitmap(
                    bitmap,
                    (screenLocation[0] / screenWidth.toDouble() * bitmapWidth).roundToInt(),
                    (screenLocation[1] / screenHeight.toDouble() * bitmapHeight).roundToInt(),
                    (bitmapWidth * (viewWidth / screenWidth.toDouble())).roundToInt(),
                    (viewHeight / screenHeight.toDouble() * bitmapHeight).roundToInt()
                )
                Log.d("cropBitmap",""+
                        "bitmap:"+bitmapWidth+"*"+bitmapHeight+"\n"+
                        "screen:"+screenWidth+"*"+screenHeight+"\n"+
                        "view:"+viewWidth+"*"+viewHeight+"\n"+
                        "position:"+screenLocation[0]+"*"+screenLocation[1]+"\n"+
                        "newBitmap:"+newBitmap.width+"*"+newBitmap.height+"\n"+
                        ""
                )
                return newBitmap
            }
            // The !! relies on the getter returning the same non-null view it returned in the
            // check above.
            bitmap = cropBitmap(bitmap, activity, cropOverlay!!)
        }
        // The bitmap is written as PNG whatever the file suffix says. use closes the stream before
        // compression reads the file.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        compressAndCallback(file)
    }

    override fun onGralleryPictrue(media: LocalMedia) {
        Log.d(
            TAG,
            "onGralleryPictrue() called with:media.mimeType = " + media.mimeType
                    + " media.realPath = " + media.realPath + " meida.path = " + media.path + " originalPath=" + media.originalPath
        )
        // Gallery images skip cropping, and the file at realPath is compressed as picked.
        compressAndCallback(File(media.realPath))
    }

    open fun compressAndCallback(orignalfile: File) {
        compress(orignalfile,
            success = {
                setResult(it)
            },
            fail = {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        )
    }

    open fun setResult(file: File?){
        val intent = Intent()
        // A null file is stored as the string "null", because toString on a null reference gives
        // that.
        intent.putExtra("scanPath", file?.absolutePath.toString())
        intent.putExtra("scanType", mScanType)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    //图片压缩
    open fun compress(
        file: File,
        success: (File?) -> Unit,
        fail: (Throwable?) -> Unit
    ) {
        // Luban runs with the application context. ignoreBy(100) sets the size threshold, in KB,
        // below which Luban leaves a file uncompressed. launch starts the work, and the listener
        // reports the outcome to success or fail.
        Luban.with(activity.applicationContext)
            .load(file)
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.d(TAG, "onStart() called")
                }

                override fun onSuccess(file: File?) {
                    Log.d(TAG, "onSuccess() called with: file = ${file?.absolutePath}")
                    success(file)
                }

                override fun onError(e: Throwable?) {
                    Log.d(TAG, "onError() called with: e = ${e}")
                    fail(e)
                }
            }).launch()
    }

    // 布局绑定的控制对象
    inner class ScanController

}
