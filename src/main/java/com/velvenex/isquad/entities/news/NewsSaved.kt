/*
 * Wraps a list of saved news items that may be null.
 */
package com.velvenex.isquad.entities.news

data class NewsSaved(val news:List<New>?)
