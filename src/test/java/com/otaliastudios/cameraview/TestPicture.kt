package com.otaliastudios.cameraview

import com.otaliastudios.cameraview.controls.PictureFormat

/** Plays the camera these machines lack: hands JPEG bytes to the view's listeners as a taken picture. */
fun CameraView.takeTestPicture(jpeg: ByteArray) {
    val stub = PictureResult.Stub()
    stub.data = jpeg
    stub.format = PictureFormat.JPEG
    mListeners.forEach { it.onPictureTaken(PictureResult(stub)) }
}
