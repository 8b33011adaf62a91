package com.velvenex.isquad.helpers

/**
 * Where ShareHelper.share sends content; sent inside intents, so enum names must stay stable.
 */
enum class ShareType {
    Facebook,
    Twitter,
    Whatsapp,
    Email,
    Other
}
