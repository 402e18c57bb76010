/*
 * Lists saved lookups from the DAO's flow and lets the user delete them all. On each emission the
 * list goes to HistoryAdapter, and either the list or the empty-history text is shown. Clearing
 * only deletes rows; the screen updates because the flow then emits the emptied table.
 */
package com.draranor.app.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.draranor.app.data.database.AppDatabase
import com.draranor.app.databinding.FragmentHistoryBinding
import kotlinx.coroutines.launch

class HistoryFragment : Fragment() {

    private var _binding: FragmentHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: HistoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, since the RecyclerView is rebuilt each time the tab
        // is shown.
        adapter = HistoryAdapter()
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHistory.adapter = adapter

        val dao = AppDatabase.getDatabase(requireContext()).lookupResultDao()

        binding.btnClearHistory.setOnClickListener {
            // The adapter is not touched here; the collector below receives the emptied table and
            // updates the screen.
            viewLifecycleOwner.lifecycleScope.launch { dao.clearAll() }
        }

        // The flow emits again after every insert and clearAll, for as long as the view lives.
        viewLifecycleOwner.lifecycleScope.launch {
            dao.getAllResults().collect { results ->
                adapter.submitList(results)
                // Both visibilities come from the same list, so exactly one of the empty text and
                // the list shows.
                binding.tvNoHistory.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
                binding.rvHistory.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view tree be collected while the fragment object
        // lives on.
        _binding = null
    }
}
