package hype

import kotlin.Unit

  // Stores the awaited count, passes the value on to the sink and optionally announces it.
  class BatteryStateContinuation(
    val counter: IntWrapper,
    val provider: CountProvider,
    val value: Any?,
    val notify: Boolean
  ) : suspend (ValueSink) -> Unit {

    override suspend fun invoke(sink: ValueSink) {
      // The count is stored before the sink gets the value, so it is already set when the event
      // fires.
      counter.value = (provider.countTask().await() as Number).toInt()
      sink.send(value)
      if (notify)
        // A null value is reported with hash 0.
        provider.listener.onEvent(ValueEvent(value?.hashCode() ?: 0, counter.value, value))
    }
  }
