package source

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse

/**
 * The calls the app's services and repositories make to the TA SDK's high-level client. Each call
 * blocks until the SDK answers and returns the SDK's own response; the services run them off the
 * main thread and map the return code and data to the app's results.
 */
interface DataSource {
    fun checkSdk(): SdkCommonResponse

    fun initActivation(clientApplicationName: String?): SdkCommonResponse

    fun activateByTokenAndCode(identifier: String, otp: String): SdkCommonResponse

    fun pushActivationData(activationData: String): SdkCommonResponse

    /**
     * Every argument but the timeout is untyped and nullable. timeoutSeconds may be null as well.
     */
    fun activateWithCallback(callback: Any?, fragmentActivity: Any?, promptConfiguration: Any?, timeoutSeconds: Int?): SdkCommonResponse

    fun cancelActivation(): SdkCommonResponse

    fun registerPin(pin: String): SdkCommonResponse

    fun initChangePin(): SdkCommonResponse

    fun checkPin(pin: String): SdkCommonResponse

    fun changePin(newPin: String): SdkCommonResponse

    fun isAuthenticationFactorRegistered(): SdkCommonResponse

    fun initRegisterAuthenticationFactor(): SdkCommonResponse

    /**
     * Revokes the profile's biometric authentication factor on the server.
     */
    fun unregisterAuthenticationFactor(): SdkCommonResponse

    fun notifyStatus(): SdkCommonResponse

    fun revokePushToken(token: String): SdkCommonResponse

    /**
     * Parameters follow TaRequestOptions: isCompleteProfileInfo, shouldSyncProfile,
     * useLocalStorageAsFallback, seaId. includeDeviceInfo has no parameter here.
     */
    fun getProfileInfo(completeProfileInfo: Boolean, synchronize: Boolean, localStorageFallback: Boolean, seaId: String?): SdkCommonResponse

    fun getProfiles(appName: String?, status: String?, synchronize: Boolean): SdkCommonResponse

    fun getProfileNamesForAppName(): SdkCommonResponse

    /**
     * seaId is nullable here, unlike in deleteProfile and setCurrentProfile, which require one.
     */
    fun setProfileName(seaId: String?, profileName: String): SdkCommonResponse

    fun setDeviceName(deviceName: String): SdkCommonResponse

    fun deleteProfile(seaId: String): SdkCommonResponse

    /**
     * Makes an enrolled profile the current one.
     */
    fun setCurrentProfile(seaId: String): SdkCommonResponse

    /**
     * status is TransactionQuery.status: "PENDING" for the operations waiting for the user,
     * "HISTORY" for those already answered.
     */
    fun getTransactions(status: String): SdkCommonResponse

    fun getTransactionContexts(transactionId: String): SdkCommonResponse

    fun initAuthentication(transactionId: String): SdkCommonResponse

    /**
     * method is AuthenticationMethod.value ("pin" or "fingerprint"); pin is empty with the
     * fingerprint.
     */
    fun acceptAuthentication(transactionId: String, contextId: String, pin: String, method: String): SdkCommonResponse

    /**
     * Takes the same transaction and context ids as acceptAuthentication, without a PIN or a
     * method.
     */
    fun refuseAuthentication(transactionId: String, contextId: String): SdkCommonResponse
}
