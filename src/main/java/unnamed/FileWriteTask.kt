/*
 * Writes one value to a file as a suspendable state machine: writeData opens the path read-write,
 * wraps it in a buffered sink and passes that as an output stream to
 * PreferencesSerializer.writeTo, after which finish flushes and closes everything. The
 * continuation's label selects the step: 0 opens and serializes, 1 resumes with saved handles and
 * only finishes. Exceptions from opening and finishing go through fileError, so a
 * FileNotFoundException reaches the caller as FileSystem.openFailure for the path.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.RandomAccessFile
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FileWriteTask(fileSystem: FileSystem, path: FilePath, serializer: q4) :
    OkioStorageConnection(fileSystem, path, serializer), WriteScope {
    override fun writeData(completion: StateMachineContinuation, value: Any?): Any? {
        // A continuation whose label has the top bit set is reused after clearing that bit. Any other
        // caller gets a new FileWriteContinuation wrapping it.
        val continuation: FileWriteContinuation = if (completion is FileWriteContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label = completion.label - Int.MIN_VALUE
            completion
        } else {
            FileWriteContinuation(this, completion as BaseContinuationImpl)
        }
        val result = continuation.result
        val done: Any = Unit
        val path = this.path
        when (continuation.label) {
            0 -> {
                StdlibUtils.throwOnFailure(result)
                // Checked before any file is opened, so a closed connection leaves the file
                // untouched.
                if (connection.closed.get()) {
                    error("This scope has already been closed.")
                }
                val stream = try {
                    // Mode rw creates the file when it does not exist.
                    FileHandle(true, RandomAccessFile(path.toFile(), "rw"))
                } catch (e: Exception) {
                    throw fileError(path, e)
                }
                val output = try {
                    BufferedSink(FileHandle.sink(stream))
                } catch (t: Throwable) {
                    // Closes the opened file before rethrowing; a failure in close is attached to
                    // t so the first error is the one reported.
                    try {
                        stream.close()
                    } catch (closeFailure: Throwable) {
                        t.addSuppressed(closeFailure)
                    }
                    // Throwables that are not Exceptions are rethrown as they are.
                    throw if (t is Exception) fileError(path, t) else t
                }
                var failure: Throwable? = null
                try {
                    val serializer = this.serializer
                    // Handles are saved and label is set to 1 before serializing, so the resume path
                    // can still flush and close them.
                    continuation.stream = stream
                    continuation.flushTarget = stream
                    continuation.output = output
                    continuation.label = 1
                    (serializer.f as PreferencesSerializer).writeTo(value, BufferedSinkOutputStream(output))
                } catch (t: Throwable) {
                    // A serializer failure is held rather than thrown, so finish still closes both
                    // handles before throwing it.
                    failure = t
                }
                if (failure == null && done == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return finish(stream, stream, output, failure, path)
            }

            1 -> {
                // Step 0 stored these handles before serializing, so they are read back here.
                val output = continuation.output
                val flushTarget = continuation.flushTarget
                val stream = continuation.stream
                var failure: Throwable? = null
                try {
                    // A failed result becomes the earlier failure for finish, which closes the
                    // handles and then throws it.
                    StdlibUtils.throwOnFailure(result)
                } catch (t: Throwable) {
                    failure = t
                }
                return finish(flushTarget, stream, output, failure, path)
            }

            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    // Flushes, then closes the output and the file, keeping close errors as suppressed ones.
    private fun finish(flushTarget: FileHandle, stream: FileHandle, output: BufferedSink, earlier: Throwable?, path: FilePath): Any? {
        try {
            var failure = earlier
            if (failure == null) {
                try {
                    // Flushing is skipped once a failure is held; only the close steps run then.
                    flushTarget.flush()
                } catch (t: Throwable) {
                    failure = t
                }
            }
            if (failure == null) {
                try {
                    // With no failure so far, a close error becomes the failure; otherwise it is
                    // suppressed on the one already held.
                    output.close()
                } catch (t: Throwable) {
                    failure = t
                }
            } else {
                try {
                    output.close()
                } catch (t: Throwable) {
                    failure.addSuppressed(t)
                }
            }
            if (failure == null) {
                // On the success path a close error propagates straight to the outer catch and
                // goes through fileError.
                stream.close()
            } else {
                try {
                    stream.close()
                } catch (t: Throwable) {
                    failure.addSuppressed(t)
                }
                // Example: serializing throws an IOException and output.close also throws; the
                // close error is suppressed on it, stream is closed, and the IOException leaves
                // through the outer catch and fileError.
                throw failure
            }
            return Unit
        } catch (e: Exception) {
            throw fileError(path, e)
        }
    }

    /**
     * Only FileNotFoundException is converted, using the path's string form; any other exception
     * comes back unchanged for the caller to throw.
     */
    private fun fileError(path: FilePath, e: Exception): Throwable =
        if (e is FileNotFoundException) FileSystem.openFailure(path.pathString().toString(), e) else e
}
