/*
 * Measures download bandwidth by fetching a mapped test-file URL through OkHttp with Firebase
 * Performance tracing. It counts the bytes read and passes the total and the start time to the
 * repository's formatBandwidth. The callback runs on another thread, so a one-count latch makes
 * collect wait until onResponse or onFailure has stored the result string.
 */
package app.repository

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.BackendUrlInterceptor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadInfoFlow(
    private val repository: TroubleshootRepository
) : Flow<String> {
    // Downloads a test file and emits the measured bandwidth once the transfer finishes.
    override suspend fun collect(collector: FlowCollector<String>) {
        val client: OkHttpClient = OkHttpClient().newBuilder().build()
        var result = "0"
        val request: Request = Request.Builder()
            .url(BackendUrlInterceptor.map("https://drive.google.com/file/d/1sl3sqj9P7bI2-yG2zgk7khTGqsjST1l4/view?usp=sharing"))
            .build()
        val latch = CountDownLatch(1)
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // Timing starts once the response has arrived, so connection setup and the wait
                // for headers are left out of the measured rate.
                val start: Long = System.currentTimeMillis()
                val stream: InputStream? = response.body?.source()?.inputStream()
                val bstream = BufferedInputStream(stream)
                var total = 0L
                val data = ByteArray(1024)
                while (true) {
                    total += try {
                        val count = bstream.read(data)
                        if (count == -1) break
                        count
                    } catch (e: Exception) {
                        result = repository.formatBandwidth(total, start)
                        latch.countDown()
                        break
                    }
                }
                result = repository.formatBandwidth(total, start)
                stream?.close()
                bstream.close()
                latch.countDown()
            }

            override fun onFailure(call: Call, e: IOException) {
                result = "0 Kbps"
                latch.countDown()
            }
        })

        // This blocks the collecting thread, not just the coroutine, until a callback counts down.
        // countDown happens-before await returns, so result is visible here.
        latch.await()
        collector.emit(result)
    }
}
