/*
 * Declares no members, so implementing it adds only a type.
 */
package com.velvenex.isquad.helpers.interfaces

interface FavouritesFragmentInteractionListener {
}
