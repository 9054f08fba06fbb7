/*
 * Inflates image_scan_activity with no parent and exposes its root, cropOverlay and
 * bottomIndicator, each looked up once at inflation. ctrl is a holder that callers set; nothing
 * here reads it.
 */
package com.garrilix.lib_scan.databinding

import android.view.LayoutInflater
import android.view.View

import androidx.core.view.ViewCompat

import com.garrilix.lib_scan.R
import com.garrilix.lib_scan.impl.LibScanViewImpl

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Binding of layout image_scan_activity, written by hand in the shape a data-binding compiler gives.
 */
class ImageScanActivityBinding private constructor(
    val root: View,
    val cropOverlay: View,
    val bottomIndicator: MagicIndicator,
) {
    var ctrl: LibScanViewImpl.ScanController? = null

    companion object {
        fun inflate(inflater: LayoutInflater): ImageScanActivityBinding {
            // With no parent, the root's layout params are ignored until a caller attaches the
            // view.
            val root = inflater.inflate(R.layout.image_scan_activity, null, false)
            // requireViewById throws if an id is missing, so a broken layout fails here.
            return ImageScanActivityBinding(
                root,
                ViewCompat.requireViewById(root, R.id.cropOverlay),
                ViewCompat.requireViewById(root, R.id.bottomIndicator),
            )
        }
    }
}
