package com.dradanex.kds.version

/**
 * Ready: the home screen hosts the version update dialog. UpdateRequired: the app store is to be
 * opened on this app's page.
 */
enum class VersionUpdateState {
    Ready,
    UpdateRequired
}
