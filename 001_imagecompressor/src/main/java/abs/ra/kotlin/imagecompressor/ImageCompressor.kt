/*
 * Compresses an image file with the Compressor library, either with its default settings or with a
 * fixed JPEG profile. The same suspend work is offered three ways: directly to coroutines, as a
 * CompletableFuture for Java callers, and through an AsyncTask that reports to a CompressCallback.
 * Every path runs compressImage, so changing its constraints changes all three.
 */
package abs.ra.kotlin.imagecompressor

import abs.ra.helpers.CompressCallback
import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import java.io.File
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.runBlocking

class ImageCompressor {

    companion object {
        @JvmStatic
        suspend fun compressImage(context: Context, imageFile: File, custom: Boolean): File {
            // The custom branch asks for quality 100, a size limit of 1097152, and a 640x480 JPEG
            // output.
            return if (custom) Compressor.compress(context, imageFile) {
                quality(100)
                size(1097152)
                default(width = 640, height = 480, format = Bitmap.CompressFormat.JPEG, quality = 100)
            } else Compressor.compress(context, imageFile)
        }

        @JvmStatic
        fun compressImageAsync(context: Context, imageFile: File, custom: Boolean): CompletableFuture<File> = GlobalScope.future { compressImage(context, imageFile, custom) }

        @JvmStatic
        fun compressImageAsyncAPILess24(context: Context, imageFile: File, custom: Boolean, callback: CompressCallback) {
            object : AsyncTask<Void, Void, File?>() {
                private var exception: Exception? = null

                override fun doInBackground(vararg params: Void?): File? {
                    return try {
                        runBlocking {
                            compressImage(context, imageFile, custom)
                        }
                    } catch (ex: Exception) {
                        // The failure is kept before returning null so that onPostExecute, which
                        // runs afterward, calls onFailure instead of dereferencing the null
                        // result.
                        exception = ex
                        null
                    }
                }

                override fun onPostExecute(result: File?) {
                    if (exception != null) callback.onFailure(exception!!) else callback.onSuccess(result!!)
                }
            }.execute()
        }
    }
}
