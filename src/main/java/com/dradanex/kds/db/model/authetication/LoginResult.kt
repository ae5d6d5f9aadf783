/*
 * Login outcome plus the last entered PIN, which may be null.
 */
package com.dradanex.kds.db.model.authetication

data class LoginResult(
        val isSuccess: Boolean,
        val lastEnteredPin: CharArray?
)
