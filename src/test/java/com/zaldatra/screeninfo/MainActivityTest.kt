/*
 * Robolectric launches MainActivity under a fixed German, 400x700dp, xhdpi configuration and reads
 * six TextViews through shown. One test checks the values at launch; the other rotates and
 * recreates the activity, then checks that the same ScreenViewModel holds swapped values and the
 * new views show them.
 */
package com.zaldatra.screeninfo

import android.arch.lifecycle.ViewModelProviders
import android.widget.TextView
import com.zaldatra.screeninfo.viewmodels.ScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-w400dp-h700dp-xhdpi")
class MainActivityTest {

    /**
     * The id order fixes the order that both expected lists follow.
     */
    private fun shown(activity: MainActivity) = listOf(R.id.tv_dimension_width, R.id.tv_dimension_height,
        R.id.tv_density_width, R.id.tv_density_height, R.id.tv_density, R.id.tv_refresh_rate)
        .map { activity.findViewById<TextView>(it).text.toString() }

    @Test
    fun showsTheDisplayAtLaunch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("800", "1400", "400", "700", "320", "60,00"), shown(activity))
    }

    @Test
    fun rotationKeepsTheModelAndReadsTheValuesAgain() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val model = ViewModelProviders.of(controller.get()).get(ScreenViewModel::class.java)
        // Adding land swaps width and height. The recreate keeps the ViewModel store, so the model
        // fetched earlier still gets updated.
        RuntimeEnvironment.setQualifiers("+land")
        controller.recreate()
        assertEquals(1400, model.dimensWidth.value)
        assertEquals(listOf("1400", "800", "700", "400", "320", "60,00"), shown(controller.get()))
    }
}
