/*
 * Licence list reply whose entries keep the raw isPlaya code. A value of "1" makes getIsPlaya true
 * and "3" makes isDirectivo true. Any other value or null gives false to both.
 */
package com.velvenex.isquad.entities.licencia

class LicenciasResponse {
	var status: String? = null
	var licencias: ArrayList<Licencia>? = null
	
	/**
	 * Inner class, so each Licencia is tied to an outer LicenciasResponse instance.
	 */
	inner class Licencia {
		var iDCategoria: String? = null
		var iDEquipo: String? = null
		private var isPlaya: String? = null

		var nombreCategoria: String? = null
		var nombreEquipo: String? = null
		var URLClub: String? = null
		var urlCompleta: String? = null
			private set
		var urlTipo: String? = null
			private set
		var IDFicha: String? = ""

		fun getIsPlaya() = isPlaya == "1"

		fun setIsPlaya(value: String?) { isPlaya = value }

		fun isDirectivo() = isPlaya == "3"
	}
}
