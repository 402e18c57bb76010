/*
 * Queries DNS records for a domain through dnsjava's SimpleResolver and renders each answer record
 * as a display string. lookup sends one query per requested record type to a single server and
 * collects the answers. checkPropagation repeats that lookup against each public resolver in turn,
 * timing it and turning any thrown exception into an error result. Both suspend functions run
 * their blocking network calls on the IO dispatcher.
 */
package com.draranor.app.dns

import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xbill.DNS.AAAARecord
import org.xbill.DNS.ARecord
import org.xbill.DNS.CNAMERecord
import org.xbill.DNS.DClass
import org.xbill.DNS.Message
import org.xbill.DNS.MXRecord
import org.xbill.DNS.Name
import org.xbill.DNS.NSRecord
import org.xbill.DNS.PTRRecord
import org.xbill.DNS.Record
import org.xbill.DNS.SOARecord
import org.xbill.DNS.SRVRecord
import org.xbill.DNS.Section
import org.xbill.DNS.SimpleResolver
import org.xbill.DNS.TXTRecord
import org.xbill.DNS.Type

object DnsResolver {
    
    /**
     * Each label must be 1 to 63 characters, start and end alphanumeric, and be followed by a dot,
     * and the last label must be at least two letters. So "a-b.example.com" matches, while
     * "-a.com", "localhost" and "example.com." do not.
     */
    private val DOMAIN_REGEX = Regex("^([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}$")
    
    val PUBLIC_RESOLVERS = listOf(
        "Google" to "8.8.8.8",
        "Cloudflare" to "1.1.1.1",
        "Quad9" to "9.9.9.9",
        "OpenDNS" to "208.67.222.222"
    )
    
    /**
     * The keys are the only record-type names lookup accepts, and their order is the query order
     * when all types are requested.
     */
    private val RECORD_TYPES = mapOf(
        "A" to Type.A,
        "AAAA" to Type.AAAA,
        "MX" to Type.MX,
        "CNAME" to Type.CNAME,
        "TXT" to Type.TXT,
        "NS" to Type.NS,
        "SOA" to Type.SOA,
        "SRV" to Type.SRV,
        "PTR" to Type.PTR
    )

    fun isValidDomain(domain: String): Boolean {
        return DOMAIN_REGEX.matches(domain.trim())
    }

    suspend fun lookup(
        domain: String, 
        recordType: String? = null, 
        resolverIp: String = "8.8.8.8"
    ): List<DnsRecord> = withContext(Dispatchers.IO) {
        val records = mutableListOf<DnsRecord>()
        val cleanDomain = domain.trim().removeSuffix(".")
        
        val typesToQuery = if (recordType != null && recordType != "ALL") {
            listOf(recordType)
        } else {
            RECORD_TYPES.keys.toList()
        }
        
        // Errors here are outside the per-type try, so they propagate to the caller.
        // A system property dns.resolver.<ip> sends the queries for that address to another server.
        val resolver = SimpleResolver(System.getProperty("dns.resolver.$resolverIp") ?: resolverIp)
        resolver.timeout = Duration.ofSeconds(5)
        // One answered query is enough to return partial results; only when none is answered is
        // the last exception rethrown.
        var answered = false
        var failure: Exception? = null
        
        for (type in typesToQuery) {
            try {
                val dnsType = RECORD_TYPES[type] ?: continue
                val name = Name.fromString("$cleanDomain.")
                val query = Message.newQuery(Record.newRecord(name, dnsType, DClass.IN))
                val response = resolver.send(query)
                answered = true
                
                // Only the Answer section is read, and the type comes from each record. For
                // example, a CNAME returned for an A query is listed as CNAME.
                response.getSection(Section.ANSWER).forEach { record ->
                    val value = formatRecord(record, type)
                    if (value != null) {
                        records.add(
                            DnsRecord(
                                type = Type.string(record.type),
                                value = value,
                                ttl = record.ttl
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Skip record types whose query fails; when no query is answered at all, the
                // failure is thrown below.
                failure = e
            }
        }
        if (!answered) failure?.let { throw it }
        
        return@withContext records
    }

    suspend fun checkPropagation(
        domain: String, 
        recordType: String? = "A"
    ): List<ResolverResult> = withContext(Dispatchers.IO) {
        val results = mutableListOf<ResolverResult>()
        
        for ((name, ip) in PUBLIC_RESOLVERS) {
            // The elapsed time covers every type queried, which is nine sequential round trips
            // when recordType is null or "ALL".
            val startTime = System.currentTimeMillis()
            try {
                val records = lookup(domain, recordType, ip)
                val responseTime = System.currentTimeMillis() - startTime
                results.add(
                    ResolverResult(
                        resolverName = name,
                        resolverIp = ip,
                        records = records,
                        responseTimeMs = responseTime
                    )
                )
            } catch (e: Exception) {
                // lookup throws only when no query was answered, so this time spans all failed
                // attempts of up to five seconds each.
                val responseTime = System.currentTimeMillis() - startTime
                results.add(
                    ResolverResult(
                        resolverName = name,
                        resolverIp = ip,
                        records = emptyList(),
                        responseTimeMs = responseTime,
                        error = e.message ?: "Unknown error"
                    )
                )
            }
        }
        
        return@withContext results
    }

    /**
     * Dispatch is on the record's class. For example, an MX record yields "Priority: 10
     * mail.example.com.", with names keeping their trailing dot. An SOA record yields seven
     * newline-separated lines.
     */
    private fun formatRecord(record: Record, queryType: String): String? {
        return when (record) {
            is ARecord -> record.address.hostAddress
            is AAAARecord -> record.address.hostAddress
            is MXRecord -> "Priority: ${record.priority}  ${record.target}"
            is CNAMERecord -> record.target.toString()
            is TXTRecord -> record.strings.joinToString(" ")
            is NSRecord -> record.target.toString()
            is SOARecord -> buildString {
                append("Primary: ${record.host}\n")
                append("Admin: ${record.admin}\n")
                append("Serial: ${record.serial}\n")
                append("Refresh: ${record.refresh}s\n")
                append("Retry: ${record.retry}s\n")
                append("Expire: ${record.expire}s\n")
                append("Min TTL: ${record.minimum}s")
            }
            is SRVRecord -> buildString {
                append("Priority: ${record.priority}  ")
                append("Weight: ${record.weight}  ")
                append("Port: ${record.port}  ")
                append("Target: ${record.target}")
            }
            is PTRRecord -> record.target.toString()
            else -> record.rdataToString()
        }
    }
}
