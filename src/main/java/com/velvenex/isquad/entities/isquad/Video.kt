package com.velvenex.isquad.entities.isquad

/**
 * One channel video: id is the YouTube video id.
 */
data class Video(
	val id: String?,
	val titulo: String?,
	val urlImagen: String?
)
