/*
 * Declares four callbacks. Three receive a Prueba, while sharePrueba receives a WannaSeeMatch
 * together with the WannaSeeViewHolder it belongs to.
 */
package com.velvenex.isquad.helpers.interfaces

import com.velvenex.isquad.entities.matches.WannaSeeMatch
import com.velvenex.isquad.modules.fragment.wannasee.recyclerview.viewholder.WannaSeeViewHolder
import com.velvenex.isquadstyling.entities.initialdata.Prueba

interface WannaSeeFragmentInteractionListener {

    fun addCalendarPrueba(prueba: Prueba)
    fun inscripcionPrueba(prueba: Prueba)
    fun locationPrueba(prueba: Prueba)
    fun sharePrueba(viewHolder: WannaSeeViewHolder, prueba: WannaSeeMatch)

}
