package com.velvenex.isquad.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.text.HtmlCompat
import com.velvenex.isquad.entities.federations.Federation

/**
 * App-wide keys and values. The keys are preference and bundle keys, so changing one orphans what
 * was stored under the old value.
 */
object ConstantsHelper {

    const val userToken = "userToken"
    const val IS_PUBLIC = "isPublic"

    // Licence cache keys; the per-licence ones get the licence id appended.
    const val DOC_LICENCIA = "docLicencia"
    const val FECHA_LICENCIA = "fechaLicencia"
    const val LIST_LICENCIAS = "listLicencias"
    const val FECHA_LIST_LICENCIAS = "fechaListLicencias"

    // Compared case-insensitively with a match's status.
    const val STATUS_PROGRESS = "En progreso"

    // Event type ids counted as goals; 15 is the type the match record charts label "Goles".
    val listTipoGol = listOf(15)

    // Mirrors the in-memory copy of the IS_PUBLIC preference.
    var isPublic = false

    private var federacion: Federation? = null

    val ambitId: String
        get() = BranchConstantsHelper.ambitId

    fun setFederacion(federation: Federation) {
        federacion = federation
    }

    /**
     * Draws the view as it is now into a bitmap of its current size; the view must be laid out.
     */
    fun getScreenShot(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    fun stripHtml(html: String?): String =
        HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
