package com.velvenex.isquad.entities.isquad

/**
 * The logged-in user, also kept as JSON in preferences. tokenId identifies the session to the
 * licence and QR-login services.
 */
class IsquadLogin {
	var id: String? = null
	var tokenId: String? = null
	var nombre: String? = null
	var apellidos: String? = null
	var urlFoto: String? = null

	/**
	 * Name and surnames joined by a space, skipping the missing ones.
	 */
	fun fullName() = listOfNotNull(nombre, apellidos).joinToString(" ")
}
