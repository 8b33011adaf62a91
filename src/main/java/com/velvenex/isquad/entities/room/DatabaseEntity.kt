/*
 * Enumerates the stored entity kinds, each paired with a fixed integer id.
 */
package com.velvenex.isquad.entities.room

enum class DatabaseEntity(val id: Int) {
    Club(1),
    Competition(2),
    Player(3),
    Shortcut(4),
    Team(5)
}
