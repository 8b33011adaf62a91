/*
 * Login spinner of roles, each shown by its name.
 */
package com.velvenex.isquadstyling.modules.login.spinner

import com.velvenex.isquadstyling.entities.Rol

class RoleSpinnerAdapter(list: MutableList<Rol>) : LoginSpinnerAdapter<Rol>(list) {
    /**
     * A role with no name shows an empty row.
     */
    override fun name(item: Rol) = item.nombre ?: ""
}
