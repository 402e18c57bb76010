package com.draranor.app

import android.os.Looper
import android.widget.EditText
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
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress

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
        // Cards keep the order of the lookup's answer rather than a sorted one.
        assertEquals(
            listOf("A", "A", "AAAA", "MX", "TXT", "NS", "SOA", "SRV", "PTR"),
            cards.map { it[0] }
        )
        assertTrue(listOf("A", "192.0.2.10", "TTL: 3600s") in cards)
        assertTrue(listOf("MX", "Priority: 10  mail.draranor.test.", "TTL: 3600s") in cards)
    }

    @Test
    fun emptyInvalidAndFailedLookupsShowTheirMessages() {
        val activity = TestApp.launch()
        val til = activity.findViewById<TextInputLayout>(R.id.tilDomain)
        val message = activity.findViewById<TextView>(R.id.tvNoResults)

        // Two spaces trim to an empty domain.
        activity.submit("  ", R.id.btnLookup)
        assertEquals(activity.getString(R.string.error_empty_domain), til.error)

        activity.submit("localhost", R.id.btnLookup)
        assertEquals(activity.getString(R.string.error_invalid_domain), til.error)
        // The no-results text is showing after the invalid domain is refused.
        assertEquals(activity.getString(R.string.label_no_results), message.text.toString())

        // setProperty returns the previous value, kept for the restore in finally; a name under
        // .invalid cannot resolve, so the lookup fails.
        val resolver = System.setProperty("dns.resolver.8.8.8.8", "resolver.invalid")
        try {
            activity.submit("draranor.test", R.id.btnLookup)
        } finally {
            System.setProperty("dns.resolver.8.8.8.8", resolver)
        }
        // A failed lookup clears the field error and reports the failure, naming the host, in the
        // results text.
        assertEquals(null, til.error)
        assertTrue(message.text.startsWith("Lookup failed: ") && message.text.contains("resolver.invalid"))
    }

    @Test
    fun aTypeChipFiltersTheShownRecordsWithoutANewQuery() {
        val activity = TestApp.launch()
        activity.submit("draranor.test", R.id.btnLookup)

        // A new query would now fail: nothing listens at this address.
        val resolver = System.setProperty("dns.resolver.8.8.8.8", "127.0.53.9")
        try {
            // Since a new query would fail, seeing the one MX card shows the chip filters the
            // records already held.
            activity.click(R.id.chipMX)
            TestApp.waitFor { activity.rows(R.id.rvResults, R.id.tvRecordType).size == 1 }
            assertEquals(
                listOf(listOf("MX", "Priority: 10  mail.draranor.test.")),
                activity.rows(R.id.rvResults, R.id.tvRecordType, R.id.tvRecordValue)
            )

            activity.click(R.id.chipAll)
            // All brings back the 9 records of the first lookup.
            TestApp.waitFor { activity.rows(R.id.rvResults, R.id.tvRecordType).size == 9 }
        } finally {
            System.setProperty("dns.resolver.8.8.8.8", resolver)
        }
    }

    @Test
    fun leavingTheTabDuringALookupDoesNotCrashTheApp() {
        val activity = TestApp.launch()
        val crashes = mutableListOf<Throwable>()
        // Collects anything thrown on the main thread instead of letting it end the test.
        Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        val query = DatagramPacket(ByteArray(512), 512)
        // A server that holds the lookup's first query until the tab is left.
        DatagramSocket(InetSocketAddress("127.0.53.10", 53)).use { server ->
            val resolver = System.setProperty("dns.resolver.8.8.8.8", "127.0.53.10")
            try {
                activity.findViewById<EditText>(R.id.etDomain).setText("draranor.test")
                // Uses click rather than submit, because submit would wait for a lookup the server
                // is holding.
                activity.click(R.id.btnLookup)
                // Blocks until the lookup's first query arrives, so the tab is left while that
                // lookup is still waiting.
                server.receive(query)
            } finally {
                System.setProperty("dns.resolver.8.8.8.8", resolver)
            }
            activity.click(R.id.nav_history)
            // The query sent back as a response with no answer; the closed socket fails the rest.
            query.data[2] = (query.data[2].toInt() or 0x80).toByte()
            server.send(query)
        }
        val end = System.currentTimeMillis() + 1_000
        // Runs the main looper for a second so any failure from the abandoned lookup can surface.
        TestApp.waitFor { System.currentTimeMillis() > end }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
