package com.velvenex.isquad.entities.resultados

import java.io.Serializable

class CategoriaNoticias : Serializable
{
    var id: Long = 0
    var nombre: String? = null
    var subcategorias: List<CategoriaNoticias>? = null

    // Only direct children are searched. This throws when subcategorias is null, and returns null
    // when no child has the id.
    fun getSubCategoria(idNoticia: Int): List<CategoriaNoticias>? {
        for (noticias in subcategorias!!) {
            if (noticias.id == idNoticia.toLong()) {
                return noticias.subcategorias
            }
        }
        return null
    }

    /**
     * Getter para obtener los ids de la categoria, y las categorias hijas
     * @return Cadena de String con ids separadas por coma
     */
    val idsCategoria: String
        get() {
            // Recursion requires every descendant to have a non-null subcategorias. For example,
            // id 3 with leaf children 5 and 7 (empty lists) gives "3,5,7".
            var cats = "" + id
            for (cat in subcategorias!!) cats += "," + cat.idsCategoria
            return cats
        }
}
