// Stand-in for a library's stage (renamed into hype): runs or skips one step of a sequence.
package hype

interface SequenceStage {
    suspend fun run(context: Context2, index: Int)

    suspend fun skip(context: Context2, index: Int)
}
