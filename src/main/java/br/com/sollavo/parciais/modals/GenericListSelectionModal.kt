/*
 * Provides an open bottom-sheet base that only inflates a list layout and exposes its binding to
 * subclasses. It sets no adapter or items, so a subclass must fill rvGenericList itself after
 * onCreateView has run.
 */
package br.com.sollavo.parciais.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.sollavo.parciais.databinding.DialogGenericListSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// open so it can be used as a super class
open class GenericListSelectionModal : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "GenericListSelectionModal"
    }

    protected lateinit var binding: DialogGenericListSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGenericListSelectionBinding.inflate(layoutInflater)
        // setHasFixedSize(false) lets the list resize with its content, and disabling nested
        // scrolling stops the list from passing nested scroll events to the enclosing bottom
        // sheet.
        binding.rvGenericList.setHasFixedSize(false)
        binding.rvGenericList.isNestedScrollingEnabled = false
        return binding.root
    }
}
