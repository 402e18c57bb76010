/*
 * Hosts the app's three tabs in fragmentContainer and starts on the lookup tab. Each bottom-bar
 * selection swaps in a newly built LookupFragment, HistoryFragment or PropagationFragment, so a
 * tab's input and results do not survive leaving it. The replaced fragment's view is destroyed,
 * which cancels its view-scoped coroutines.
 */
package com.draranor.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.draranor.app.databinding.ActivityMainBinding
import com.draranor.app.ui.history.HistoryFragment
import com.draranor.app.ui.lookup.LookupFragment
import com.draranor.app.ui.propagation.PropagationFragment

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // On a re-creation the fragment manager restores the tab that was shown.
        if (savedInstanceState == null) {
            showFragment(LookupFragment())
        }

        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_lookup -> showFragment(LookupFragment())
                R.id.nav_history -> showFragment(HistoryFragment())
                R.id.nav_propagation -> showFragment(PropagationFragment())
            }
            // Returning true lets the bar mark the tapped item as selected.
            true
        }
    }

    private fun showFragment(fragment: Fragment) {
        // No back-stack entry is added, so Back leaves the activity instead of returning to the
        // previous tab.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }
}
