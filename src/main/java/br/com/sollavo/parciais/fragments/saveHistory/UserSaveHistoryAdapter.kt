/*
 * Shows saved lineup history entries as list rows. Each row lists the starters and the reserves as
 * "apelido(posicao)" entries, shows the captain's nickname, and shows the transaction date
 * converted from the first pattern to the second. Calling set replaces the whole list and redraws
 * every row.
 */
package br.com.sollavo.parciais.fragments.saveHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.sollavo.parciais.databinding.ItemSaveHistoryBinding
import br.com.sollavo.parciais.models.users.UserSaveHistoryItem
import java.text.SimpleDateFormat

class UserSaveHistoryAdapter(val context: Context) : RecyclerView.Adapter<SaveHistoryItemViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    var items: MutableList<UserSaveHistoryItem> = arrayListOf()

    /**
     * The input string must match this pattern exactly or parse throws; the output pattern
     * reorders the same fields to day/month/year.
     */
    val parseDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val formatDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SaveHistoryItemViewHolder, position: Int) {
        val item = items[position]
        // Titulares
        val titularesList = arrayListOf<String>()
        // Each entry is written as nickname followed by its position in parentheses, and
        // joinToString separates the entries with ", ".
        for (player in item.escalacao) {
            titularesList.add("${player.apelido}(${player.posicao})")
        }
        holder.binding.tvTitulares.text = titularesList.joinToString()

        // Leader
        holder.binding.tvLeader.text = item.capitao?.apelido

        // Reservas
        if (item.reservas.isEmpty()) {
            holder.binding.tvReservas.text = "Nenhum reserva selecionado"
        } else {
            val reservasList = arrayListOf<String>()
            for (player in item.reservas) {
                reservasList.add("${player.apelido}(${player.posicao})")
            }
            holder.binding.tvReservas.text = reservasList.joinToString()
        }
        // Data
        try {
            // The raw string is set first, so it stays visible when parsing throws or returns
            // null; the empty catch ignores the failure.
            holder.binding.tvSaveDate.text = item.data_transacao
            val inputDate = parseDateFormat.parse(item.data_transacao)
            inputDate?.let {
                holder.binding.tvSaveDate.text = formatDateFormat.format(inputDate)
            }
        } catch (e: Exception) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaveHistoryItemViewHolder {
        val binding: ItemSaveHistoryBinding = ItemSaveHistoryBinding.inflate(inflater)
        return SaveHistoryItemViewHolder(binding)
    }

    /**
     * The given list is kept by reference, and the full dataset refresh redraws every row.
     */
    fun set(items: MutableList<UserSaveHistoryItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
