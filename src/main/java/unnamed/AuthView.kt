package unnamed

/** The part of the start screen that shows the credential inputs. */
interface AuthView {
    fun showAuthType(type: AuthType)
    fun showAuthResult(result: AuthHelper.AuthResult)
}
