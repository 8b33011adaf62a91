/*
 * Login reply; isOK requires status "ok" in any letter case plus a non-null response.
 */
package com.velvenex.isquad.entities.isquad

class IsquadLoginResponse {
	var status: String = "KO"
	var error: String? = null
	var response: IsquadLogin? = null

	fun isOK() = status.lowercase() == "ok" && response!=null
}
