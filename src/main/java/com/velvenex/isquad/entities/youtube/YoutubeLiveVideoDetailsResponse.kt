package com.velvenex.isquad.entities.youtube

/**
 * One entry of a live videos list; the app reads none of its fields.
 */
class YoutubeLiveVideoDetailsResponse
