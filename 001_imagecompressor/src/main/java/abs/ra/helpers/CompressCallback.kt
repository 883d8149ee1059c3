/*
 * Two-method listener: onSuccess gets a result file, onFailure gets the exception raised instead.
 */
package abs.ra.helpers

import java.io.File

interface CompressCallback {
    fun onSuccess(file: File)
    fun onFailure(exception: Exception)
}
