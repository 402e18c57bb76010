/*
 * Holds one resolver's lookup outcome; error is null on success.
 */
package com.draranor.app.dns

data class ResolverResult(
    val resolverName: String,
    val resolverIp: String,
    val records: List<DnsRecord>,
    val responseTimeMs: Long,
    val error: String? = null
)
