package activation

import com.dradanex.kds.db.model.authetication.Authentication

internal suspend fun BaseAuthViewModel<Any>.saveAuthenticationJob(
    authentication: Authentication
) {
    // This runs on the caller's dispatcher; loginFromDbJob switches to IO itself.
    repository.localDatabase.saveAuthentication(authentication)
}
