/*
 * Holds one page of news items, its page number and the next page link.
 */
package com.velvenex.isquad.entities.news

class NewsResponse {
    var current_page: Int?=null
    var next_page_url: String?=null
    var data:MutableList<New> = mutableListOf()
}
