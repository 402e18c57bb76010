package com.draranor.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a device would and drives its screens. The build's settings send every
 * resolver address to the DNS stand-in of stubs/dns.
 */
object TestApp {

    /** The launcher activity the manifest names, created, started and shown. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Runs the main looper until [done] holds, while the app's IO work goes on. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [domain] and presses [button], then waits until the progress bar is gone. */
    fun Activity.submit(domain: String, button: Int) {
        findViewById<EditText>(R.id.etDomain).setText(domain)
        click(button)
        waitFor { findViewById<View>(R.id.progressBar).visibility == View.GONE }
    }

    /** The texts of the views [ids] in each row the list [listId] shows. */
    fun Activity.rows(listId: Int, vararg ids: Int): List<List<String>> {
        val list = findViewById<RecyclerView>(listId)
        return (0 until list.childCount).map { row ->
            ids.map { list.getChildAt(row).findViewById<TextView>(it).text.toString() }
        }
    }
}
