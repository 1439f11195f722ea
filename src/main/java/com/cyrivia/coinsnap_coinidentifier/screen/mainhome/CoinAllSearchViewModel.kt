/*
 * Keeps the latest filtered coin list so that the search screen can restore it after recreation;
 * currentFilteredList is null until updateFilteredList is first called.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins

class CoinAllSearchViewModel : ViewModel() {
    private val _filteredList = MutableLiveData<List<Coins>>()
    val filteredList: LiveData<List<Coins>> get() = _filteredList

    fun updateFilteredList(newList: List<Coins>) {
        // Setting value directly requires calling this from the main thread.
        _filteredList.value = newList
    }

    val currentFilteredList: List<Coins>?
        get() = _filteredList.value
}
