/*
 * Plain holder for one DNS record's type, value and time-to-live.
 */
package com.draranor.app.dns

data class DnsRecord(
    val type: String,
    val value: String,
    val ttl: Long
)
