package com.garrilix.lib_scan

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.luck.picture.lib.entity.LocalMedia
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult

/**
 * Description:扫描UI基类,由宿主Activity驱动
 * The host binds its camera first, then asks for the view to show over it.
 */
abstract class LibScanView(val activity: AppCompatActivity) {

    abstract fun onCreateView(): View

    /**
     * Opens and closes the camera with the activity's lifecycle and hands each taken picture to
     * onCameraPicture.
     */
    open fun bindCameraView(cameraView: CameraView) {
        cameraView.setLifecycleOwner(activity)
        cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                onCameraPicture(result)
            }
        })
    }

    open fun onCameraPicture(result: PictureResult) {
    }

    open fun onGralleryPictrue(media: LocalMedia) {
    }
}
