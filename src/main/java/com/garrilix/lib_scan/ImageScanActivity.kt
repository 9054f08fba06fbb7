package com.garrilix.lib_scan

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.garrilix.lib_scan.impl.LibScanIndicatorViewImpl
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Audio

/**
 * Description:扫描页,拍照或从相册选图
 * Started for a result with the extras `scanType` (Int) and `scanOption` (ScanOption JSON); it
 * finishes with `scanPath` and `scanType` once a picture is taken or chosen.
 */
class ImageScanActivity : AppCompatActivity() {
    private lateinit var scanView: LibScanView
    private lateinit var cameraView: CameraView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanView = LibScanIndicatorViewImpl(this)
        cameraView = CameraView(this)
        // Pictures only: with audio on, the camera would ask for RECORD_AUDIO, which the app lacks.
        cameraView.audio = Audio.OFF
        // The bar reads the option that bindCameraView takes from the intent, so bind first.
        scanView.bindCameraView(cameraView)
        val root = FrameLayout(this)
        root.addView(cameraView, MATCH_PARENT, MATCH_PARENT)
        root.addView(scanView.onCreateView(), MATCH_PARENT, MATCH_PARENT)

        val buttons = LinearLayout(this)
        buttons.gravity = Gravity.CENTER
        val shutter = Button(this)
        shutter.setText(R.string.scan_shutter)
        shutter.setOnClickListener { cameraView.takePicture() }
        buttons.addView(shutter)
        val album = Button(this)
        album.setText(R.string.scan_album)
        album.setOnClickListener { openGallery() }
        buttons.addView(album)
        // Above the 48dp bottom bar.
        val params = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM)
        params.bottomMargin = (56 * resources.displayMetrics.density).toInt()
        root.addView(buttons, params)
        setContentView(root)
    }

    private fun openGallery() {
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    scanView.onGralleryPictrue(result[0])
                }

                override fun onCancel() {
                }
            })
    }
}
