package app.media

/**
 * The outcome of a login: a service login (session, user and the name that worked), a completed
 * pairing (username, password and access code), or a device status check ([OK], [ERROR]).
 */
class LoginResult private constructor(
    @JvmField val session: LoginSession?,
    @JvmField val info: UserInfo?,
    @JvmField val username: String,
    @JvmField val password: String?,
    @JvmField val accessCode: String?,
) {
    constructor(session: LoginSession, info: UserInfo, username: String) : this(session, info, username, null, null)

    constructor(username: String, password: String, accessCode: String) : this(null, null, username, password, accessCode)

    companion object {
        @JvmField val OK = LoginResult(null, null, "", null, null)
        @JvmField val ERROR = LoginResult(null, null, "", null, null)
    }
}
