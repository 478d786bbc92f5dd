package app.ui3

internal suspend fun resultCoroutine(vm: ScreenState, qt: suspend () -> Any?) {
  // Any Throwable becomes Result.failure, so orientation always receives a Result.
  val any = try {
    Result.success(qt())
  } catch (e: Throwable) {
    Result.failure(e)
  }
  vm.orientation.value = any
}
