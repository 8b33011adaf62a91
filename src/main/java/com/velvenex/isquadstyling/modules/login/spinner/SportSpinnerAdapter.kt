/*
 * Login spinner of sports (clients), each shown by name; a null name shows an empty row.
 */
package com.velvenex.isquadstyling.modules.login.spinner

import com.velvenex.isquadstyling.entities.ispot.ClienteRRHH

class SportSpinnerAdapter(list: MutableList<ClienteRRHH>) : LoginSpinnerAdapter<ClienteRRHH>(list) {
    override fun name(item: ClienteRRHH) = item.nombre ?: ""
}
