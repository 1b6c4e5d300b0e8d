/*
 * Bottom-sheet list of the formations returned by Formacoes.sortedSchemas(), with the logged
 * user's current one shown in bold. Tapping a row logs DID_SELECT_SCHEMA with the formation's
 * text, passes the formation to the listener given to newInstance, and closes the sheet. That
 * listener is kept in the fragment arguments as a Serializable, so it must implement the nested
 * Listener interface.
 */
package br.com.sollavo.parciais.modals

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.databinding.ItemSchemaBinding
import br.com.sollavo.parciais.models.market.Formacoes
import br.com.sollavo.parciais.providers.UsersManager

class SchemaSelectionModal : GenericListSelectionModal() {

    companion object {
        val listenerKey = "listener"

        fun newInstance(listener: SchemaSelectionAdapter.Listener): SchemaSelectionModal {
            val args = Bundle()
            // The listener rides in the arguments bundle, which is why Listener extends
            // Serializable.
            args.putSerializable(listenerKey, listener)
            val it = SchemaSelectionModal()
            it.arguments = args
            return it
        }
    }
    
    val listener: SchemaSelectionAdapter.Listener?
        get() { return arguments?.getSerializable(listenerKey) as? SchemaSelectionAdapter.Listener }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.sendScreenView("SCREEN_SCHEMA_SELECTION")

        binding.tvTitle.text = "Formação"

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // The adapter gets its own inner listener, so analytics and dismissal happen here before
        // the outer listener is called.
        binding.rvGenericList.adapter = SchemaSelectionAdapter(view.context, object : SchemaSelectionAdapter.Listener {
            override fun didSelectSchema(schema: Formacoes) {
                val bundle = Bundle()
                bundle.putString("schema", schema.toString())
                AnalyticsHelper.sendEvent("DID_SELECT_SCHEMA", bundle)

                listener?.didSelectSchema(schema)
                dismiss()
            }
        })
        binding.rvGenericList.layoutManager = LinearLayoutManager(activity)
    }

    // SchemaSelectionAdapter

    class SchemaSelectionAdapter(val context: Context, val listener: Listener) : RecyclerView.Adapter<SchemaSelectionViewHolder>() {

        interface Listener : java.io.Serializable {
            fun didSelectSchema(schema: Formacoes)
        }

        val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchemaSelectionViewHolder {
            val binding = ItemSchemaBinding.inflate(inflater, parent, false)
            return SchemaSelectionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SchemaSelectionViewHolder, position: Int) {
            // Rows index into sortedSchemas() again on every bind, so it must keep the same order
            // and size as when getItemCount() was read.
            val schema = Formacoes.sortedSchemas()[position]
            holder.binding.tvText.text = schema.toString()

            // A row is bolded only when the logged user's getSchemaId() equals this formation.
            // With no logged user the id is null and no row is bolded.
            val currentUserSchema = UsersManager.instance.getLoggedUser()?.getSchemaId()
            if (currentUserSchema == schema) {
                holder.binding.tvText.setTypeface(null, Typeface.BOLD)
                holder.binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.main_text_color))
            }

            // Hides the divider under the last row. With 7 formations, only position 6 loses it.
            holder.binding.divider.visibility = if (position == itemCount-1) View.GONE else View.VISIBLE
            holder.itemView.setOnClickListener {
                listener.didSelectSchema(schema)
            }
        }

        override fun getItemCount(): Int {
            return Formacoes.sortedSchemas().size
        }
    }

    class SchemaSelectionViewHolder(val binding: ItemSchemaBinding): RecyclerView.ViewHolder(binding.root)
}
