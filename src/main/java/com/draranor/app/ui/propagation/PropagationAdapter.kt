/*
 * Shows each resolver's answer for one check, with a colored status. The status tells whether the
 * resolver's set of values agrees with the most common set among the resolvers that answered. It
 * is worked out in bind against the adapter's whole current list, so a row's label depends on the
 * other rows too.
 */
package com.draranor.app.ui.propagation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.draranor.app.R
import com.draranor.app.databinding.ItemPropagationResultBinding
import com.draranor.app.dns.ResolverResult

class PropagationAdapter : ListAdapter<ResolverResult, PropagationAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(private val binding: ItemPropagationResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(result: ResolverResult) {
            binding.tvResolverName.text = result.resolverName
            binding.tvResolverIp.text = result.resolverIp
            binding.tvResolverResult.text =
                result.error ?: result.records.joinToString("\n") { it.value }
            binding.tvResponseTime.text = "${result.responseTimeMs} ms"

            val (statusRes, colorRes) = when {
                result.error != null -> R.string.label_status_error to R.color.red
                valuesOf(result) == majorityValues() -> R.string.label_status_match to R.color.green
                else -> R.string.label_status_mismatch to R.color.peach
            }
            binding.tvStatus.setText(statusRes)
            binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, colorRes))
        }
    }

    /**
     * The set of values most resolvers that answered returned; on a tie, the first resolver's.
     */
    private fun majorityValues(): Set<String>? =
        currentList.filter { it.error == null }
            .groupingBy { valuesOf(it) }
            .eachCount()
            .maxByOrNull { it.value }
            ?.key

    private fun valuesOf(result: ResolverResult) = result.records.map { it.value }.toSet()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPropagationResultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ResolverResult>() {
            // Rows are keyed by resolver address, so a new check of the same resolvers updates
            // rows in place.
            override fun areItemsTheSame(old: ResolverResult, new: ResolverResult) =
                old.resolverIp == new.resolverIp

            override fun areContentsTheSame(old: ResolverResult, new: ResolverResult) = old == new
        }
    }
}
