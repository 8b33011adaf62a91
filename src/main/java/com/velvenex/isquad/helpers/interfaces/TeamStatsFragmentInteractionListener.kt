/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.velvenex.isquad.helpers.interfaces

interface TeamStatsFragmentInteractionListener
