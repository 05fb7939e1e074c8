/*
 * Activity that sets AppTheme before super.onCreate, passes null so saved state is discarded, and
 * on API 30 or lower sends the task to the background on back.
 */
package com.soldefen.app

import android.os.Build
import android.os.Bundle

import unnamed.BaseActivity

class MainActivity : BaseActivity() {
    override fun handleDefaultBackPress() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (!moveTaskToBack(false)) {
                super.handleDefaultBackPress()
            }
        } else {
            super.handleDefaultBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(null)
    }
}
