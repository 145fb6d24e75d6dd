/*
 * Runs once as a background task: while holding the writer lock and then the connection lock, it
 * replaces the peer settings, queues a ConnectionTask carrying them and acknowledges them through
 * the writer. After releasing both locks it widens or shrinks the window of each stream that was
 * open.
 */
package app.settings

import app.tasks.BackgroundTask
import java.io.IOException

/**
 * Applies received settings to the connection, sends them to the writer and adjusts the
 * window of every open stream by the change in initial window size.
 */
class SettingsUpdateTask(
        name: String,
        val owner: SettingsManager,
        val settings: Settings) :
        BackgroundTask(name, true) {

    /**
     * This is always false, so run always layers the received settings over the previous peer
     * settings instead of replacing them.
     */
    val merge: Boolean = false

    override fun run(): Long {
        val merge = this.merge
        var settings = this.settings
        val newSettings = kotlin.jvm.internal.Ref.ObjectRef<Settings>()
        val connection = owner.connection
        val delta: Long
        val streamsToNotify: Array<Stream>?
        synchronized(connection.writer) {
            synchronized(connection) {
                val previous = connection.peerSettings
                if (!merge) {
                    val combined = Settings()
                    combined.merge(previous)
                    combined.merge(settings)
                    settings = combined
                }
                newSettings.element = settings
                // For example, a previous value of 65535 and a new value of 32768 give -32767,
                // which shrinks the window of every open stream.
                delta = settings.initialWindowSize().toLong() - previous.initialWindowSize()
                streamsToNotify = if (delta != 0L && !connection.streams.isEmpty()) {
                    // The streams are copied while the connection lock is held, so the loop below
                    // can run without that lock.
                    connection.streams.values.toTypedArray()
                } else {
                    null
                }
                connection.peerSettings = newSettings.element
                connection.taskQueue.schedule(ConnectionTask(connection.name + " onSettings", connection, newSettings, 0), 0L)
            }
            try {
                connection.writer.ackSettings(newSettings.element)
            } catch (e: IOException) {
                // A failed acknowledgement goes to connection.fail instead of being thrown out of
                // run.
                connection.fail(e)
            }
        }
        if (streamsToNotify != null) {
            for (stream in streamsToNotify) {
                synchronized(stream) {
                    stream.windowSize += delta
                    // Only a growing window wakes the threads that wait on the stream's monitor.
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}
