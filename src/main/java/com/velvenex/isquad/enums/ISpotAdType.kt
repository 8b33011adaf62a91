/*
 * Lists six ad kinds; reordering the entries changes their ordinal values.
 */
package com.velvenex.isquad.enums

enum class ISpotAdType {
    SplashTop,
    SplashBottom,
    Main,
    Circular,
    Patrocinador,
    Cupones,
}
