/*
 * Checks DnsResolver's domain validation and how each record type's answer is turned into text. It
 * also checks its handling of unknown types and of a server that never answers. The lookups go to
 * the test DNS server the resolver addresses are pointed at, so the expected values are fixed.
 */
package com.draranor.app

import com.draranor.app.dns.DnsRecord
import com.draranor.app.dns.DnsResolver
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the lookups rest on, against the DNS stand-in the build's settings point at. */
class DnsResolverTest {

    @Test
    fun isValidDomainAcceptsHostNamesAndRefusesTheRest() {
        // Accepted: surrounding spaces, inner hyphens and a 63-character label.
        listOf("example.com", " sub.example.co.uk ", "a-b.example.io", "x.${"a".repeat(63)}.org")
            .forEach { assertTrue(it, DnsResolver.isValidDomain(it)) }
        // Refused: a single label, a trailing dot, a label starting or ending with a hyphen, an
        // underscore, a digit in the last label, a 64-character label and an empty label.
        listOf("", "localhost", "example.com.", "-bad.example.com", "bad-.example.com",
            "exa_mple.com", "example.c0m", "x.${"a".repeat(64)}.org", "example..com")
            .forEach { assertFalse(it, DnsResolver.isValidDomain(it)) }
    }

    @Test
    fun eachRecordTypeIsFormattedIntoItsText() = runBlocking {
        // Every record in the answers below carries this TTL.
        val ttl = 3600L
        // AAAA values come out with every group written and no :: shortening, and MX and SRV
        // fields are separated by two spaces.
        assertEquals(
            listOf(
                DnsRecord("A", "192.0.2.10", ttl),
                DnsRecord("A", "192.0.2.11", ttl),
                DnsRecord("AAAA", "2001:db8:0:0:0:0:0:10", ttl),
                DnsRecord("MX", "Priority: 10  mail.draranor.test.", ttl),
                DnsRecord("TXT", "v=spf1 -all", ttl),
                DnsRecord("NS", "ns1.draranor.test.", ttl),
                DnsRecord(
                    "SOA",
                    "Primary: ns1.draranor.test.\nAdmin: hostmaster.draranor.test.\nSerial: 2026121702\n" +
                        "Refresh: 7200s\nRetry: 900s\nExpire: 1209600s\nMin TTL: 300s",
                    ttl
                ),
                DnsRecord("SRV", "Priority: 10  Weight: 5  Port: 443  Target: www.draranor.test.", ttl),
                DnsRecord("PTR", "host.draranor.test.", ttl)
            ),
            DnsResolver.lookup("draranor.test.")
        )
        // The type comes from each answer: an A query for an alias also gives its CNAME.
        assertEquals(
            listOf("CNAME" to "draranor.test.", "A" to "192.0.2.10", "A" to "192.0.2.11"),
            DnsResolver.lookup("www.draranor.test", "A").map { it.type to it.value }
        )
    }

    @Test
    fun unknownTypesGiveNoRecordsAndAServerThatNeverAnswersFails() = runBlocking {
        // Type names are matched case-sensitively, so lowercase a asks for no known type.
        assertEquals(emptyList<DnsRecord>(), DnsResolver.lookup("draranor.test", "a"))
        // Nothing listens there, so no type's query is answered.
        val failure = runCatching { DnsResolver.lookup("draranor.test", null, "127.0.53.9") }
        assertTrue(failure.toString(), failure.exceptionOrNull() is IOException)
    }
}
