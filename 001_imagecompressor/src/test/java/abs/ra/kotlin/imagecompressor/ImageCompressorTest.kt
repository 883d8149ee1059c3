/*
 * Robolectric tests for ImageCompressor's async entry points, with the test class itself acting as
 * the CompressCallback. A 2000x1500 JPEG written at construction is compressed to
 * cacheDir/compressor/in.jpg, and width() decodes that copy to check its size.
 */
package abs.ra.kotlin.imagecompressor

import abs.ra.helpers.CompressCallback
import android.graphics.*
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ImageCompressorTest : CompressCallback {
    val context = RuntimeEnvironment.getApplication()
    val image = File(context.filesDir, "in.jpg")
    val copy = File(context.cacheDir, "compressor/in.jpg")
    val results = mutableListOf<Any>()
    override fun onSuccess(file: File) { results += file }
    override fun onFailure(exception: Exception) { results += exception }
    fun width() = BitmapFactory.decodeFile(copy.path).width
    init { image.outputStream().use { Bitmap.createBitmap(IntArray(3000000) { it * it }, 2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) } }

    @Test
    fun futureGivesACopySampledDownByCustomSettings() {
        assertEquals(copy, ImageCompressor.compressImageAsync(context, image, true).get())
        // With the flag true, the 2000 px width is halved to 1000, yet the copy must still exceed
        // 999999 bytes.
        assertTrue(width() == 1000 && copy.length() > 999999)
    }

    @Test
    fun asyncTaskCallsBackWithTheDefaultCopyOrTheException() {
        ImageCompressor.compressImageAsyncAPILess24(context, image, false, this)
        ImageCompressor.compressImageAsyncAPILess24(context, File("none"), false, this)
        // Polls up to 99 times, idling the main looper so that posted callbacks can run.
        repeat(99) { if (results.size < 2) { Thread.sleep(99); ShadowLooper.idleMainLooper() } }
        // The missing input must yield NoSuchFileException, while flag false keeps the full 2000
        // px width and leaves the source file in place.
        assertEquals(listOf(copy, NoSuchFileException::class, 2000, true), listOf(results[0], results[1]::class, width(), image.exists()))
    }
}
