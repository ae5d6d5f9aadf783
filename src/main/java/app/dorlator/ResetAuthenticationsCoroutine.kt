package app.dorlator

import kotlinx.coroutines.CoroutineScope

/**
 * After a deactivation: deletes the stored Authentication rows, so no saved login activates the
 * station again.
 */
class ResetAuthenticationsCoroutine(
    private val viewModel: ContentManagementViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.localDatabase.deleteAll()
    }
}
