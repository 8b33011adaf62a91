/*
 * Feeds a RecyclerView with licence rows. Each row gets a LicenciasViewHolder inflated from
 * ViewholderLicenciaBinding, and render fills it with the item at its position and the shared
 * click listener. The adapter keeps the ArrayList it was given and changes that same list in
 * place.
 */
package com.velvenex.isquad.modules.fragment.licencia.recycler

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.databinding.ViewholderLicenciaBinding
import com.velvenex.isquad.entities.licencia.LicenciasResponse.Licencia
import com.velvenex.isquad.helpers.interfaces.OnLicenciaClickListener

class LicenciasAdapter(val activity: Activity, val listLicencias: ArrayList<Licencia>, val clickListenerOn: OnLicenciaClickListener): RecyclerView.Adapter<LicenciasViewHolder>() {

    /**
     * Replaces the contents, not the list object, so the caller's ArrayList from construction
     * changes too. notifyDataSetChanged then rebinds every visible row.
     */
    fun setList(listLicencias: List<Licencia>) {
        this.listLicencias.clear()
        this.listLicencias.addAll(listLicencias)
        this.notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: LicenciasViewHolder, position: Int) {
        val item = this.listLicencias[position]
        holder.render(item, clickListenerOn)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenciasViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ViewholderLicenciaBinding.inflate(layoutInflater, parent, false)
        return LicenciasViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listLicencias.size
    }
}
