package effects

/** One effect run's status as its result push reports it; [result] is the result archive's URL. */
data class RunStatusEvent(
    val app: String,
    val status: String,
    val outputId: String?,
    val result: String?,
    val message: String?,
    val inputId: String,
)
