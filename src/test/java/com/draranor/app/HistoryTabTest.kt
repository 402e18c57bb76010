/*
 * Makes two lookups, opens the history tab and checks that the newest is listed first, then that
 * clearing shows the empty text in place of the list.
 */
package com.draranor.app

import android.view.View
import com.draranor.app.TestApp.click
import com.draranor.app.TestApp.rows
import com.draranor.app.TestApp.submit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class HistoryTabTest {

    @Test
    fun historyListsLookupsNewestFirstAndClears() {
        val activity = TestApp.launch()
        activity.submit("draranor.test", R.id.btnLookup)
        activity.submit("mail.draranor.test", R.id.btnLookup)

        activity.click(R.id.nav_history)
        val columns = intArrayOf(R.id.tvDomain, R.id.tvRecordTypes, R.id.tvRecordCount)
        TestApp.waitFor { activity.rows(R.id.rvHistory, *columns).size >= 2 }
        // Record types are listed once each in alphabetical order, while the count keeps all 9
        // records, two of them A.
        assertEquals(
            listOf(
                listOf("mail.draranor.test", "A", "Records: 1"),
                listOf("draranor.test", "A, AAAA, MX, NS, PTR, SOA, SRV, TXT", "Records: 9")
            ),
            activity.rows(R.id.rvHistory, *columns).take(2)
        )

        activity.click(R.id.btnClearHistory)
        TestApp.waitFor { activity.findViewById<View>(R.id.tvNoHistory).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rvHistory).visibility)
    }
}
