/*
 * Runs as a WorkManager job that asks UsersManager to refresh tokens if necessary, blocks until
 * that call's callback fires, and reports success then or retry otherwise.
 */
package br.com.sollavo.parciais.services

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.providers.UsersManager
import java.util.concurrent.CountDownLatch

class TokenRefreshWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {
    override fun doWork():ListenableWorker.Result {
        AnalyticsHelper.sendEvent("TOKEN_REFRESH_WORK_STARTED")
        Log.e("TokenRefreshWorker","inicio doWork")
        // fazer o refresh do token

        val result = arrayOf(ListenableWorker.Result.retry())
        // The callback overwrites the single array slot with success, so retry stays only if the
        // wait is interrupted before the callback runs.
        val countDownLatch = CountDownLatch(1)
        UsersManager.instance.refreshTokensIfNecessary {
            result[0] = ListenableWorker.Result.success()
            countDownLatch.countDown()
        }

        try {
            // Blocks this worker thread because doWork must return its result synchronously.
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        Log.e("TokenRefreshWorker","fim doWork")
        return result[0]
    }
}
