/*
 * Names sport categories; only Volleyball yields buttons in ButtonsBarHelper, and every
 * ButtonsBarType is marked All.
 */
package com.velvenex.isquad.custom.buttonbar

enum class SportsCompatibility {
    All,
    Volleyball,
    Handball;
}
