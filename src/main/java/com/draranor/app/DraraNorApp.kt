/*
 * Starts the Mobile Ads SDK once when the app process is created.
 */
package com.draranor.app

import android.app.Application
import com.google.android.gms.ads.MobileAds

class DraraNorApp : Application() {
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) {}
    }
}
