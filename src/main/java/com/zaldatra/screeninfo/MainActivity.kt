/*
 * Shows the default display's pixel size, dp size, density dpi and refresh rate in text views.
 * onCreate first gets the ScreenViewModel and attaches one observer per LiveData, then reads the
 * display values and writes them into that LiveData. Each observer copies its value into its
 * TextView, so the activity never writes to the views directly.
 */
package com.zaldatra.screeninfo

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.DisplayMetrics
import android.widget.TextView
import com.zaldatra.screeninfo.viewmodels.ScreenViewModel

class MainActivity : AppCompatActivity() {

    private lateinit var model : ScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // setupModelObservers assigns the lateinit model and initializeData reads it, so swapping
        // these two calls would throw UninitializedPropertyAccessException.
        setupModelObservers()
        initializeData()

    }

    private fun setupModelObservers(){
        // ViewModelProviders scopes the model to this activity, so the same instance comes back
        // after a rotation, and initializeData then overwrites its values.
        model = ViewModelProviders.of(this).get(ScreenViewModel::class.java)

        val dimensWidthObserver = Observer<Int> {
                it -> findViewById<TextView>(R.id.tv_dimension_width).text = it.toString()
        }

        val dimensHeightObserver = Observer<Int> {
            it -> findViewById<TextView>(R.id.tv_dimension_height).text = it.toString()
        }

        val densityWidthObserver = Observer<Int> {
            it -> findViewById<TextView>(R.id.tv_density_width).text = it.toString()
        }

        val densityHeightObserver = Observer<Int>{
            it -> findViewById<TextView>(R.id.tv_density_height).text = it.toString()
        }

        val densityDpiObserver = Observer<Int> {
                it -> findViewById<TextView>(R.id.tv_density).text = it.toString()
        }

        val refreshRateObserver = Observer<String> {
                it -> findViewById<TextView>(R.id.tv_refresh_rate).text = it
        }

        // With the activity as lifecycle owner, observers get values only while it is started, so
        // the values set later in onCreate are delivered once it starts.
        model.dimensWidth.observe(this, dimensWidthObserver)
        model.dimensHeight.observe(this, dimensHeightObserver)
        model.densityWidth.observe(this, densityWidthObserver)
        model.densityHeight.observe(this, densityHeightObserver)
        model.densityDpi.observe(this, densityDpiObserver)
        model.refreshRate.observe(this, refreshRateObserver)
    }

    private fun initializeData(){

        val display= DisplayMetrics( )
        windowManager.defaultDisplay.getMetrics(display)

        model.dimensWidth.value = display.widthPixels
        model.dimensHeight.value =display.heightPixels

        model.densityWidth.value = resources.configuration.screenWidthDp
        model.densityHeight.value = resources.configuration.screenHeightDp
        model.densityDpi.value = display.densityDpi

        val refresh = windowManager.defaultDisplay.refreshRate
        // Rounds to two decimals, so 59.999 becomes "60.00". The default locale may use a comma as
        // the separator.
        val refreshStr = String.format("%.2f", refresh)
        model.refreshRate.value = refreshStr
    }
}
