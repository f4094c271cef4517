/*
 * Checks AllowedImageUtil against the app's real resources: the drawable each marker type picks
 * and the pixel size of the bitmaps it builds.
 */
package com.bradevik.boatroute

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bradevik.boatroute.utils.AllowedImageUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AllowedImageUtilTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun markerTypesPickTheirIconAndUnknownOnesTheBeach() {
        // Null, 6 and -1 fall back to pin_beach_blue, which type 1 also uses; 0 gets the gold pin,
        // and 2 to 5 get the nature, port, cave and anchor icons.
        val icons = listOf(null, 0, 1, 2, 3, 4, 5, 6, -1).map { AllowedImageUtil.getIconTypeResource(it) }
        assertEquals(
            listOf(
                R.drawable.pin_beach_blue, R.drawable.pin_beach_gold, R.drawable.pin_beach_blue,
                R.drawable.icon_nature, R.drawable.icon_port, R.drawable.ic_cave, R.drawable.icon_anchor_point,
                R.drawable.pin_beach_blue, R.drawable.pin_beach_blue
            ),
            icons
        )
    }

    @Test
    fun iconsBecomeBitmapsOfTheirOwnOrTheGivenSize() {
        val bitmap = AllowedImageUtil.drawableToBitmap(app, R.drawable.icon_danger)!!
        // Without a size, the bitmap keeps the drawable's own 48 by 48 pixels.
        assertEquals(48 to 48, bitmap.width to bitmap.height)

        val size = app.resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        val drawable = ContextCompat.getDrawable(app, R.drawable.pin_beach_gold)!!
        // With a dimension id, the bitmap is square at that dimension's pixel size, which is read
        // the same way for the expectation.
        val icon = AllowedImageUtil.getMarkerIconFromDrawable(app.resources, drawable, android.R.dimen.app_icon_size)
        assertEquals(size to size, icon.bitmap.width to icon.bitmap.height)
    }
}
