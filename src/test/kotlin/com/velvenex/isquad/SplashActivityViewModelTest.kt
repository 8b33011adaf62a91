/*
 * Calls SplashActivityViewModel directly against the StandIns server, with a plain Application in
 * place of the app's own. Each request's result is read from its LiveData through await. await
 * idles the main looper and polls every 20 ms until a value other than LOADING appears, failing
 * after ten seconds. One test expects client data and then initial data to succeed, with the
 * federations coming back. The other stops the server and expects an ERROR resource carrying an
 * exception; it restarts the server on the same port in finally, so later tests in the sandbox can
 * still reach it.
 */
package com.velvenex.isquad

import android.os.Looper
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.splashactivity.SplashActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashActivityViewModelTest {
    private fun <T> await(read: () -> Resource<T>?): Resource<T> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Both a null value and a LOADING one keep the loop going; the first other status is
            // returned.
            read()?.takeIf { it.status != Resource.Status.LOADING }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun clientDataThenInitialDataComeFromTheServer() {
        StandIns.start()
        val viewModel = SplashActivityViewModel()
        viewModel.iSpotClientData("61")
        assertEquals(Resource.Status.SUCCESS, await { viewModel.clientDataLiveData.value }.status)
        viewModel.initialData()
        val initialData = await { viewModel.initialDataLiveData.value }
        assertEquals(Resource.Status.SUCCESS, initialData.status)
        // Territorial ids followed by provincial ids, concatenated in that order.
        assertEquals(listOf("1", "2", "3"), initialData.data!!.federacionesTerritoriales.map { it.id } +
                initialData.data!!.federacionesProvinciales.map { it.id })
    }

    @Test
    fun serverDownGivesTheErrorResource() {
        val port = StandIns.start()
        StandIns.server.stop()
        try {
            val viewModel = SplashActivityViewModel()
            viewModel.initialData()
            val initialData = await { viewModel.initialDataLiveData.value }
            assertEquals(Resource.Status.ERROR, initialData.status)
            assertNotNull(initialData.exception)
        } finally {
            StandIns.server.start(port)
        }
    }
}
