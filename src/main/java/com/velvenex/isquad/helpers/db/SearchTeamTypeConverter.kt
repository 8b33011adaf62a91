/*
 * Turns SearchTeam lists into Gson JSON strings and back; a null string reads back as an empty
 * list.
 */
package com.velvenex.isquad.helpers.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvenex.isquad.entities.club.SearchTeam

class SearchTeamTypeConverter {

    private val gson = Gson()

    fun stringToList(data: String?): ArrayList<SearchTeam> {
        if (data == null) {
            return ArrayList()
        }

        // The anonymous TypeToken subclass keeps the element type, so Gson builds SearchTeam
        // objects.
        val listType = object : TypeToken<ArrayList<SearchTeam>>() {

        }.type

        return gson.fromJson<ArrayList<SearchTeam>>(data, listType)
    }

    fun listToString(objects: ArrayList<SearchTeam>): String {
        return gson.toJson(objects)
    }

}
