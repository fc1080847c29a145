package hype

suspend fun SessionState.invocation() {
  val coordinator = MappedFlow(invoker.get(), StateBody(this, null), 1)
  val action = Action(this, 5)
  coordinator.invoke(action)
}

suspend fun SessionState.guardedInvocation() {
  try {
    // Any Exception from the invoker is caught here, and the function then returns normally.
    invoker.invoke(InvokerBody(this, null, 0))
  } catch (exception: Exception) {
    exception.message
    // On failure the handle is replaced by a copy carrying only the new value
    handle = Handle.merge(this.handle, null, Timer2.now(), null, 5)
    return
  }
}
