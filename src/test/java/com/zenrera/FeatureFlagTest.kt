/*
 * Checks FeatureFlagUseCase resolving the card-consent flag. It fetches the program to learn its
 * account, reads the flag's treatment from a temporary properties file named by the
 * split.treatments system property, and keeps the flag value and client id in PreferenceStorage.
 * The anonymous ClientState supplies the flag's name and its storage key.
 */
package com.zenrera

import api.enrollment.CardLinkSettings
import api.enrollment.ClientState
import api.enrollment.FeatureFlagManager
import api.enrollment.PreferenceStorage
import api.enrollment.ProgramFetcher
import api.enrollment.ProgramResponseParser
import api.enrollment.StorageKey
import card.enrollment.FeatureFlagUseCase
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer
import usecase.UseCaseParams

@RunWith(RobolectricTestRunner::class)
class FeatureFlagTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = PreferenceStorage(app)
    private val flags = File.createTempFile("flags", ".properties").apply { deleteOnExit() }
    /**
     * token is the flag name looked up in the treatments file, and failure is the storage key its
     * value is kept under.
     */
    private val flag = object : ClientState() {
        init {
            token = "card-consent"
            failure = StorageKey.CARD_CONSENT_FF
        }
    }

    @Before
    fun setUp() {
        TestHost.configure()
        // Points split.treatments at this test's file, which each test rewrites before resolving.
        System.setProperty("split.treatments", flags.path)
    }

    private fun resolve(): Boolean {
        // A thread-safe list, since the callback and the polling loop may run on different
        // threads.
        val outcomes = CopyOnWriteArrayList<Boolean>()
        val fetcher = ProgramFetcher(app, CardLinkSettings.create(), ProgramResponseParser())
        FeatureFlagUseCase(store, fetcher, FeatureFlagManager, app)
            .execute(UseCaseParams(mapOf("flag" to flag))) { outcomes.add(it.value) }
        TestHost.awaitMain { outcomes.isNotEmpty() }
        return outcomes.single()
    }

    @Test
    fun aFlagIsAskedForWithTheProgramsAccountAndThenStoredValueWins() {
        flags.writeText("card-consent=on\n")
        assertTrue(resolve())
        assertEquals(true, store.readBoolean(StorageKey.CARD_CONSENT_FF))
        assertEquals(TestHost.ACCOUNT_ID, store.readString(StorageKey.CLIENT_ID))
        // After the file is flipped to off, resolving still gives true and only one program
        // request is logged. The stored value answers the second call without a fetch.
        flags.writeText("card-consent=off\n")
        assertTrue(resolve())
        assertEquals(listOf("GET /v1/programs/${TestHost.PROGRAM_ID}"), StubServer.CARD_API.requests())
    }

    @Test
    fun withoutAClientIdTheFlagIsFalseAndNothingIsStored() {
        flags.writeText("card-consent=on\n")
        // With no program id, no client id is obtained, so the flag is false and neither the flag
        // nor the client id is stored.
        Fidel.programId = null
        assertFalse(resolve())
        assertNull(store.readBoolean(StorageKey.CARD_CONSENT_FF))
        assertNull(store.readString(StorageKey.CLIENT_ID))
    }

    @Test
    fun aTreatmentOtherThanOnIsFalse() {
        // The file has no card-consent line, so the treatment is not on. Here false is stored
        // rather than left unset.
        flags.writeText("another-flag=on\n")
        assertFalse(resolve())
        assertEquals(false, store.readBoolean(StorageKey.CARD_CONSENT_FF))
    }
}
