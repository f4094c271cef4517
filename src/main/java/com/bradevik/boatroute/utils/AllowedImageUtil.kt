/*
 * Converts drawables into bitmaps or Google Maps marker icons, and maps a numeric marker type to a
 * drawable id from IconResEnum that callers can load and render.
 */
package com.bradevik.boatroute.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object AllowedImageUtil {


    /**
     * dimenSize is a dimension resource id resolved to pixels for both sides, so the icon is
     * always square; ARGB_8888 keeps the transparent parts of the pin.
     */
    fun getMarkerIconFromDrawable(resources: Resources, drawable: Drawable, dimenSize: Int): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
                resources.getDimensionPixelSize(dimenSize),
                resources.getDimensionPixelSize(dimenSize),
                Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        // Bounds must be set before draw so the drawable fills the whole bitmap instead of drawing
        // at its previous bounds.
        drawable.setBounds(
                0,
                0,
                resources.getDimensionPixelSize(dimenSize),
                resources.getDimensionPixelSize(dimenSize)
        )
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Returns null when getDrawable finds nothing; otherwise the bitmap takes the drawable's
     * intrinsic size.
     */
    fun drawableToBitmap(context: Context, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        return drawable?.toBitmap()
    }

    /**
     * Codes match IconResEnum.position, e.g. 3 gives PORT's drawable; null or any code outside 0
     * to 5 falls back to BEACH_BLUE.
     */
    fun getIconTypeResource(markerType: Int?): Int {
        return when(markerType) {
            0 -> {
                IconResEnum.BEACH_GOLD.drawable
            }
            1 -> {
                IconResEnum.BEACH_BLUE.drawable
            }
            2 -> {
                IconResEnum.VIEW_POINT.drawable
            }
            3 -> {
                IconResEnum.PORT.drawable
            }
            4 -> {
                IconResEnum.CAVE.drawable
            }
            5 -> {
                IconResEnum.ANCHOR.drawable
            }
            else -> {
                IconResEnum.BEACH_BLUE.drawable
            }
        }
    }

}
