package hype

suspend fun runSequence(steps: Array<Step>, stage: SequenceStage, context: Context2) {
  var step: Int = 0
  // Counts every step, including the ones that are passed over
  var position = 0
  val steps_size = steps.size
  while (step < steps_size) {
    val element = steps[step]
    step++
    val i = position
    position = i + 1
    when (element.ordinal) {
      2 -> stage.run(context, i)
      1 -> stage.skip(context, i)
      // Ordinal 0 does nothing but still advances position, so later steps keep their array index.
      0 -> { }
      else -> throw IllegalStateError(7)
    }
  }
}
