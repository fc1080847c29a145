// Stand-in for a library's value sink (renamed into hype): takes each value handed on.
package hype

interface ValueSink {
    suspend fun send(value: Any?)
}
