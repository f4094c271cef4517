/*
 * The first test fails on any layout that cannot inflate under Theme_BoatRoute. The second removes
 * one view from an inflated boat layout and rebinds the root, pinning both the exception type and
 * the message that names the missing id.
 */
package com.bradevik.boatroute

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bradevik.boatroute.databinding.ActivityLandingBinding
import com.bradevik.boatroute.databinding.ActivityMainBinding
import com.bradevik.boatroute.databinding.ActivitySplashScreenBinding
import com.bradevik.boatroute.databinding.DiscalimerDialogLayoutBinding
import com.bradevik.boatroute.databinding.FragmentBoatBinding
import com.bradevik.boatroute.databinding.FragmentMapBinding
import com.bradevik.boatroute.databinding.FragmentSettingsBinding
import com.bradevik.boatroute.databinding.LoadingViewBinding
import com.bradevik.boatroute.databinding.LoginFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BindingsTest {

    /**
     * Wrapping the application context in Theme_BoatRoute lets the layouts resolve theme
     * attributes as they would in the app.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_BoatRoute))

    /** bind() throws for a missing view or one of another type, so inflating with the app's theme is the check. */
    @Test
    fun everyBindingInflatesItsLayoutInTheAppsContext() {
        ActivityLandingBinding.inflate(inflater)
        ActivityMainBinding.inflate(inflater)
        ActivitySplashScreenBinding.inflate(inflater)
        DiscalimerDialogLayoutBinding.inflate(inflater)
        FragmentMapBinding.inflate(inflater)
        FragmentSettingsBinding.inflate(inflater)
        LoadingViewBinding.inflate(inflater)
        LoginFragmentBinding.inflate(inflater)
        val boat = FragmentBoatBinding.inflate(inflater)
        // The two dividers are asserted by field, beyond the check bind() already makes.
        assertNotNull(boat.horizontalMiddleDivider)
        assertNotNull(boat.horizontalVerticalDivider)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        // removeView only detaches a direct child, so this relies on need_assistance_label sitting
        // directly under the root.
        val root = FragmentBoatBinding.inflate(inflater).root.apply { removeView(findViewById(R.id.need_assistance_label)) }
        val error = assertThrows(NullPointerException::class.java) { FragmentBoatBinding.bind(root) }
        // The message carries the full resource name, package prefix included.
        assertEquals("Missing required view with ID: com.bradevik.boatroute:id/need_assistance_label", error.message)
    }
}
