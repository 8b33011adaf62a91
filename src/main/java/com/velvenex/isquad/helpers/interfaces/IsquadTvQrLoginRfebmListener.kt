/*
 * Two outcomes of a QR login: a result object or error text.
 */
package com.velvenex.isquad.helpers.interfaces

import com.velvenex.isquadstyling.entities.rest.RestBaseObject

interface IsquadTvQrLoginRfebmListener {
    fun qrLoginOK (result: RestBaseObject?)
    fun qrLoginKO (error: String?)
}
