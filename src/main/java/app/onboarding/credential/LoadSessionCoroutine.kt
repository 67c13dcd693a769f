/*
 * Shows loading while authService.loadSession runs, then returns the screen to idle.
 */
package app.onboarding.credential

suspend fun loadSession(
    viewModel: CredentialQrCodeViewModel
) {
    viewModel.emitEvent(CredentialEvent.loading)
    viewModel.authService.loadSession()
    viewModel.emitEvent(CredentialEvent.idle)
}
