package com.draranor.app

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.draranor.app.TestApp.click
import com.draranor.app.TestApp.rows
import com.draranor.app.TestApp.submit
import com.draranor.app.ui.lookup.LookupFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class LookupTabTest {

    @Test
    fun startsOnTheLookupTab() {
        val activity = TestApp.launch() as FragmentActivity
        val shown = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(shown is LookupFragment)
        assertEquals(R.id.nav_lookup, activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId)
    }

    @Test
    fun lookupListsTheServersRecordsAsCards() {
        val activity = TestApp.launch()
        activity.submit("draranor.test", R.id.btnLookup)

        val cards = activity.rows(R.id.rvResults, R.id.tvRecordType, R.id.tvRecordValue, R.id.tvTtl)
        assertEquals(
            listOf("A", "A", "AAAA", "MX", "TXT", "NS", "SOA", "SRV", "PTR"),
            cards.map { it[0] }
        )
        assertTrue(listOf("A", "192.0.2.10", "TTL: 3600s") in cards)
        assertTrue(listOf("MX", "Priority: 10  mail.draranor.test.", "TTL: 3600s") in cards)
    }

    @Test
    fun emptyAndInvalidDomainsShowTheirMessages() {
        val activity = TestApp.launch()
        val til = activity.findViewById<TextInputLayout>(R.id.tilDomain)

        activity.submit("  ", R.id.btnLookup)
        assertEquals(activity.getString(R.string.error_empty_domain), til.error)

        activity.submit("localhost", R.id.btnLookup)
        assertEquals(activity.getString(R.string.error_invalid_domain), til.error)
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.tvNoResults).visibility)
    }

    @Test
    fun aTypeChipFiltersTheShownRecordsWithoutANewQuery() {
        val activity = TestApp.launch()
        activity.submit("draranor.test", R.id.btnLookup)

        // A new query would now find nothing: nothing listens at this address.
        val server = System.setProperty("dns.resolver.8.8.8.8", "127.0.53.9")
        try {
            activity.click(R.id.chipMX)
            TestApp.waitFor { activity.rows(R.id.rvResults, R.id.tvRecordType).size == 1 }
            assertEquals(
                listOf(listOf("MX", "Priority: 10  mail.draranor.test.")),
                activity.rows(R.id.rvResults, R.id.tvRecordType, R.id.tvRecordValue)
            )

            activity.click(R.id.chipAll)
            TestApp.waitFor { activity.rows(R.id.rvResults, R.id.tvRecordType).size == 9 }
        } finally {
            System.setProperty("dns.resolver.8.8.8.8", server)
        }
    }
}
