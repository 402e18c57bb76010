/*
 * Lists DNS records in a RecyclerView, one row per record showing its type, value and TTL in
 * seconds, with the type label tinted by a per-type color. Lists given to submitList are compared
 * with the previous one through DIFF_CALLBACK, so only rows that were added, removed or changed
 * are rebound.
 */
package com.draranor.app.ui.lookup

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.draranor.app.R
import com.draranor.app.databinding.ItemDnsRecordBinding
import com.draranor.app.dns.DnsRecord

class DnsRecordAdapter : ListAdapter<DnsRecord, DnsRecordAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(private val binding: ItemDnsRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(record: DnsRecord) {
            binding.tvRecordType.text = record.type
            binding.tvRecordValue.text = record.value
            binding.tvTtl.text = "TTL: ${record.ttl}s"

            // Types missing from TYPE_COLORS fall back to blue, so a "CAA" record looks the same
            // as an "A" record.
            val colorRes = TYPE_COLORS[record.type] ?: R.color.blue
            val color = ContextCompat.getColor(binding.root.context, colorRes)
            // The safe cast skips tinting when the label's background is not a GradientDrawable,
            // leaving its layout color.
            val bg = binding.tvRecordType.background as? GradientDrawable
            bg?.setColor(color)
            // Dark text on the colored type background
            val darkText = ContextCompat.getColor(binding.root.context, R.color.crust)
            binding.tvRecordType.setTextColor(darkText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDnsRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * MX and PTR both map to green, so those two types cannot be told apart by color alone.
         */
        private val TYPE_COLORS = mapOf(
            "A" to R.color.blue,
            "AAAA" to R.color.lavender,
            "MX" to R.color.green,
            "CNAME" to R.color.teal,
            "TXT" to R.color.yellow,
            "NS" to R.color.mauve,
            "SOA" to R.color.peach,
            "SRV" to R.color.red,
            "PTR" to R.color.green
        )

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DnsRecord>() {
            // A row is identified by type plus value, so a record whose only change is its TTL
            // keeps its row, and areContentsTheSame then marks it as changed so it is rebound in
            // place.
            override fun areItemsTheSame(old: DnsRecord, new: DnsRecord) =
                old.type == new.type && old.value == new.value

            override fun areContentsTheSame(old: DnsRecord, new: DnsRecord) = old == new
        }
    }
}
