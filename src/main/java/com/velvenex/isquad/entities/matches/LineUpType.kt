package com.velvenex.isquad.entities.matches

/**
 * Type of player within a line up
 */
enum class LineUpType {
    /**
     * Starting list
     */
    Starting,

    /**
     * Members of a bench
     */
    NotStarting,

    /**
     * Members of the technical staff
     */
    Staff
}
