/*
 * Video list reply; isOK is false when status is null or isn't "ok" in any case.
 */
package com.velvenex.isquad.entities.isquad

class IsquadYoutubeVideoResponse {
	var status: String? = null
	var videos: List<Video> = ArrayList()
	var error: String? = null

	fun isOK() = status?.lowercase().equals("ok")
}
