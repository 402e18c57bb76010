/*
 * Queries several resolvers for one domain and record type and lists their answers. performCheck
 * validates the trimmed domain, maps the checked chip to a type name, hides the keyboard and shows
 * progress. It then awaits DnsResolver.checkPropagation in the view's coroutine scope and hands
 * the list to PropagationAdapter, which works out each row's status.
 */
package com.draranor.app.ui.propagation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.draranor.app.R
import com.draranor.app.databinding.FragmentPropagationBinding
import com.draranor.app.dns.DnsResolver
import kotlinx.coroutines.launch

class PropagationFragment : Fragment() {

    private var _binding: FragmentPropagationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: PropagationAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPropagationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PropagationAdapter()
        binding.rvResolvers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvResolvers.adapter = adapter

        binding.btnCheck.setOnClickListener { performCheck() }
    }

    private fun performCheck() {
        // A null text reads as empty, so it gets the empty-domain error.
        val domain = binding.etDomain.text?.toString()?.trim() ?: ""

        if (domain.isEmpty()) {
            binding.tilDomain.error = getString(R.string.error_empty_domain)
            return
        }
        if (!DnsResolver.isValidDomain(domain)) {
            binding.tilDomain.error = getString(R.string.error_invalid_domain)
            return
        }
        // The error is cleared only once both checks pass, so correcting the input removes the old
        // message.
        binding.tilDomain.error = null

        // The group requires a selection, so one of these chips is always checked.
        val recordType = when (binding.chipGroupRecordType.checkedChipId) {
            R.id.chipPropAAAA -> "AAAA"
            R.id.chipPropMX -> "MX"
            R.id.chipPropNS -> "NS"
            R.id.chipPropTXT -> "TXT"
            else -> "A"
        }

        // Hide keyboard
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        // The manager may be absent, in which case the keyboard is left as it is.
        imm?.hideSoftInputFromWindow(binding.etDomain.windowToken, 0)

        binding.progressBar.visibility = View.VISIBLE
        binding.tvHint.text = getString(R.string.label_querying)

        // checkPropagation reports each resolver's failure in its result rather than throwing, so
        // only a cancellation, when the view is gone, skips the lines after it.
        viewLifecycleOwner.lifecycleScope.launch {
            val results = DnsResolver.checkPropagation(domain, recordType)
            // The progress bar and hint are reset only after the list arrives; TestApp.submit
            // waits on that bar going away.
            adapter.submitList(results)
            binding.tvHint.text = getString(R.string.label_propagation_hint)
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view tree be collected while the fragment object
        // lives on.
        _binding = null
    }
}
