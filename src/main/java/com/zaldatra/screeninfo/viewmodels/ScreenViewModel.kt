/*
 * Holds the screen values as LiveData that the activity writes and observes. Each property is
 * created lazily on first access and lives as long as the ViewModel.
 */
package com.zaldatra.screeninfo.viewmodels

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

class ScreenViewModel : ViewModel() {

    val dimensWidth : MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val dimensHeight : MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val densityWidth : MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val densityHeight : MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val densityDpi : MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Holds text already formatted for display rather than a number.
     */
    val refreshRate : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
}
