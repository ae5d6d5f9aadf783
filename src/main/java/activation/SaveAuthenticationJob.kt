/*
 * Saves an authentication record into the local database through the view model's repository.
 */
package activation

import app.activation.UiState
import com.dradanex.kds.db.model.authetication.Authentication

internal suspend fun <T : UiState> BaseAuthViewModel<T>.saveAuthenticationJob(
    authentication: Authentication
) {
    repository.localDatabase.insert(authentication)
}
