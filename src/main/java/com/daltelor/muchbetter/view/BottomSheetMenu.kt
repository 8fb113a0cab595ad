/*
 * Shows a list of BottomMenuItem rows in a Material bottom sheet dialog, with an optional message
 * above them. The constructor inflates and wires the dialog once, and show() only displays it. The
 * adapter is an inner class so each row's click handler can reach the outer dialog and close it
 * after running that item's action.
 */
package com.daltelor.muchbetter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.daltelor.muchbetter.databinding.BottomSheetMenuBinding
import com.daltelor.muchbetter.databinding.ListItemBottomSheetBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetMenu(context: Context, message: CharSequence?, items: List<BottomMenuItem>) {

    private val bottomSheetDialog = BottomSheetDialog(context)

    init {
        val dialogBinding = BottomSheetMenuBinding
            .inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(dialogBinding.root, null)
        // A null message hides the text view, but an empty string still leaves it visible.
        dialogBinding.message.isVisible = message != null
        dialogBinding.message.text = message
        dialogBinding.recyclerView.adapter = BottomSheetMenuAdapter(items)
    }

    fun show() = bottomSheetDialog.show()

    inner class BottomSheetMenuAdapter(private val items: List<BottomMenuItem>) :
        RecyclerView.Adapter<BottomSheetMenuAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ListItemBottomSheetBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bindTo(item: BottomMenuItem) {
                binding.icon.isVisible = item.icon != null
                item.icon?.let { binding.icon.setImageResource(it) }
                binding.title.text = item.name
                binding.root.setOnClickListener {
                    item.action()
                    // Dismissal comes after the action, so the action runs while the sheet is
                    // still showing.
                    bottomSheetDialog.dismiss()
                }
            }
        }

        override fun getItemCount() = items.size
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindTo(items[position])
        }

        // Inflates without attaching to parent, because RecyclerView attaches the row view itself.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = parent.context.let { context ->
            ViewHolder(ListItemBottomSheetBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }
}
