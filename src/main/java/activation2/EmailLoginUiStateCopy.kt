package activation2

/**
 * Copy of the Java EmailLoginUiState with named arguments, for the Kotlin callers.
 */
fun EmailLoginUiState.copy(email: String = this.email, password: String = this.password): EmailLoginUiState =
    EmailLoginUiState(email, password)
