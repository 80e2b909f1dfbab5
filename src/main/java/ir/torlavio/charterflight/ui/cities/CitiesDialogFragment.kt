/*
 * Lets the user pick an airport from a searchable list shown in a dialog. Airports from the view
 * model are copied into the adapter's holding list. Whenever that list or the search text changes,
 * the filter runs again over the full set and the result is submitted, so the list can both narrow
 * and widen. A tapped airport goes to the listener the host has set, and with none set the tap
 * does nothing.
 */
package ir.torlavio.charterflight.ui.cities

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CitiesDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity
import java.util.Locale

@AndroidEntryPoint
class CitiesDialogFragment : Hilt_CitiesDialogFragment(R.layout.cities_dialog_fragment) {

    companion object {
        private const val defaultIndex = 0
    }

    private lateinit var binding: CitiesDialogBinding

    private val viewModel: CitiesDialogViewModel by viewModels()

    private val adapter: CitiesAdapter by lazy { CitiesAdapter() }

    @JvmField
    var listener: OnAirportSelectedListener? = null

    override fun onResume() {
        super.onResume()

        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val size = Point()
                val display = window.windowManager.defaultDisplay
                display.getSize(size)
                // The dialog takes half the display in each direction: for example, a 1080×1920
                // display gives a 540×960 dialog.
                val dialogWidth = (size.x * 0.5).toInt()
                val dialogHeight = (size.y * 0.5).toInt()
                window.setLayout(dialogWidth, dialogHeight)
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = CitiesDialogBinding.bind(view)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.citiesList.layoutManager = LinearLayoutManager(requireContext())
        binding.citiesList.adapter = adapter

        // The listener is read at tap time, so a listener assigned after the view is created still
        // receives selections.
        adapter.onItemClick = { airport ->
            listener?.onAirportSelected(airport)
        }

        // The list that the search text lets through, of the airports that the adapter holds.
        fun showFiltered(query: String?) {
            val newList = ArrayList<AirportEntity>()
            // A null query, meaning no text has been set yet, shows every airport without
            // filtering.
            if (query != null) {
                val savedList = adapter.items
                val filteredList = savedList.filter {
                    listOf(
                        it.nameEN,
                        it.nameFA,
                        it.code
                    ).any {
                        // This is a case-insensitive substring match against any of the three
                        // fields, and a null field counts as no match. For example, the query
                        // "lon" matches an airport whose nameEN is "London".
                        it?.lowercase(Locale.getDefault())
                            ?.contains(query.lowercase(Locale.getDefault())) == true
                    }
                }
                newList.addAll(filteredList)
            } else {
                newList.addAll(adapter.items)
            }
            // A fresh list is built each time because ListAdapter ignores a resubmitted identical
            // instance and would skip the diff.
            adapter.submitList(newList)
        }

        viewModel.searchText.observe(viewLifecycleOwner) { query -> showFiltered(query) }

        // The holding list is replaced first and the current search is applied after it, so new
        // data arrives already filtered.
        viewModel.airports.observe(viewLifecycleOwner) {
            adapter.items.clear()
            adapter.items.addAll(it)
            showFiltered(viewModel.searchText.value)
        }

    }

    interface OnAirportSelectedListener {
        fun onAirportSelected(airport: AirportEntity)
    }

}
