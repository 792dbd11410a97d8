package com.google.ar.imp.apibindings

/**
 * Covariant in T, so the single Success object, typed Status<Nothing>, can be returned where any
 * Status<T> is expected.
 */
sealed class Status<out T> {
  /** Indicates a successful operation. */
  object Success : Status<Nothing>()

  data class SuccessWithIntValue(val data: Int) : Status<Int>()

  data class SuccessWithLongValue(val data: Long) : Status<Long>()

  /**
   * message always equals the subclass's details; being Status<Nothing>, any Error fits any
   * Status<T>.
   */
  sealed class Error(val message: String) : Status<Nothing>() {
    /**
     * Indicates client specified an invalid argument. **Details** may provide more contextual
     * information.
     */
    data class InvalidArgument(val details: String) : Error(details)

    /**
     * Client specified an entity that was not found. **Details** may provide more contextual
     * information.
     */
    data class NotFound(val details: String) : Error(details)

    /**
     * Indicates an Internal error. **Details** may provide more contextual information.
     */
    data class Internal(val details: String) : Error(details)
  }
}
