/*
 * Takes a domain from the text field, checks it, and runs DnsResolver.lookup in the view's
 * lifecycle scope while a progress bar is shown. The full result is kept in allRecords, and the
 * record-type chips only narrow what the adapter shows, so changing a chip never triggers a new
 * query. Non-empty results are also written to the history database. The binding exists only
 * between onCreateView and onDestroyView, and the coroutine is tied to that same span.
 */
package com.draranor.app.ui.lookup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.draranor.app.R
import com.draranor.app.data.database.AppDatabase
import com.draranor.app.data.model.LookupResult
import com.draranor.app.databinding.FragmentLookupBinding
import com.draranor.app.dns.DnsRecord
import com.draranor.app.dns.DnsResolver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class LookupFragment : Fragment() {

    private var _binding: FragmentLookupBinding? = null
    /**
     * Throws if used outside the view's lifetime, which is why the finally block below reads
     * _binding directly.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: DnsRecordAdapter
    /**
     * Unfiltered records of the last successful lookup, and the single source every filter reads
     * from.
     */
    private val allRecords = mutableListOf<DnsRecord>()
    /**
     * Kept across lookups, so a new result is shown already narrowed to the chip that is checked.
     */
    private var selectedFilter = "ALL"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLookupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DnsRecordAdapter()
        binding.rvResults.layoutManager = LinearLayoutManager(requireContext())
        binding.rvResults.adapter = adapter

        binding.btnLookup.setOnClickListener { performLookup() }

        // Returning false for other IME actions leaves them to the default handling.
        binding.etDomain.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performLookup()
                true
            } else false
        }

        setupChipFilters()
    }

    private fun setupChipFilters() {
        val chipMap = mapOf(
            R.id.chipAll to "ALL",
            R.id.chipA to "A",
            R.id.chipAAAA to "AAAA",
            R.id.chipMX to "MX",
            R.id.chipCNAME to "CNAME",
            R.id.chipTXT to "TXT",
            R.id.chipNS to "NS",
            R.id.chipSOA to "SOA",
            R.id.chipSRV to "SRV",
            R.id.chipPTR to "PTR"
        )
        binding.chipGroupRecordTypes.setOnCheckedStateChangeListener { _, checkedIds ->
            selectedFilter = chipMap[checkedIds.firstOrNull() ?: R.id.chipAll] ?: "ALL"
            applyFilter()
        }
    }

    private fun applyFilter() {
        val filtered = if (selectedFilter == "ALL") allRecords
        else allRecords.filter { it.type == selectedFilter }
        // The copy matters because ListAdapter ignores a list that is the same instance it already
        // holds, and allRecords is changed in place.
        adapter.submitList(filtered.toList())
    }

    private fun performLookup() {
        // A null text becomes "" and gets the empty-domain error.
        val domain = binding.etDomain.text?.toString()?.trim() ?: ""

        if (domain.isEmpty()) {
            binding.tilDomain.error = getString(R.string.error_empty_domain)
            return
        }
        if (!DnsResolver.isValidDomain(domain)) {
            binding.tilDomain.error = getString(R.string.error_invalid_domain)
            return
        }
        binding.tilDomain.error = null

        // Hide keyboard
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(binding.etDomain.windowToken, 0)

        // Earlier results and messages stay hidden until the coroutine decides what to show.
        binding.progressBar.visibility = View.VISIBLE
        binding.tvNoResults.visibility = View.GONE
        binding.rvResults.visibility = View.GONE

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val records = DnsResolver.lookup(domain)
                // The list is replaced only after the lookup returns, so when it fails allRecords
                // still holds the previous results.
                allRecords.clear()
                allRecords.addAll(records)

                if (records.isEmpty()) {
                    binding.tvNoResults.text = "No DNS records found for $domain"
                    binding.tvNoResults.visibility = View.VISIBLE
                    binding.rvResults.visibility = View.GONE
                } else {
                    binding.tvNoResults.visibility = View.GONE
                    binding.rvResults.visibility = View.VISIBLE
                    // Uses the chip that is already checked, so with "MX" selected only MX records
                    // appear.
                    applyFilter()
                    // Only non-empty results are saved, after the list has been made visible.
                    saveToHistory(domain, records)
                }
            } catch (e: Exception) {
                // A cancellation means the view is gone, with nothing left to show the failure on.
                if (e is CancellationException) throw e
                // The exception message is passed into the format string as is, including when it
                // is null.
                binding.tvNoResults.text = getString(R.string.error_lookup_failed, e.message)
                binding.tvNoResults.visibility = View.VISIBLE
                binding.rvResults.visibility = View.GONE
            } finally {
                // The safe call covers cancellation, where onDestroyView may already have cleared
                // the binding.
                _binding?.progressBar?.visibility = View.GONE
            }
        }
    }

    private suspend fun saveToHistory(domain: String, records: List<DnsRecord>) {
        // requireContext throws if the fragment has been detached by the time this runs.
        val db = AppDatabase.getDatabase(requireContext())
        // Duplicate types are removed and the rest are sorted, so records of types A, MX, A give
        // "A, MX".
        val types = records.map { it.type }.distinct().sorted().joinToString(", ")
        // Writes one "TYPE: value" line per record, keeping the order the resolver returned them
        // in.
        val resultsText = records.joinToString("\n") { "${it.type}: ${it.value}" }
        db.lookupResultDao().insert(
            LookupResult(
                domain = domain,
                recordTypes = types,
                recordCount = records.size,
                results = resultsText
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
