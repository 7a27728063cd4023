/*
 * Drives AuthRepository.login against the test servers and checks how it names the user and
 * reports errors. A padded bare name is trimmed and gets the service domain appended, while the
 * returned info name has no domain. A wrong password ends with code 304, and an unknown user ends
 * with 301.
 */
package app.media

import app.stub.StubServers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class AuthRepositoryTest {
    private val client = ClientHolder(HttpClientBuilder())

    @Before
    fun setUp() {
        StubServers.start()
    }

    @Test
    fun loginAddsTheServiceDomainAndDropsItFromTheName() = runBlocking {
        val result = AuthRepository().login(client, "  viewer ", "p2p-pass")
        assertEquals("viewer@streamhub.example", result.username)
        assertEquals("viewer", result.info!!.name)
        assertEquals("tok-viewer-1", result.session!!.token)
    }

    @Test
    fun wrongPasswordStopsAtTheFirstAnswer() = runBlocking {
        try {
            AuthRepository().login(client, "viewer@streamhub.example", "bad")
            fail()
        } catch (e: AuthException) {
            assertEquals(304, e.code)
            assertEquals("Senha incorreta.", e.message)
        }
    }

    @Test
    fun unknownUserAfterEveryFormGivesNotFound() = runBlocking {
        try {
            AuthRepository().login(client, "ghost", "x")
            fail()
        } catch (e: AuthException) {
            assertEquals(301, e.code)
            assertEquals("Usuário não encontrado.", e.message)
        }
    }

    @Test
    fun unlistedCodesUseTheServerTextOrTheCode() {
        // A code with no text of its own uses the server's message; when that message is blank, as
        // with " ", it falls back to "Erro" plus the code.
        assertEquals("busy", AuthRepository.errorMessage(999, "busy"))
        assertEquals("Erro 999", AuthRepository.errorMessage(999, " "))
    }
}
