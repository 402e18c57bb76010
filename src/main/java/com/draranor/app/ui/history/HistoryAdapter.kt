/*
 * Shows saved lookups as rows of domain, record types, record count and time, and diffs each new
 * list against the last so only changed rows are rebound.
 */
package com.draranor.app.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.draranor.app.data.model.LookupResult
import com.draranor.app.databinding.ItemHistoryBinding
import java.text.DateFormat
import java.util.Date

class HistoryAdapter : ListAdapter<LookupResult, HistoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(private val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(result: LookupResult) {
            binding.tvDomain.text = result.domain
            binding.tvRecordTypes.text = result.recordTypes
            binding.tvRecordCount.text = "Records: ${result.recordCount}"
            // timestamp is read as milliseconds since the epoch and shown in the device's default
            // locale, time zone and date-time style.
            binding.tvTimestamp.text = DateFormat.getDateTimeInstance().format(Date(result.timestamp))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LookupResult>() {
            // Room gives each saved lookup its own id.
            override fun areItemsTheSame(old: LookupResult, new: LookupResult) = old.id == new.id

            // Equality of the whole LookupResult decides whether a row matched by id is redrawn.
            override fun areContentsTheSame(old: LookupResult, new: LookupResult) = old == new
        }
    }
}
