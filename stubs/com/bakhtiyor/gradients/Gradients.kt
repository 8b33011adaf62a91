// Stand-in for com.bakhtiyor.gradients.Gradients (not served by any registry here): named two-colour diagonal gradients (colours chosen for this stand-in).
package com.bakhtiyor.gradients

import android.graphics.drawable.GradientDrawable

object Gradients {

    private fun gradient(start: Long, end: Long) =
        GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(start.toInt(), end.toInt()))

    fun morpheusDen() = gradient(0xFF2E3A59, 0xFF3F8F8A)
    fun plumPlate() = gradient(0xFF6A4C93, 0xFF8E5A8C)
    fun deepBlue() = gradient(0xFF1E3C72, 0xFF2A5298)
    fun dirtyBeauty() = gradient(0xFF4B4B4B, 0xFF6E6A5E)
    fun redSalvation() = gradient(0xFF8E1B1B, 0xFFC0392B)
    fun spikyNaga() = gradient(0xFF3B3B4F, 0xFF5A5A7A)
    fun aquaSplash() = gradient(0xFF138A8A, 0xFF1FB5A8)
    fun jungleDay() = gradient(0xFF2F6B3A, 0xFF5C8A3C)
    fun eternalConstance() = gradient(0xFF1B3A5C, 0xFF4A6FA5)
    fun midnightBloom() = gradient(0xFF1F1C3A, 0xFF3E4A7A)
    fun warmFlame() = gradient(0xFFFF9A8B, 0xFFFFC3A0)
    fun nightFade() = gradient(0xFFA18CD1, 0xFFFBC2EB)
    fun heavyRain() = gradient(0xFFCFD9DF, 0xFFE2EBF0)
    fun rareWind() = gradient(0xFFDDE8E0, 0xFFEFF4E8)
    fun everlastingSky() = gradient(0xFFF6E8D8, 0xFFE4EEF6)
    fun oldHat() = gradient(0xFFE7D7C5, 0xFFD9C6B8)
    fun februaryInk() = gradient(0xFFB8C6E0, 0xFFD6E0F0)
    fun softGrass() = gradient(0xFFC5E8B7, 0xFFE0F2D0)
    fun kindSteel() = gradient(0xFFD5DAE0, 0xFFF0F2F5)
    fun cloudyApple() = gradient(0xFFE3F0E6, 0xFFCBE3D3)
    fun sunVeggie() = gradient(0xFFF7E98E, 0xFFBEE3A8)
}
