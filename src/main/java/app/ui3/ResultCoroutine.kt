package app.ui3

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun resultCoroutine(vm: ScreenState, qt: suspend () -> Any?) {
  // Any Throwable other than cancellation becomes Result.failure; cancellation propagates to the caller.
  val any = try {
    Result.success(qt())
  } catch (e: CancellationException) {
    throw e
  } catch (e: Throwable) {
    Result.failure(e)
  }
  vm.orientation.value = any
}
