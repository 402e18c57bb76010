/*
 * Checks that the propagation tab lists four resolvers in order with their answers and statuses,
 * and that a resolver whose address cannot be resolved or that never answers shows Error.
 */
package com.draranor.app

import com.draranor.app.TestApp.click
import com.draranor.app.TestApp.rows
import com.draranor.app.TestApp.submit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class PropagationTabTest {

    private val columns = intArrayOf(R.id.tvResolverName, R.id.tvResolverIp, R.id.tvResolverResult, R.id.tvStatus)

    @Test
    fun checkListsFourResolversAndTheStaleOneMismatches() {
        val activity = TestApp.launch()
        activity.click(R.id.nav_propagation)
        activity.submit("draranor.test", R.id.btnCheck)

        // Three resolvers return the same two addresses and OpenDNS a different pair, so the three
        // match and OpenDNS mismatches.
        TestApp.waitFor { activity.rows(R.id.rvResolvers, *columns).size == 4 }
        assertEquals(
            listOf(
                listOf("Google", "8.8.8.8", "192.0.2.10\n192.0.2.11", "Match"),
                listOf("Cloudflare", "1.1.1.1", "192.0.2.10\n192.0.2.11", "Match"),
                listOf("Quad9", "9.9.9.9", "192.0.2.10\n192.0.2.11", "Match"),
                listOf("OpenDNS", "208.67.222.222", "192.0.2.10\n192.0.2.9", "Mismatch")
            ),
            activity.rows(R.id.rvResolvers, *columns)
        )
    }

    @Test
    fun resolversThatCannotBeReachedOrNeverAnswerShowAnError() {
        val activity = TestApp.launch()
        activity.click(R.id.nav_propagation)
        // Pointed at a host that cannot be resolved, Quad9's row shows an error naming it.
        val resolver = System.setProperty("dns.resolver.9.9.9.9", "resolver.invalid")
        // Nothing listens at this address.
        val silent = System.setProperty("dns.resolver.1.1.1.1", "127.0.53.9")
        try {
            // submit waits for the whole check to finish, so restoring the properties afterwards
            // does not affect it.
            activity.submit("draranor.test", R.id.btnCheck)
        } finally {
            System.setProperty("dns.resolver.9.9.9.9", resolver)
            System.setProperty("dns.resolver.1.1.1.1", silent)
        }

        TestApp.waitFor { activity.rows(R.id.rvResolvers, *columns).size == 4 }
        val quad9 = activity.rows(R.id.rvResolvers, *columns)[2]
        assertEquals("Quad9", quad9[0])
        assertEquals("Error", quad9[3])
        assertTrue(quad9[2].contains("resolver.invalid"))
        // Cloudflare, at index 1, gets no answer from the silent address and also shows Error.
        assertEquals("Error", activity.rows(R.id.rvResolvers, *columns)[1][3])
    }
}
